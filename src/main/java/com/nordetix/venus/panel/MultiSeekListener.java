/*
 * Receives the progress of each of MultiSeekFragment's three bars separately.
 */
package com.nordetix.venus.panel;

public interface MultiSeekListener{

    void onFirstValueChanged(int progress);

    void onSecondValueChanged(int progress);

    void onThirdValueChanged(int progress);
}
