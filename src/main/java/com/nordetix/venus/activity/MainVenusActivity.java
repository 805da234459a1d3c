/*
 * Home screen that builds a three-tab pager and registers a receiver for package install and
 * removal broadcasts. It also initializes the interstitial ads with fixed publisher and space ids.
 * On each resume it reloads the filter tab when needsRefresh is set and refreshes the photo tab.
 * Back first tries to leave the photo tab's selection mode.
 */
package com.nordetix.venus.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.nordetix.adnew.manager.InterstitialManager;
import com.nordetix.venus.R;
import com.nordetix.venus.adapter.TabPagerAdapter;
import com.nordetix.venus.panel.FilterListFragment;
import com.nordetix.venus.panel.PhotoListFragment;

import java.util.Arrays;

/**
 * Home screen: the filter, live-wallpaper and photo tabs.
 */
public class MainVenusActivity extends BaseActivity {
    public static String TAG_FILTER = "filter_list";
    public static boolean videoAdPending;
    public boolean videoAdShown;
    /**
     * Checked in onResume and cleared only when the filter tab's fragment exists, so a pending
     * refresh waits until that fragment is there.
     */
    boolean needsRefresh;
    /** The interstitial's publisher and ad space, and the rewarded video's publisher id. */
    private static final long AD_PUBLISHER_ID = 1100000000L;
    private static final long AD_SPACE_ID = 130000000L;
    private static final String HEYZAP_PUBLISHER_ID = "venus";
    private TabPagerAdapter pagerAdapter;
    private final MainVenusFilterReceiver filterReceiver = new MainVenusFilterReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_venus);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        ViewPager pager = (ViewPager) findViewById(R.id.viewPager);
        // Tab order matters: index 0 is cast to FilterListFragment and index 2 to
        // PhotoListFragment below.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), Arrays.asList(
                getString(R.string.tab_filter), getString(R.string.tab_live_paper), getString(R.string.tab_photo)));
        pager.setAdapter(pagerAdapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        registerReceiver(filterReceiver, filter);
        InterstitialManager.initAds(this, AD_PUBLISHER_ID, AD_SPACE_ID, HEYZAP_PUBLISHER_ID);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A filter plugin was installed or removed while away: reload the category list.
        if (needsRefresh && pagerAdapter.getFragment(0) != null) {
            needsRefresh = false;
            ((FilterListFragment) pagerAdapter.getFragment(0)).onRefresh();
        }
        // Back from the editor: the photo tab lists what it saved.
        PhotoListFragment photos = (PhotoListFragment) pagerAdapter.getFragment(2);
        // getView is null before the fragment's view is created, and refreshPhotos is skipped
        // then.
        if (photos != null && photos.getView() != null) {
            photos.refreshPhotos();
        }
    }

    @Override
    public void onBackPressed() {
        PhotoListFragment photos = (PhotoListFragment) pagerAdapter.getFragment(2);
        // A true result from exitSelectMode uses up the back press; false, or no photo fragment,
        // lets the activity handle back as usual.
        if (photos == null || !photos.exitSelectMode()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(filterReceiver);
        super.onDestroy();
    }
}
