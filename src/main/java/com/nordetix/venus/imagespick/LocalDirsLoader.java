/*
 * Background thread that asks MediaUtils for the device's image directories, then posts the result
 * to the UI thread for the fragment's directory adapter.
 */
package com.nordetix.venus.imagespick;

import android.content.ContextWrapper;
import android.support.v4.app.FragmentActivity;

import com.nordetix.apps.bean.MediaData;
import com.nordetix.moreapp.util.MediaUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

class LocalDirsLoader extends Thread {

    final LocalImageDirsFragment fragment;

    LocalDirsLoader(LocalImageDirsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Falls back to the application context when the fragment is detached, so the scan can
        // still run. It gives up only if both contexts are null.
        ContextWrapper context = fragment.getActivity();
        if (context == null) {
            context = MyApplication.getInstance();
        }
        if (context == null) {
            return;
        }
        final Map<File, List<MediaData>> dirs = MediaUtils.getImageDirs(context);
        // The activity is read again after the scan, since the fragment may have detached in the
        // meantime; if it has, the result is dropped.
        FragmentActivity activity = fragment.getActivity();
        if(activity!=null)
            activity.runOnUiThread(new DirsUpdateTask(this,dirs));
    }
}
