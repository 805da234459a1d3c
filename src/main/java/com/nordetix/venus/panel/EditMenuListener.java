package com.nordetix.venus.panel;

/**
 * Host of EditMenuFragment: one call per menu button (there is no sixteenth) and one for cancel.
 */
public interface EditMenuListener {
    void onMenuOne();
    void onMenuTwo();
    void onMenuThree();
    void onMenuFour();
    void onMenuFive();
    void onMenuSix();
    void onMenuSeven();
    void onMenuEight();
    void onMenuNine();
    void onMenuTen();
    void onMenuEleven();
    void onMenuTwelve();
    void onMenuThirteen();
    void onMenuFourteen();
    void onMenuFifteen();
    void onMenuSeventeen();
    void onMenuEighteen();
    void onCancel();
}
