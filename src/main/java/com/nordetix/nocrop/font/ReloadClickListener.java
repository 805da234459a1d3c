/*
 * Forwards every click on its view to the given fragment's onRetry; BaseFragment attaches it to
 * the retry button.
 */
package com.nordetix.nocrop.font;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final BaseFragment fragment;

    ReloadClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onRetry();
    }
}
