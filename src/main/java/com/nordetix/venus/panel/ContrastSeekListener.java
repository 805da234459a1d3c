/*
 * Receives the raw contrast level from ContrastSeekFragment.
 */
package com.nordetix.venus.panel;

public interface ContrastSeekListener{

    void onLevelChanged(int progress);
}
