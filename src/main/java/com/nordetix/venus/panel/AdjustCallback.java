/*
 * Lets the hosting activity receive slider values, seek start and stop events, and requests to
 * show or hide a panel identified by its fragment class.
 */
package com.nordetix.venus.panel;

public interface AdjustCallback {
    void onValueChanged(int nameRes, int value);

    void onSeekStart();

    void onSeekStop();

    void onHideFragment(Class<? extends CallbackFragment> fragmentClass);

    void onShowFragment(Class<? extends CallbackFragment> fragmentClass);
}
