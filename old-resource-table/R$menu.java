/*
 * Gives each of seven menu names an int menu resource ID, such as one passed to
 * MenuInflater.inflate, with values rising by one from 2131755008 for main to 2131755014 for
 * menu_venus.
 */
package com.nordetix.venus;

public final class R$menu {
    public static final int main = 2131755008;
    public static final int menu_edit = 2131755009;
    public static final int menu_share = 2131755010;
    public static final int menu_sticker_manager = 2131755011;
    public static final int menu_sticker_store = 2131755012;
    public static final int menu_sticker_store_new = 2131755013;
    public static final int menu_venus = 2131755014;

    public R$menu() {
    }
}
