/*
 * Lets a listener receive the raw progress of the skin slider.
 */
package com.nordetix.venus.panel;

public interface ProgressListener {
    void onProgressChange(int progress);
}
