/*
 * Tracks whether the fragment is shown to the user. Each setUserVisibleHint call updates visible,
 * clears firstLoad, and calls onVisible or onHidden, which are empty hooks for subclasses to
 * override.
 */
package com.nordetix.venus.panel;

import android.support.v4.app.Fragment;

public class LazyFragment extends Fragment{

    protected boolean visible;
    protected boolean firstLoad = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        firstLoad = false;
        if(getUserVisibleHint()){
            visible = true;
            onVisible();
        }else {
            visible = false;
            onHidden();
        }
    }

    protected void onVisible(){

    }

    protected void onHidden(){

    }
}
