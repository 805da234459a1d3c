/*
 * Click listener whose onClick does nothing, so a view given it becomes clickable yet reacts to no
 * click.
 */
package com.nordetix.venus.panel;

import android.view.View;

class NoOpClickListener implements View.OnClickListener{

    final BaseFilterFragment host;

    NoOpClickListener(BaseFilterFragment fragment){
        this.host = fragment;
    }
    @Override
    public void onClick(View v) {

    }
}
