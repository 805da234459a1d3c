/*
 * Forwards each progress callback to the fragment, which redraws the grid cell at the given index.
 */
package com.nordetix.nocrop.font;

class FontProgressListener implements com.nordetix.nocrop.manager.DownloadProgressListener {
    final FontDownloadFragment fragment;

    FontProgressListener(FontDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(String progressKey, int index) {
        this.fragment.refreshItem(index);
    }
}
