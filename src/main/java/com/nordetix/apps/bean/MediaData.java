package com.nordetix.apps.bean;

/**
 * One image of the device's media store.
 */
public class MediaData {
    private final String path;

    public MediaData(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
