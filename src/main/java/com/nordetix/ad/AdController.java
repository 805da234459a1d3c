/*
 * Decides when to load and start an ad by counting readiness steps in synchronized methods.
 * setAdBean, each onAdReady call from the handler, load callbacks and the first popup request each
 * raise loadCount. onAdReady also raises showCount, and from its second call on it asks the ad to
 * load, or reports error 1111 when needsRefill is false. From loadCount four onward, each step
 * calls start on the ad. Example: setAdBean (1), handler data (2, load), onAdLoaded (3), popup
 * request (4, start).
 */
package com.nordetix.ad;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.nordetix.ad.bean.AdSize;
import com.nordetix.ad.bean.BaseAd;
import com.nordetix.ad.bean.AdConfig2;
import com.nordetix.ad.callback.AdListener3;
import com.nordetix.ad.control.AdLoader2;
import com.nordetix.ad.log.AdEventLogger;

import java.util.ArrayList;
import java.util.List;

public class AdController {

    /**
     * Makes onPopupRequested count only its first call for each controller.
     */
    private boolean shown = false;
    int loadCount = 0;
    private int showCount = 0;
    boolean destroyed = false;
    List<AdListener3> listeners = new ArrayList<>();
    private boolean nativeAd = false;//广告是否是填充式广告
    AdSize adSize;
    AdConfig2 adData;
    private BaseAd adBean;
    private Context context;
    private AdLoader2 adLoader;
    /**
     * Created during field initialization, so it already exists when the constructor hands it to
     * AdLoader2 in initLoader.
     */
    private Handler handler = new AdHandler(this);

    public AdController(Context context, AdSize adSize) throws PackageManager.NameNotFoundException {
        this.context = context.getApplicationContext();
        initLoader(adSize);
        nativeAd = adSize.isNativeAd();
        this.adSize = adSize;
    }

    private void initLoader(AdSize adSize) throws PackageManager.NameNotFoundException {
        adLoader = new AdLoader2(handler, adSize);
        adLoader.load(context);
    }

    synchronized final void incrementLoadCount() {
        loadCount++;
        // Because the test is >= rather than ==, every step after the fourth calls displayAd
        // again, and needsRefill is re-checked each time.
        if (loadCount >= 4) {
            displayAd();
        }
    }

    protected void showAd() {
        if (adBean != null) {
            adBean.load();
        }
    }

    private void displayAd() {
        if (canShowAd()) {

            adBean.start(context);
        }
    }

    private boolean canShowAd() {
        return adBean == null ? false : adBean.needsRefill(context);
    }

    public void onPopupRequested() {
        if (!destroyed && !shown) {
            incrementLoadCount();
            if (adSize == AdSize.CUSTOM_POPUP)
                AdEventLogger.logEventWithLabel("AdController", "add score show " + loadCount);
            shown = true;
        }
    }

    /**
     * Sets listeners to null, so the callback classes check for null before iterating. The
     * handler, the callbacks and onPopupRequested check destroyed before counting.
     */
    public void release() {
        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }
        destroyed = true;
        context = null;
        adLoader.release();
        adLoader = null;
        if (adBean != null)
            adBean.destroy();
    }

    public void addListener(AdListener3 listener) {
        listeners.add(listener);
    }

    public void setAdBean(BaseAd adBean) {
        this.adBean = adBean;
        // Native sizes get AdNativeCallbackImpl, which counts on onAdDataLoaded. Other sizes get
        // AdLoadCallbackImpl, which counts on onAdLoaded.
        this.adBean.setListener(nativeAd ? new AdNativeCallbackImpl(this) : new AdLoadCallbackImpl(this));
        onAdReady();
        if (adSize == AdSize.CUSTOM_POPUP)
            AdEventLogger.logEventWithLabel("AdController", "add score set ad " + loadCount);
    }

    synchronized final void onAdReady() {
        incrementLoadCount();
        showCount++;
        if (showCount >= 2) {
            if (canShowAd()) {
                showAd();
            } else {
                AdEventLogger.logEventWithLabel("AdController", "广告已超出次数限制");
                notifyError(1111);
            }
        }
    }

    private void notifyError(int errorCode) {
        for (AdListener3 listener : listeners) {
            listener.onAdError(errorCode);
        }
    }
}
