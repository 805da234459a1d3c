/*
 * Runs when the plugin service's process dies. It unlinks itself from that binder and clears the
 * fragment's service reference, and does nothing if the reference is already null.
 */
package com.nordetix.venus.panel;

import android.os.IBinder;

class FilterServiceDeathRecipient implements IBinder.DeathRecipient {
    final FilterCategoryFragment fragment;

    FilterServiceDeathRecipient(FilterCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void binderDied() {
        System.out.println("binderDied");
        if (fragment.filterService != null) {
            fragment.filterService.asBinder().unlinkToDeath(fragment.deathRecipient, 0);
            fragment.filterService = null;
        }

    }
}
