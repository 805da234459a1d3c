/*
 * Holds one live-wallpaper entry: its display name, background URL, icon resource and package
 * name. The package name becomes a store link.
 */
package com.nordetix.venus.bean;

/**
 * A live-wallpaper app of the live-wallpaper tab.
 */
public class LivePaperBean {
    private int id;
    private String name;
    private String bgUrl;
    private int iconRes;
    private String packageName;

    public LivePaperBean(int id, String name, String bgUrl, int iconRes, String packageName) {
        this.id = id;
        this.name = name;
        this.bgUrl = bgUrl;
        this.iconRes = iconRes;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    /**
     * Returns the drawable resource id iconRes.
     */
    public int getIconUrl() {
        return iconRes;
    }

    public String getGooglePlayUrl() {
        return "market://details?id=" + packageName;
    }
}
