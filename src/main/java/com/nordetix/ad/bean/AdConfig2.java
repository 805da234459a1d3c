/*
 * Holds an on/off switch and an integer limit as a mutable bean; createDefault returns a new
 * instance that is enabled, with a limit of 3.
 */
package com.nordetix.ad.bean;

public class AdConfig2 {

    private boolean enabled;

    private int limit;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }


    public static AdConfig2 createDefault() {
        AdConfig2 config2 = new AdConfig2();
        config2.setEnabled(true);
        config2.setLimit(3);
        return config2;
    }
}
