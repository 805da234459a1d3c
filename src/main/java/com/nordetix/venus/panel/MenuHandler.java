/*
 * For message 0 it reads the "tag" id from the data bundle and passes it to dispatchMenuItem; a
 * missing tag reads as -1 and is dropped.
 */
package com.nordetix.venus.panel;

import android.os.Handler;
import android.os.Message;

class MenuHandler extends Handler {
    final FilterMenuFragment fragment;

    public MenuHandler(FilterMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                int id = msg.getData().getInt("tag", -1);
                if (id != -1) {
                    fragment.dispatchMenuItem(id);
                }
                break;
            default:
                break;
        }
    }
}
