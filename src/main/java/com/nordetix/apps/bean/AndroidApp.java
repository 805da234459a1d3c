/*
 * Holds the twelve column values of one app row, all set once by the constructor and exposed
 * through getters. equals compares every field, while hashCode mixes only appId and packageName.
 * The two stay consistent because equal objects always share those two values. Two rows with the
 * same id and package but different prices are therefore unequal yet land in the same hash bucket.
 */
package com.nordetix.apps.bean;

/**
 * A house app: one row of the apps table. Two objects read separately stand for the same app
 * when their values are equal.
 */
public class AndroidApp implements AppInfo {
    /**
     * Every field is final, so an instance never changes after construction and its hash stays
     * stable while it sits in a set or a map.
     */
    private final int appId;
    private final String appName;
    private final String packageName;
    private final String iconUrl;
    private final String detailUrl;
    private final String desc;
    private final int level;
    private final String price;
    private final int commentCount;
    private final String cate;
    private final int state;
    private final String downloadUrl;

    public AndroidApp(int appId, String appName, String packageName, String iconUrl, String detailUrl, String desc,
                      int level, String price, int commentCount, String cate, int state, String downloadUrl) {
        this.appId = appId;
        this.appName = appName;
        this.packageName = packageName;
        this.iconUrl = iconUrl;
        this.detailUrl = detailUrl;
        this.desc = desc;
        this.level = level;
        this.price = price;
        this.commentCount = commentCount;
        this.cate = cate;
        this.state = state;
        this.downloadUrl = downloadUrl;
    }

    public int getAppId() { return appId; }
    public String getAppName() { return appName; }
    public String getPackageName() { return packageName; }
    public String getIconUrl() { return iconUrl; }
    public String getDetailUrl() { return detailUrl; }
    public String getDesc() { return desc; }
    public int getLevel() { return level; }
    public String getPrice() { return price; }
    public int getCommentCount() { return commentCount; }
    public String getCate() { return cate; }
    public int getState() { return state; }
    public String getDownloadUrl() { return downloadUrl; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and anything that is not an AndroidApp, but accepts subclasses.
        if (!(o instanceof AndroidApp)) return false;
        AndroidApp a = (AndroidApp) o;
        // The int fields are compared directly. The strings go through Objects.equals, so two
        // nulls match and a null never matches a non-null value.
        return appId == a.appId && level == a.level && commentCount == a.commentCount && state == a.state
                && java.util.Objects.equals(appName, a.appName) && java.util.Objects.equals(packageName, a.packageName)
                && java.util.Objects.equals(iconUrl, a.iconUrl) && java.util.Objects.equals(detailUrl, a.detailUrl)
                && java.util.Objects.equals(desc, a.desc) && java.util.Objects.equals(price, a.price)
                && java.util.Objects.equals(cate, a.cate) && java.util.Objects.equals(downloadUrl, a.downloadUrl);
    }

    @Override
    public int hashCode() {
        // For example, appId 2 with a null packageName hashes to 62. Large ids wrap around through
        // ordinary int overflow.
        return appId * 31 + (packageName == null ? 0 : packageName.hashCode());
    }
}
