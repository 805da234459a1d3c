/*
 * Streams a URL to a file in reads of up to 8 KB, either on a thread from start() or on the
 * caller's thread through run(); with no handler set, the reports are dropped and the outcome
 * shows only in whether the file is there.
 */
package com.nordetix.sticker.download;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file to destPath on its own thread and reports to a Handler: the start, the
 * bytes written so far (Integer obj), then success or failure (the IOException as obj).
 */
public class DownloadTask implements Runnable {

    private final String url;
    private final String destPath;
    private final int size;
    private Handler handler;
    private int startWhat;
    private int progressWhat;
    private int successWhat;
    private int failWhat;
    /**
     * Written on the download thread and read from others, hence volatile.
     */
    private volatile boolean running;

    /** size is the expected length in bytes, the unit of the progress reports. */
    public DownloadTask(String url, String destPath, int size) {
        this.url = url;
        this.destPath = destPath;
        this.size = size;
    }

    public void setHandler(Handler handler, int startWhat, int progressWhat, int successWhat, int failWhat) {
        this.handler = handler;
        this.startWhat = startWhat;
        this.progressWhat = progressWhat;
        this.successWhat = successWhat;
        this.failWhat = failWhat;
    }

    public void start() {
        // Set before the thread starts, so that isRunning is true as soon as start() returns.
        running = true;
        new Thread(this, "sticker-download").start();
    }

    /** True from start() until the result is reported. */
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        send(startWhat, size);
        File dest = new File(destPath);
        try {
            // Creates missing parent folders; if they cannot be made, opening the file below
            // throws and the failure is reported.
            dest.getParentFile().mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try {
                // Any status but 200 is turned into an IOException, so it takes the same failure
                // path as a network error.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                InputStream in = connection.getInputStream();
                OutputStream out = new FileOutputStream(dest);
                try {
                    byte[] buffer = new byte[8192];
                    int written = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        written += n;
                        // A report after each read: for a 20000-byte file read in full buffers it
                        // sends 8192, 16384, then 20000.
                        send(progressWhat, written);
                    }
                } finally {
                    out.close();
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
            // Cleared before the result is sent, so the handler already sees isRunning false.
            running = false;
            send(successWhat, destPath);
        } catch (IOException e) {
            // Removes any partly written file, so a failed run leaves nothing at destPath.
            dest.delete();
            running = false;
            send(failWhat, e);
        }
    }

    private void send(int what, Object obj) {
        if (handler != null) {
            handler.obtainMessage(what, obj).sendToTarget();
        }
    }
}
