package com.nordetix.fontphoto.model;

/**
 * One font of the server's font list: FontListFetcher fills the fields, FontBean.setFontBean reads
 * them.
 */
public class FontInfo {
    /** The list this font came in. */
    final FontListResponse response;
    public int id;
    public int version;
    public String downloadUrl;
    public String name;
    public String previewUrl;
    public String md5;
    public String lang;
    public int size;

    public FontInfo(FontListResponse response) {
        this.response = response;
    }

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
        return name;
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
