/*
 * Serves three fixed fragments to a ViewPager tab strip, titled from the given list. Each fragment
 * the pager actually attaches is kept in fragments, so callers can reach the live instance by
 * position.
 */
package com.nordetix.venus.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.nordetix.venus.panel.FilterListFragment;
import com.nordetix.venus.panel.LivePaperFragment;
import com.nordetix.venus.panel.PhotoListFragment;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private List<String> titles;

    SparseArray<Fragment> fragments=new SparseArray<>();

    public TabPagerAdapter(FragmentManager fm,List<String> titles) {
        super(fm);
        this.titles=titles;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment=null;
        // The cases fall through without break, but each null check keeps the first fragment
        // created. Position 0 gives FilterListFragment, 1 gives LivePaperFragment, 2 gives
        // PhotoListFragment, and any other position gives null.
        switch(position){
            case 0:
                if(fragment==null){
                    fragment= FilterListFragment.newInstance();
                }
            case 1:
                if(fragment==null){
                    fragment= LivePaperFragment.newInstance();
                }
            case 2:
                if(fragment==null){
                    fragment= PhotoListFragment.newInstance();
                }
            break;
            default:
                break;
        }
        return fragment;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The pager may reuse a fragment its FragmentManager already holds, so the map is filled
        // here with the returned instance rather than in getItem.
        Fragment fragment = (Fragment)super.instantiateItem(container, position);
        fragments.put(position, fragment);

        return fragment;
    }
    @Override
    public int getCount() {
        return titles==null?0:titles.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed before the superclass detaches the fragment, so getFragment returns
        // null for pages that are not currently instantiated.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getFragment(int position){
       return fragments.get(position);
    }
}
