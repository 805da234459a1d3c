package com.nordetix.nocrop.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.nordetix.nocrop.bean.FragmentInfo;
import com.nordetix.nocrop.callback.FragmentFactory;

import java.util.ArrayList;

public class FragmentInfoPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<FragmentInfo> fragmentInfos = new ArrayList<>();
    private FragmentFactory fragmentFactory;

    public FragmentInfoPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * A null list is ignored and the factory is left unchanged too. Until a non-null list arrives,
     * the factory stays null and getItem() would throw.
     */
    public void setFragments(ArrayList<FragmentInfo> fragmentInfos, FragmentFactory factory) {
        if (fragmentInfos != null) {
            this.fragmentInfos = fragmentInfos;
            this.fragmentFactory = factory;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentInfos.get(position).title;
    }

    /**
     * Pages come from the factory by position. The list only sets the count and titles, so the two
     * must agree.
     */
    @Override
    public Fragment getItem(int position) {
        return fragmentFactory.getFragment(position);
    }

    @Override
    public int getCount() {
        return fragmentInfos.size();
    }
}
