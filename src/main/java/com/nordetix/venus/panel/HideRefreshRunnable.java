/*
 * Runs after a successful load: it stops the spinner and also disables pull-to-refresh on the
 * filter list's layout.
 */
package com.nordetix.venus.panel;

class HideRefreshRunnable implements Runnable {
    final PluginLoadCallback c;

    HideRefreshRunnable(PluginLoadCallback pluginLoadCallback) {
        c = pluginLoadCallback;
    }

    public void run() {
        c.f.refreshLayout.setRefreshing(false);
        c.f.refreshLayout.setEnabled(false);
    }
}
