/*
 * Each AdManager registers this listener on its own controller. A load sets adClosed, and an error
 * or load failure may start the secondary manager.
 */
package com.nordetix.ad;

import com.nordetix.ad.callback.AdListener3;

class AdManagerListener implements AdListener3 {
    private final AdManager manager;

    public AdManagerListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdLoaded() {
        manager.adClosed = true;
    }

    @Override
    public void onAdError(int errorCode) {
        onAdLoadFailed(errorCode);
    }

    // 加载失败时初始化下一个广告
    @Override
    public void onAdLoadFailed(int errorCode) {
        // Runs at most once per secondary, since an initialized secondary fails this check. The
        // secondary's ad gets this manager's current ad as parent, and any exception is printed
        // and dropped.
        if (manager.shouldLoadNext && manager.secondaryManager != null && !manager.secondaryManager.isInitialized()) {
            try {
                manager.secondaryManager.init();
                manager.secondaryManager.getAdBean().setParent(manager.currentAd);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
