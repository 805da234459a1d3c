/*
 * Turns the delayed button messages into show or hide calls on the fragment's AdjustCallback.
 */
package com.nordetix.venus.panel;

import android.os.Handler;
import android.os.Message;

class FragmentHandler extends Handler {
    final AdjustFragment fragment;

    FragmentHandler(final AdjustFragment fragment) {
        // A no-argument Handler binds to the Looper of the thread that creates the fragment, so
        // the callbacks run on that thread.
        this.fragment = fragment;
    }

    // 1 shows the fragment, 2 hides it
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // The concrete class is passed, such as SkinSliderFragment, so the activity knows
                // which panel the request refers to.
                fragment.callback.onShowFragment(fragment.getClass());
                break;
            case 2:
                fragment.callback.onHideFragment(fragment.getClass());
                break;
        }
    }
}
