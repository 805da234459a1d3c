/*
 * Receives the four option button clicks that BottomToolbarFragment relays.
 */
package com.nordetix.venus.panel;

public interface BottomToolbarListener{

    void onOptionOne();

    void onOptionTwo();

    void onOptionThree();

    void onOptionFour();
}
