/*
 * Carries one sticker's catalog and download data: type, id, version, URL, md5, size, a status
 * from STATUS_NEW to STATUS_DOWNLOADED, local and thumbnail paths, an in-use flag and two
 * timestamps. Fields start at -1, null, 0 or false, so an untouched bean is distinguishable.
 * setBean copies another bean's values into this one.
 */
package com.nordetix.nocrop.bean;

public class StickerBean {

    public static final int STATUS_NEW = 0;
    public static final int STATUS_DOWNLOADING = STATUS_NEW + 1;
    /**
     * Each status constant is derived from the previous one, giving 0, 1 and 2.
     */
    public static final int STATUS_DOWNLOADED = STATUS_DOWNLOADING + 1;

    private int typeId = -1;
    private int id = -1;
    private int version = -1;
    private String url = null;
    private String md5 = null;
    private int size = 0;
    /**
     * The -1 start lies outside the three status constants, so a fresh bean matches none of them.
     */
    private int status = -1;
    private String path = null;
    private String thumbnailsPath = null;
    private boolean isUse = false;
    private long downloadTime = 0;
    private long updateTime = 0;

    public int getTypeId() {
        return this.typeId;
    }

    public int getId() {
        return this.id;
    }

    public int getVersion() {
        return this.version;
    }

    public String getUrl() {
        return this.url;
    }

    public String getMd5() {
        return this.md5;
    }

    public int getSize() {
        return this.size;
    }

    public int getStatus() {
        return this.status;
    }

    public String getPath() {
        return this.path;
    }

    public String getThumbnailsPath() {
        return this.thumbnailsPath;
    }

    public boolean isUsed() {
        return this.isUse;
    }

    public long getDownloadTime() {
        return this.downloadTime;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setTypeId(int id) {
        this.typeId = id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setThumbnailsPath(String path) {
        this.thumbnailsPath = path;
    }

    public void setUse(boolean isUse) {
        this.isUse = isUse;
    }

    public void setDownloadTime(long time) {
        this.downloadTime = time;
    }

    public void setUpdateTime(long time) {
        this.updateTime = time;
    }

    /**
     * Copies every field except thumbnailsPath, which keeps this bean's value; a null argument
     * throws NullPointerException on the first getter.
     */
    public void setBean(StickerBean bean) {
        this.setId(bean.getId());
        this.setSize(bean.getSize());
        this.setStatus(bean.getStatus());
        this.setTypeId(bean.getTypeId());
        this.setVersion(bean.getVersion());
        this.setUrl(bean.getUrl());
        this.setMd5(bean.getMd5());
        this.setPath(bean.getPath());
        this.setUse(bean.isUsed());
        this.setDownloadTime(bean.getDownloadTime());
        this.setUpdateTime(bean.getUpdateTime());
    }

}
