/*
 * Receives the start and stop of a touch on OffsetSeekFragment's bar, and the inverted offset.
 */
package com.nordetix.venus.panel;

public interface OffsetSeekListener{

    void onOffsetSeekStart();

    void onOffsetSeekStop();

    void onOffsetChanged(int progress);
}
