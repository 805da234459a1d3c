/*
 * Receives the raw exposure progress from SingleSeekFragment.
 */
package com.nordetix.venus.panel;

public interface SingleSeekListener{

    void onValueChanged(int progress);
}
