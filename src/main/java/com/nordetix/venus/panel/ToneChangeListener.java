/*
 * Lets a listener receive the raw progress of the tone slider.
 */
package com.nordetix.venus.panel;

public interface ToneChangeListener {
    void onToneChange(int progress);
}
