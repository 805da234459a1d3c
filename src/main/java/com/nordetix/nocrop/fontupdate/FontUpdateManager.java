/*
 * Tells whether new fonts exist by comparing the highest font id reported by the server with the
 * highest id the user has already been shown. checkUpdate starts a FontMaxIdTask only when more
 * than 24 hours have passed since the last successful request. It also avoids starting a second
 * task while one is pending or running. The task writes the server id and request time through the
 * package-private setters, and the UI records what it displayed through setMaxIdShown. hasNewFonts
 * then compares the two values stored in the "font_update" preferences.
 */
package com.nordetix.nocrop.fontupdate;

import android.content.Context;
import android.os.AsyncTask;

import com.nordetix.fontphoto.util.PreferenceUtil;
import com.nordetix.venus.imagespick.MyApplication;

public class FontUpdateManager {
    private static FontUpdateManager instance;
    /**
     * Most recent task; it is kept while pending or running, so repeated checks reuse it instead
     * of starting another request.
     */
    private FontMaxIdTask updateTask;
    private FontUpdateManager() {
    }

    public static final FontUpdateManager getInstance() {
        if (instance == null) {
            instance = new FontUpdateManager();
        }
        return instance;
    }

    public void checkUpdate() {
        Context context = MyApplication.getInstance();
        boolean requestExpired = isRequestExpired(context);
        if (!requestExpired) {
            return;
        }

        // An AsyncTask can execute only once, so a new task is built only when none exists or the
        // previous one has finished.
        boolean finished = isTaskFinished();
        if (finished) {
            updateTask = new FontMaxIdTask(this);
        }
        AsyncTask.Status status = updateTask.getStatus();
        // A task that is already RUNNING is left alone here.
        if (status == AsyncTask.Status.PENDING) {
            try {
                // Exceptions from execute are only logged, and the check simply ends.
                updateTask.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private boolean isTaskFinished() {
        return updateTask == null || (updateTask != null && updateTask.getStatus() == AsyncTask.Status.FINISHED);
    }

    private static long getLastRequestTime(Context context) {
        return PreferenceUtil.getLong2(context, "font_update", "last_request_time", 0L);
    }

    static void setLastRequestTime(Context context, long time) {
        PreferenceUtil.putLong(context, "font_update", "last_request_time", time);
    }

    private static int getMaxIdServer(Context context) {
        return PreferenceUtil.getInt2(context, "font_update", "font_max_id_server", 0);
    }

    private static int getMaxIdShown(Context context) {
        return PreferenceUtil.getInt2(context, "font_update", "font_max_id_shown", 0);
    }

    static void setMaxIdServer(Context context, int maxId) {
        PreferenceUtil.putInt(context, "font_update", "font_max_id_server", maxId);
    }

    public void setMaxIdShown(int maxId) {
        PreferenceUtil.putInt(MyApplication.getInstance(), "font_update", "font_max_id_shown", maxId);
    }

    public boolean hasNewFonts() {
        int maxIds = getMaxIdShown(MyApplication.getInstance());
        int maxIdService = getMaxIdServer(MyApplication.getInstance());
        // Example: server id 42 and shown id 40 give 2 > 0, so true; with both values at their
        // default of 0 the result is false.
        return (maxIdService - maxIds) > 0;
    }

    // Requests are repeated at most once a day
    private static boolean isRequestExpired(Context context) {
        long now = System.currentTimeMillis();
        long lastRequestTime = getLastRequestTime(context);
        // 24 * 60 * 60 * 1000 is 86,400,000 milliseconds, which still fits in an int before it is
        // compared as a long.
        return now - lastRequestTime > 24 * 60 * 60 * 1000;
    }

}
