package com.nordetix.apps.bean;

/**
 * The more-apps page as stored in the preferences, with the length of the file it came from.
 */
public class CachedHtml {
    private final String html;
    private final long fileLength;

    public CachedHtml(String html, long fileLength) {
        this.html = html;
        this.fileLength = fileLength;
    }

    public String getHtml() {
        return html;
    }

    public long getFileLength() {
        return fileLength;
    }
}
