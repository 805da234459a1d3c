/*
 * Receives the raw intensity progress from IntensitySeekFragment.
 */
package com.nordetix.venus.panel;

public interface IntensitySeekListener{

    void onIntensityChanged(int progress);
}
