package com.nordetix.fontphoto.model;

/**
 * One font of the server's font list, as FontBean.setFontBean reads it.
 */
public class FontInfo {
    private int id;
    private int version;
    private String downloadUrl;
    private String displayName;
    private String previewUrl;
    private String md5;
    private int size;

    public int getId() {
        return id;
    }

    public int getVersion() {
        return version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getMd5() {
        return md5;
    }

    public int getSize() {
        return size;
    }
}
