/*
 * Carries a scanned directory-to-images map onto the UI thread and hands it to the directory
 * grid's adapter, which appends it and refreshes the grid.
 */
package com.nordetix.venus.imagespick;

import com.nordetix.apps.bean.MediaData;

import java.io.File;
import java.util.List;
import java.util.Map;

 class DirsUpdateTask implements Runnable {
    final LocalDirsLoader outer;

    final Map dirs;
    DirsUpdateTask(LocalDirsLoader localDirsLoader, Map<File, List<MediaData>>dirs) {
        this.outer=localDirsLoader;
        this.dirs=dirs;
    }

    @Override
    public void run() {
        outer.fragment.dirsAdapter.addDirectories(dirs);
    }
}
