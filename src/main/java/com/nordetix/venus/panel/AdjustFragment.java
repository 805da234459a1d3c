/*
 * Provides a base panel that inflates a titled layout with reset and done buttons and inserts the
 * slider view that each subclass supplies. Seek bar tracking events are forwarded to the activity
 * through AdjustCallback. The two buttons post delayed messages to a FragmentHandler, which calls
 * the activity to show or hide this panel.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nordetix.venus.R;

public abstract class AdjustFragment extends CallbackFragment implements
        SeekBar.OnSeekBarChangeListener {
    /**
     * This field is set only when the activity implements AdjustCallback; otherwise it stays null.
     */
    public AdjustCallback callback;
    Handler handler = new FragmentHandler(this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof AdjustCallback) {
            callback = (AdjustCallback) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_adjust, container,
                false);
        // The root and sub-container listeners do nothing, but registering them makes those views
        // clickable, so taps there are consumed instead of falling through to views beneath.
        mRootView.setOnClickListener(new RootClickListener(this));
        // Reset posts message 2, which leads to onHideFragment, and done posts message 1, which
        // leads to onShowFragment. Each message is delivered 300 ms later.
        mRootView.findViewById(R.id.reset).setOnClickListener(new SecondOptionClickListener(this));
        mRootView.findViewById(R.id.done).setOnClickListener(new FirstOptionClickListener(this));
        TextView titleView = (TextView) mRootView
                .findViewById(R.id.adjust_name);
        LinearLayout adjustContainer = (LinearLayout) mRootView
                .findViewById(R.id.adjust_Container);
        // Subclasses may return null, in which case nothing is added.
        View subView = createExtraView(inflater, adjustContainer);
        if (subView != null) {
            adjustContainer.addView(subView);
        }
        titleView.setText(getTitleRes());
        mRootView.findViewById(R.id.adjustSubContainer).setOnClickListener(new EmptyClickListener(this));
        return mRootView;
    }

    public abstract View createExtraView(LayoutInflater inflater, ViewGroup viewGroup);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public abstract int getTitleRes();

    /**
     * Does nothing here; the slider subclasses override it to report values.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        callback.onSeekStart();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        callback.onSeekStop();
    }

}
