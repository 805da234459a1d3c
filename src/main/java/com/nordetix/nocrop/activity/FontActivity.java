/*
 * Font screen with two tabs, downloadable fonts and the user's fonts, built on
 * BaseFragmentActivity. getFragment creates the tab fragments, and the fragments map is filled
 * only through putFragment. Once filled, the two apply methods let one tab pass a FontBean to the
 * other. Leaving by back, home or the ib_right button is first offered to the download tab, which
 * keeps the user on the screen while it is busy. Otherwise the download record is cleared and
 * RESULT_OK is set if any font was applied.
 */
package com.nordetix.nocrop.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;

import com.nordetix.nocrop.R;
import com.nordetix.nocrop.bean.FontBean;
import com.nordetix.nocrop.bean.FragmentInfo;
import com.nordetix.nocrop.font.FontDownloadFragment;
import com.nordetix.nocrop.font.MyFontFragment;
import com.nordetix.nocrop.manager.MDownloadKeeping;

import java.util.ArrayList;

public class FontActivity extends BaseFragmentActivity implements View.OnClickListener {
    private View footer;
    private boolean hasChanges = false;
    /**
     * Keyed by tab position, 0 for downloads and 1 for my fonts. A lookup returns null for a
     * position not yet put.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();

    public void putFragment(int position, Fragment fragment) {
        fragments.put(position, fragment);
    }

    /**
     * Casts without a check, so position 1 must already hold a MyFontFragment. Setting hasChanges
     * makes the close return RESULT_OK.
     */
    public void applyFontToSecondTab(FontBean fontBean) {
        ((MyFontFragment) fragments.get(1)).addFont(fontBean);
        hasChanges = true;
    }

    public void applyFontToFirstTab(FontBean fontBean) {
        ((FontDownloadFragment) fragments.get(0)).addFont(fontBean);
        hasChanges = true;
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font);
        View adLayout = findViewById(R.id.advertise_layout);
        setAdmobLayout(adLayout);
        // The ad area is hidden on this screen.
        adLayout.setVisibility(View.GONE);
        initFragments();
        initViewPager();
        initToolbar();
        footer = findViewById(R.id.footer);
        footer.setBackgroundColor(0xff151515);
        findViewById(R.id.ib_right).setOnClickListener(this);
    }

    private void initToolbar() {
        Toolbar toobar = (Toolbar) findViewById(R.id.mhda);
        setSupportActionBar(toobar);

    }


    private void initFragments() {
        fragmentInfos = new ArrayList<FragmentInfo>();
        fragmentInfos.add(new FragmentInfo(0, getString(R.string.font_download)));
        fragmentInfos.add(new FragmentInfo(1, getString(R.string.my_font)));
    }

    @Override
    public Fragment getFragment(int position) {
        // Id 0 gives the download tab and any other id gives the my-fonts tab, with a new instance
        // on each call.
        return fragmentInfos.get(position).id == 0 ? new FontDownloadFragment() : new MyFontFragment();
    }

    @Override
    public void onBackPressed() {
        onHomePressed();
    }

    @Override
    protected void onHomePressed() {
        if (!consumeBackPress()) {
            // Clears the MDownloadKeeping singleton before finishing.
            MDownloadKeeping.getInstance().clear();
            if (hasChanges)
                setResult(RESULT_OK);
            finish();
        }
    }

    private boolean consumeBackPress() {
        boolean consumed = false;
        // Position 0 must be registered before back or home is handled, or isBusy is called on
        // null.
        FontDownloadFragment downloadFragment = (FontDownloadFragment) fragments.get(0);
        if (downloadFragment.isBusy()) {
            downloadFragment.showDeleteDialog();
            consumed = true;
        }
        return consumed;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Handled here alone; the base class would call onHomePressed a second time.
                onHomePressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_right:

                // The ib_right button closes the screen the same way as back.
                onHomePressed();
                break;


        }

    }


}
