/*
 * Sticker picker that shows sticker categories as swipeable pages and returns the chosen sticker's
 * path to the caller as the result Uri. The base initViewPager builds the tabs, and the pager's
 * adapter is then swapped for a StickerPagerAdapter that supplies StickerPanel views instead of
 * fragments. The activity registers as the StickerDownloadManager singleton's select listener in
 * onCreate. In onDestroy it unregisters and clears the manager's flags and handlers.
 */
package com.nordetix.nocrop.activity;

import android.support.v7.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;

import com.nordetix.analytics.EditEvents;
import com.nordetix.moreapp.recommend.AppUtils;
import com.nordetix.nocrop.R;
import com.nordetix.nocrop.bean.FragmentInfo;
import com.nordetix.nocrop.sticker.StickerDownloadManager;
import com.nordetix.nocrop.sticker.StickerSelectListener;

import java.util.ArrayList;

public class ChartletsActivity extends BaseFragmentActivity implements StickerSelectListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chartlets);
        View adLayout = findViewById(R.id.advertise_layout);
        setAdmobLayout(adLayout);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.title_bar_bg)));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setTitle(R.string.action_stickers);

        // initFragments must run first, because both initViewPager and the StickerPagerAdapter
        // constructor read fragmentInfos.
        initFragments();
        initViewPager();
        StickerPagerAdapter stickerPagerAdapter = new StickerPagerAdapter(this);
        viewPager.setAdapter(stickerPagerAdapter);
        // Opens on the second category, the love stickers.
        viewPager.setCurrentItem(1);
        boolean isNetworkConnected = AppUtils.isNetworkConnected(this);
        // Network state is read once here, and this activity passes on no later change in
        // connectivity.
        StickerDownloadManager.getInstance().setNetworkEnabled(isNetworkConnected);
        StickerDownloadManager.getInstance().setSelectListener(this);
        adLayout.setBackgroundColor(Color.WHITE);
    }

    private void initFragments() {
        fragmentInfos = new ArrayList<>();
        // The first argument is the category id that StickerPagerAdapter hands to each
        // StickerPanel, and the order of these lines sets the tab order.
        fragmentInfos.add(new FragmentInfo(0, getString(R.string.sticker_category_fancy)));
        fragmentInfos.add(new FragmentInfo(6, getString(R.string.sticker_category_love)));
        fragmentInfos.add(new FragmentInfo(7, getString(R.string.sticker_category_party)));
        fragmentInfos.add(new FragmentInfo(8, getString(R.string.sticker_category_cute)));
        fragmentInfos.add(new FragmentInfo(9, getString(R.string.sticker_category_lol)));
        fragmentInfos.add(new FragmentInfo(10, getString(R.string.sticker_category_halloween)));
    }

    @Override
    public Fragment getFragment(int position) {
        // Pages are StickerPanel views, so no fragment is supplied.
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                closeActivity();
                break;

        }
        // For home, the base call after closeActivity only reaches the empty onHomePressed and
        // returns false.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    private void closeActivity() {
        finish();
        // Runs after finish so the sticker_exit animation replaces the default close transition.
        applyExitTransition();
    }

    private void returnResult(String stickerPath) {
        Intent result = new Intent();
        // stickerPath goes unchanged into Uri.parse, so the caller reads it back with getData().
        result.setData(Uri.parse(stickerPath));
        setResult(RESULT_OK, result);
        closeActivity();
    }

    private void applyExitTransition() {
        overridePendingTransition(0, R.anim.sticker_exit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener stops the singleton manager from holding and calling back into
        // this finished activity.
        StickerDownloadManager.getInstance().setSelectListener(null);
        StickerDownloadManager.getInstance().clearDownloadFlags();
        StickerDownloadManager.getInstance().clearHandlers();
    }

    @Override
    public void onStickerSelected(String path) {
        returnResult(path);
    }

    @Override
    protected void onPageSelected(int i) {
        super.onPageSelected(i);
        // i is a page index into fragmentInfos, delivered through the PageChangeForwarder on the
        // tab strip, and the category title is what gets logged.
        EditEvents.logStickerEvent(getApplicationContext(), fragmentInfos.get(i).title);

    }


}
