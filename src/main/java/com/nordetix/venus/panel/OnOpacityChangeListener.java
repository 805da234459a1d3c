/*
 * Receives each opacity seek bar progress from OpacityFragment.
 */
package com.nordetix.venus.panel;

public interface OnOpacityChangeListener {
    void onOpacityChanged(int opacity);
}
