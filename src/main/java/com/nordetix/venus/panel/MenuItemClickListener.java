/*
 * Turns a menu cell tap into a message carrying that cell's MENU_IDS entry, which MenuHandler
 * delivers 200 ms later.
 */
package com.nordetix.venus.panel;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

class MenuItemClickListener implements View.OnClickListener {
    final MenuAdapter adapter;
    final int position;

    public MenuItemClickListener(MenuAdapter menuAdapter, int i) {
        adapter = menuAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        // Clearing pending message 0 first means several taps within 200 ms dispatch only the last
        // one.
        adapter.fragment.handler.removeMessages(0);
        Message msg = Message.obtain();
        Bundle b = new Bundle();
        b.putInt("tag", FilterMenuFragment.MENU_IDS[position]);
        msg.setData(b);
        adapter.fragment.handler.sendMessageDelayed(msg, 200);
    }
}
