/*
 * Base for the font screens. It keeps the host activity from onAttach, turns on the options menu,
 * and binds optional error and loading layouts from a subclass's view. The retry button is routed
 * to onRetry, which subclasses override. The network checks call into the stored activity, so they
 * need onAttach to have run first.
 */
package com.nordetix.nocrop.font;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.nordetix.nocrop.R;
import com.nordetix.venus.panel.CallbackFragment;

public class BaseFragment extends CallbackFragment {

    protected Activity activity;

    protected RelativeLayout errorLayout;
    protected ImageButton retryButton;
    protected RelativeLayout loadingLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * The view must contain error_layout and btn_retry; if the button is absent,
     * setOnClickListener throws NullPointerException.
     */
    protected void bindErrorViews(View view) {
        errorLayout=(RelativeLayout) view.findViewById(R.id.error_layout);
        retryButton=(ImageButton) view.findViewById(R.id.btn_retry);
        retryButton.setOnClickListener(new ReloadClickListener(this));
    }

    protected void bindLoadingView(View view) {
        loadingLayout=(RelativeLayout) view.findViewById(R.id.loading_layout);
    }

    /**
     * Does nothing here; subclasses override it to react to the retry button.
     */
    protected void onRetry() {
    }

    protected boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null, and this returns false
        // instead of dereferencing it.
        return networkInfo != null ? networkInfo.isAvailable() : false;
    }

    /**
     * Gives the same result as isNetworkAvailable.
     */
    protected boolean isConnected() {
        return isNetworkAvailable();
    }

}
