/*
 * Receives which of the two modes ModeSwitchFragment selected.
 */
package com.nordetix.venus.panel;

public interface ModeSwitchListener{

    void onFirstMode();

    void onSecondMode();
}
