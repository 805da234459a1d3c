/*
 * Receives the four action button clicks that ActionBarFragment forwards.
 */
package com.nordetix.venus.panel;

public interface ActionBarListener{

    void onActionOne();

    void onActionTwo();

    void onActionThree();

    void onActionFour();
}
