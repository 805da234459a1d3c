/*
 * Base activity for screens that page through tabs. Subclasses fill fragmentInfos and then call
 * initViewPager, which wires a PagerSlidingTabStrip to a ViewPager backed by a
 * FragmentInfoPagerAdapter; that adapter asks this activity, as FragmentFactory, for each page.
 * Page events reach the overridable onPageSelected, onPageScrolled and onPageScrollStateChanged
 * hooks through a PageChangeForwarder. Resume, pause and destroy are forwarded to an optional
 * AdView and to Umeng analytics, and screens below the large size class are locked to portrait.
 */
package com.nordetix.nocrop.activity;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.nordetix.nocrop.R;
import com.nordetix.nocrop.bean.FragmentInfo;
import com.nordetix.nocrop.callback.FragmentFactory;
import com.nordetix.nocrop.adapter.FragmentInfoPagerAdapter;
import com.astuetz.PagerSlidingTabStrip;
import com.nordetix.venus.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class BaseFragmentActivity extends BaseActivity implements FragmentFactory {
    protected PagerSlidingTabStrip tabStrip;
    protected ViewPager viewPager;
    protected FragmentInfoPagerAdapter pagerAdapter;
    protected ArrayList<FragmentInfo> fragmentInfos;
    /**
     * While false, onConfigurationChanged calls neither orientation hook.
     */
    private boolean orientationChangeEnabled = false;

    /**
     * True from onCreate until onDestroy, so callers can tell whether the activity is still alive.
     */
    protected boolean created;
    private Dialog dialog;
    private AdView adView;
    protected int initialTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
        initialTab = 1;
        // Screens below the large size class are forced to portrait, while large and xlarge
        // screens may rotate.
        if (!isLargeScreen())
            lockPortrait();
    }

    public void setAdmobLayout(View adLayout) {
        // The layout passed in must be a ViewGroup whose first child is the AdView. A null layout
        // leaves adView as it was.
        if (adLayout != null) adView = (AdView) ((ViewGroup) adLayout).getChildAt(0);
    }

    private void lockPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ads resume after the base resume and pause before the base pause, so the banner runs
        // only while the activity is in the foreground.
        if (adView != null)
            adView.resume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        if (adView != null)
            adView.pause();
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The AdView is destroyed before the base teardown, and the dialog is dismissed afterwards
        // so it does not outlive the window.
        if (adView != null)
            adView.destroy();
        super.onDestroy();
        dismissDialog();
        created = false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onHomePressed();
                break;
        }
        // Returns false even after handling home, so the event counts as unconsumed for callers of
        // super.
        return false;
    }

    protected void onHomePressed() {
    }

    private boolean isLargeScreen() {

        Configuration config = getResources().getConfiguration();
        // screenLayout packs several flags. The mask keeps only the size bits, and the >= test
        // counts both large and xlarge as large.
        boolean isLargeScreen = ((config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
        return isLargeScreen;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation hooks run only on large screens, since smaller ones are locked to portrait in
        // onCreate.
        if (orientationChangeEnabled && isLargeScreen()) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                onPortrait();
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                onLandscape();
            }
        }
    }

    protected void onPortrait() {

    }

    protected void onLandscape() {
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public int getOrientation() {
        Configuration conf = getResources().getConfiguration();
        return conf.orientation;
    }

    public boolean isLandscape() {
        return getOrientation() == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Built when the activity object is constructed, before onCreate, so initViewPager can attach
     * it at once.
     */
    protected ViewPager.OnPageChangeListener pageChangeListener = new PageChangeForwarder(this);

    protected void onPageSelected(int position) {
    }

    protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    protected void onPageScrollStateChanged(int state) {
    }

    /**
     * Requires fragmentInfos to be filled first and a layout with R.id.tabs and R.id.viewpager to
     * be set. The tab strip is bound only after the adapter is set, because it reads its pages and
     * titles from the pager.
     */
    protected void initViewPager() {
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        tabStrip.setTextSize(getResources().getDimensionPixelOffset(R.dimen.tab_bar_text_size));
        tabStrip.setIndicatorColorResource(R.color.accent_orange);
        tabStrip.setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.tab_bar_height));
        tabStrip.setShouldExpand(true);
        tabStrip.setUnderlineHeight(0);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        pagerAdapter = new FragmentInfoPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragmentInfos, this);
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);
        // The listener goes on the tab strip rather than the pager, because the strip takes over
        // the pager's page-change listener and passes events on.
        tabStrip.setOnPageChangeListener(pageChangeListener);
    }

    @Override
    public Fragment getFragment(int position) {
        // Default factory with no pages; subclasses that use initViewPager override it.
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    protected int getCurrentPage() {
        // Valid only after initViewPager has assigned viewPager.
        return viewPager.getCurrentItem();
    }
}
