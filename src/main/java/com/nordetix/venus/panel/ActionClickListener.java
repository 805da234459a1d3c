/*
 * On any click, tells its host filter fragment that the panel was hidden, whichever view was
 * clicked.
 */
package com.nordetix.venus.panel;

import android.view.View;

class ActionClickListener implements View.OnClickListener{

    final BaseFilterFragment host;

    ActionClickListener(BaseFilterFragment fragment){
        this.host = fragment;
    }

    @Override
    public void onClick(View v) {
        host.onPanelHidden();
    }
}
