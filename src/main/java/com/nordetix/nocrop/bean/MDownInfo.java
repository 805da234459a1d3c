package com.nordetix.nocrop.bean;

/**
 * One downloader event: the task key, the status (10000 progress, 10001 done, 10002 failed) and,
 * per status, the progress in percent with the byte counts, or the saved file's path.
 */
public class MDownInfo {
    public String downloadKey;
    public int downStatus;
    public int progress;
    public int bytesWritten;
    public int totalSize;
    public String filePath;

    public MDownInfo(String downloadKey, int downStatus) {
        this.downloadKey = downloadKey;
        this.downStatus = downStatus;
    }

    public MDownInfo(String downloadKey, int downStatus, String filePath) {
        this(downloadKey, downStatus);
        this.filePath = filePath;
    }

    public MDownInfo(String downloadKey, int downStatus, int progress, int bytesWritten, int totalSize) {
        this(downloadKey, downStatus);
        this.progress = progress;
        this.bytesWritten = bytesWritten;
        this.totalSize = totalSize;
    }
}
