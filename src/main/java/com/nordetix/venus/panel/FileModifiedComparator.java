/*
 * Orders files by last-modified time, oldest first, so the photo list can be sorted.
 */
package com.nordetix.venus.panel;

import java.io.File;
import java.util.Comparator;

class FileModifiedComparator implements Comparator {
    final PhotoListFragment fragment;

    FileModifiedComparator(PhotoListFragment f) {
        fragment = f;
    }

    public int compare(Object file1, Object file2) {
        return compareByModified((File) file1, (File) file2);
    }

    public int compareByModified(File file1, File file2) {
        if (file1.lastModified() == file2.lastModified()) {
            return 0;
        }
        // Comparing the long timestamps instead of subtracting them keeps the result at -1, 0 or 1
        // with no int overflow. For example, a file at 100 against one at 200 gives -1.
        return (file1.lastModified() < file2.lastModified() ? -1 : 1);
    }
}
