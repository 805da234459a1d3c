/*
 * Base fragment that reports its own start to the activity. onAttach captures a
 * FragmentStartListener, and each onStart passes getClass(), the runtime subclass, so the activity
 * learns which concrete panel has started.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class CallbackFragment extends Fragment {

    FragmentStartListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(activity instanceof FragmentStartListener){
            listener = (FragmentStartListener) activity;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(listener != null){
            listener.onFragmentStarted(getClass());
        }
    }
}
