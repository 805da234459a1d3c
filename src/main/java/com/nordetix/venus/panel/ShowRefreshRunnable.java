/*
 * Turns on the filter list's refresh spinner when initData posts it.
 */
package com.nordetix.venus.panel;

class ShowRefreshRunnable implements Runnable {
    final FilterListFragment f;

    ShowRefreshRunnable(FilterListFragment listFragment) {
        f = listFragment;
    }

    public void run() {
        f.refreshLayout.setRefreshing(true);
    }
}
