/*
 * Screen that lists recommended apps. onCreate marks the current apps as shown, sets up the list
 * and image options, starts LoadAppsTask on a new thread and installs the item click listener. Its
 * package-private handler and adapter fields are read by LoadAppsTask and AppItemClickListener.
 */
package com.nordetix.apps.applist;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nordetix.apps.MoreAppPrefs;
import com.nordetix.apps.R;

/**
 * More app list window
 */
public class RCAppListActivity extends Activity {


    ListView listView;

    DisplayImageOptions imageOptions;

    ImageLoader imageLoader = ImageLoader.getInstance();

    AppListAdapter adapter;

    Handler handler = new AppListHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.com_nordetix_sdk_activity_ptr_list);
        // Done on opening, before any loading, so the new-apps state is cleared even if the load
        // fails.
        MoreAppPrefs.markAppsShown(getApplicationContext());
        listView = (ListView) findViewById(R.id.pull_refresh_list);
        findViewById(R.id.iv_main_back).setOnClickListener(new BackClickListener(this));
        imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).showImageForEmptyUri(android.R.color.transparent).showImageOnFail(android.R.color.transparent).showImageOnLoading(android.R.color.transparent).build();
        loadApps();
        listView.setOnItemClickListener(new AppItemClickListener(this));
    }

    private void loadApps() {
        // The database query and installed-package checks run off the main thread; the result
        // comes back through handler.
        new Thread(new LoadAppsTask(this)).start();
    }

}
