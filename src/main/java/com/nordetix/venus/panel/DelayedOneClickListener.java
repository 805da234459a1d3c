/*
 * Debounces clicks. Each click cancels any pending message 1 on the host's handler and posts it
 * again 300 ms later, so a burst of rapid clicks yields a single message.
 */
package com.nordetix.venus.panel;

import android.view.View;

class DelayedOneClickListener implements View.OnClickListener{

    final BaseFilterFragment host;

    DelayedOneClickListener(BaseFilterFragment fragment){
        this.host = fragment;
    }

    @Override
    public void onClick(View v) {
        host.handler.removeMessages(1);
        host.handler.sendEmptyMessageDelayed(1, 300L);
    }
}
