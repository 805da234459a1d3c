/*
 * Holds one font's metadata plus its local download state. It can be filled from a FontInfo, from
 * a NoCropInfo$Font, or copied from another FontBean. The two source overloads map the shared
 * fields, take the file name from the last path segment of the download URL, and fall back to zero
 * when version or size fails to parse. The copy overload also carries status, download flag, path,
 * time and language. Equality and hashing use only the font id, so beans with the same id count as
 * one in sets and maps.
 */
package com.nordetix.nocrop.bean;

import com.nordetix.fontphoto.model.FontInfo;
import com.nordetix.nocrop.protocol.buffer.NoCropInfo$Font;

public class FontBean {

    private int id;//fontId
    private String name;
    private String displayName;
    private int version;
    private String downloadUrl;
    private String previewUrl;
    private int size;
    private boolean isWatermarkFont;
    private boolean isTextFont;
    private int status;

    /** 字体文件是否下载 */
    private boolean isDownload;
    /** 字体文件本地地址 */
    private String filePath;
    /** 文件md5 */
    private String md5;
    /**  下载时间 */
    private long downloadTime;
    /**  字库标示语言 */
    private String lang;

    /**
     * Only id, version, URLs, names, md5 and size are set here; status, download flags, file path,
     * download time and language keep their current values.
     */
    public void setFontBean(FontInfo font) {
        this.setId(font.getId());
        // Any NumberFormatException raised by getVersion leaves version at 0 instead of
        // propagating.
        try {
            this.setVersion(font.getVersion());
        } catch (NumberFormatException e) {
            this.setVersion(0);
        }
        // The URL must be stored before the next line, which reads the field; a null URL makes the
        // substring call throw NullPointerException.
        this.setDownloadUrl(font.getDownloadUrl());
        // Keeps everything after the last slash, so "a/b/font.ttf" gives "font.ttf"; with no slash
        // lastIndexOf returns -1 and the whole URL is kept.
        this.setName(downloadUrl.substring(downloadUrl
                .lastIndexOf("/") + 1));
        this.setDisplayName(font.getDisplayName());
        this.setPreviewUrl(font.getPreviewUrl());
        this.setMd5(font.getMd5());
        try {
            this.setSize(font.getSize());
        } catch (NumberFormatException e) {
            this.setSize(0);
        }
    }
    public void setNewFont(){

    }
    /**
     * Same mapping for the protocol record, whose version and size arrive as strings and are
     * parsed here.
     */
    public void setFontBean(NoCropInfo$Font font) {
        this.setId(font.getFid());
        try {
            // A null or non-numeric version such as "1.2" makes parseInt throw
            // NumberFormatException, so version becomes 0.
            this.setVersion(Integer.parseInt(font.getVer()));
        } catch (NumberFormatException e) {
            this.setVersion(0);
        }
        this.setDownloadUrl(font.getUrl());
        this.setName(downloadUrl.substring(downloadUrl
                .lastIndexOf("/") + 1));
        this.setDisplayName(font.getName());
        this.setPreviewUrl(font.getPurl());
        this.setMd5(font.getMd5());
        try {
            // A size string that is null or not a plain integer stores 0 in the same way.
            this.setSize(Integer.parseInt(font.getSize()));
        } catch (NumberFormatException e) {
            this.setSize(0);
        }
    }

    /**
     * Copies every field by direct access to the other bean's private fields, including lang,
     * which has no setter.
     */
    public void setFontBean(FontBean font){
        this.setId(font.id);
        this.setName(font.name);
        this.setDisplayName(font.displayName);
        this.setVersion(font.version);
        this.setDownloadUrl(font.downloadUrl);
        this.setPreviewUrl(font.previewUrl);
        this.setWatermarkFont(font.isWatermarkFont);
        this.setTextFont(font.isTextFont);
        this.setStatus(font.status);
        this.setDownload(font.isDownload);
        this.setFilePath(font.filePath);
        this.setMd5(font.md5);
        this.setSize(font.size);
        this.setDownloadTime(font.downloadTime);
        this.lang = font.lang;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public boolean isWatermarkFont() {
        return isWatermarkFont;
    }

    public void setWatermarkFont(boolean watermarkFont) {
        isWatermarkFont = watermarkFont;
    }

    public boolean isTextFont() {
        return isTextFont;
    }

    public void setTextFont(boolean textFont) {
        isTextFont = textFont;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public long getDownloadTime() {
        return downloadTime;
    }

    public void setDownloadTime(long downloadTime) {
        this.downloadTime = downloadTime;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Only id is compared; a null or non-FontBean argument gives false.
     */
    @Override
    public boolean equals(Object o) {
        boolean isEquals = false;
        if (o != null && (o instanceof FontBean)) {
            if (this.id == ((FontBean) o).id) isEquals = true;
        }
        return isEquals;
    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashCode consistent with the id-only equals.
        return id;
    }

}
