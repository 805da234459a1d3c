/*
 * Holds a category's store data and local download state as a plain Serializable bean;
 * getLocalPreview reads the preview from the unzipped directory, and equality by id lets lists and
 * sets match a category whatever its other fields hold.
 */
package com.nordetix.sticker.bean;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

/**
 * One sticker category of the store: where to download it, where it was unzipped, and its
 * state in the sticker database. Two categories are equal when their ids are.
 */
public class StickerCate implements Serializable {

    /**
     * Fixed so the serialized form stays readable across compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    private String downloadUrl;
    private String previewUrl;
    private String stickerDirPath;
    private String md5;
    private String price;
    private int size;
    private long downloadTime;
    private int type;
    private boolean looked;
    private boolean shown;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getStickerDirPath() {
        return stickerDirPath;
    }

    public void setStickerDirPath(String stickerDirPath) {
        this.stickerDirPath = stickerDirPath;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /** The size of the category's zip in bytes. */
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public long getDownloadTime() {
        return downloadTime;
    }

    public void setDownloadTime(long downloadTime) {
        this.downloadTime = downloadTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isLooked() {
        return looked;
    }

    public void setLooked(boolean looked) {
        this.looked = looked;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    /** The preview.png of the unzipped category, or null when it is not there. */
    public Drawable getLocalPreview(Context context) {
        // String.valueOf turns an unset directory into the path "null", so a category never
        // unzipped gets a relative path rather than a NullPointerException.
        File preview = new File(String.valueOf(stickerDirPath), "preview.png");
        // isFile is false both for a missing file and for a directory named preview.png.
        if (!preview.isFile()) {
            return null;
        }
        try {
            InputStream in = new FileInputStream(preview);
            // The inner try closes the stream whether decoding returns or throws.
            try {
                return new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in));
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Only the id counts: two categories with the same id but different names or paths are
        // equal, which is what lets StickerCateAdapter.removeCate drop a copy.
        return o instanceof StickerCate && ((StickerCate) o).id == id;
    }

    @Override
    public int hashCode() {
        // The id itself, so equal categories always hash alike, as HashMap and HashSet require.
        return id;
    }
}
