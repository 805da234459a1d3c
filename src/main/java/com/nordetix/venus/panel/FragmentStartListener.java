/*
 * Lets an activity learn which CallbackFragment subclass has just started.
 */
package com.nordetix.venus.panel;

public interface FragmentStartListener {

    void onFragmentStarted(Class<? extends CallbackFragment> fragmentClass);
}
