/*
 * Runs after a failed load: it stops the spinner but leaves pull-to-refresh enabled, so the user
 * can pull again.
 */
package com.nordetix.venus.panel;

class HideRefreshOnFailRunnable implements Runnable {
    final PluginLoadCallback c;

    HideRefreshOnFailRunnable(PluginLoadCallback pluginLoadCallback) {
        c = pluginLoadCallback;
    }

    public void run() {
        c.f.refreshLayout.setRefreshing(false);
    }
}
