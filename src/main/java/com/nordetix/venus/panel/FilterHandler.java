package com.nordetix.venus.panel;

import android.os.Handler;
import android.os.Message;

/**
 * Turns the delayed done and cancel messages of a filter panel into its calls: 1 keeps the
 * filtered image, 2 closes the panel.
 */
class FilterHandler extends Handler {
    final BaseFilterFragment fragment;

    FilterHandler(BaseFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                fragment.applyCurrentFilter();
                break;
            case 2:
                fragment.notifyEditPanel();
                break;
        }
    }
}
