/*
 * Builds one ad for a given AdSize and drives it through an AdController, which starts loading as
 * soon as the manager is constructed. init, which takes effect once, first initializes the
 * fallback manager, then registers an AdManagerListener and hands the controller the BaseAd chosen
 * by adSize. The secondary manager is left for AdManagerListener to initialize after a load
 * failure when shouldLoadNext is set. onPause and destroy are passed on down the chain. After
 * destroy the controller is null, and setListener and onPause then do nothing.
 */
package com.nordetix.ad;

import android.content.Context;
import android.content.pm.PackageManager;

import com.nordetix.ad.bean.AdMobInterstitialAd;
import com.nordetix.ad.bean.AdSize;
import com.nordetix.ad.bean.AppDialogAd;
import com.nordetix.ad.bean.BaseAd;
import com.nordetix.ad.bean.CustomAppAd;
import com.nordetix.ad.bean.FacebookInterstitialAd;
import com.nordetix.ad.bean.FacebookNativeAd;
import com.nordetix.ad.callback.AdListener3;

import java.lang.reflect.InvocationTargetException;

public class AdManager {

    private boolean released = false;
    private boolean initialized = false;
    AdManager secondaryManager;
    private AdManager fallbackManager;
    private String adUnitId;
    private AdController adController;
    private Context context;
    private AdSize adSize;
    BaseAd currentAd;
    boolean shouldLoadNext = false;
    private String placementId;
    private static boolean useAdCache;
    boolean adClosed = false;

    /**
     * Same as passing initNow as true.
     */
    @Deprecated
    public AdManager(Context context, AdSize adSize) throws PackageManager.NameNotFoundException, IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        this(context, adSize, true);
    }

    /**
     * With initNow false, only the controller is created, and init must be called before any ad
     * exists.
     */
    public AdManager(Context context, AdSize adSize,
                     boolean initNow) throws PackageManager.NameNotFoundException, IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException {
        this.context = context;
        this.adSize = adSize;
        adController = new AdController(this.context, this.adSize);
        if (initNow) {
            init();
        }
    }

    public void init() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        if (initialized) {
            return;
        }
        // The fallback is initialized before this manager's own ad reaches the controller.
        if (fallbackManager != null && !fallbackManager.isInitialized()) {
            fallbackManager.init();
        }
        setListener(new AdManagerListener(this));
        // Sizes missing from the switch leave currentAd unchanged, which is null on a first run.
        // setAdBean is then skipped, so the controller never counts that step.
        currentAd = createAdBean();
        if (currentAd != null) {
            adController.setAdBean(currentAd);
        }
        initialized = true;
    }

    private BaseAd createAdBean() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // useAdCache is one static flag shared by every AdManager, and it picks which constructor
        // overload the Facebook and AdMob full-screen ads use.
        switch (adSize) {
            case FACEBOOK_FULL_SCREEN:
                if (useAdCache)
                    currentAd = new FacebookInterstitialAd(context, adSize, placementId, adUnitId);
                else
                    currentAd = new FacebookInterstitialAd(context, adSize, placementId, adUnitId, false);
                break;
            case ADMOB_FULL_SCREEN:
                if (useAdCache)
                    currentAd = new AdMobInterstitialAd(context, adSize, placementId, adUnitId);
                else
                    currentAd = new AdMobInterstitialAd(context, adSize, placementId, adUnitId, false);
                break;
            case CUSTOM_FULL_SCREEN:
                currentAd = new AppDialogAd(context, adSize, adUnitId);
                break;
            case NO_CONTROLL_CUSTOM_NATIVE:
            // Both native sizes share CustomAppAd. The popup and custom full-screen sizes both use
            // AppDialogAd and differ only in whether adUnitId is passed.
            case CUSTOM_NATIVE:
                currentAd = new CustomAppAd(context, adSize);
                break;
            case CUSTOM_POPUP:
                currentAd = new AppDialogAd(context, adSize);
                break;
            case FACEBOOK_NATIVE_HOME:
            case FACEBOOK_NATIVE_SHARE:
                currentAd = new FacebookNativeAd(context, adSize);
                break;
        }
        return currentAd;
    }

    /**
     * Adds rather than replaces, so listeners registered earlier stay registered.
     */
    public void setListener(AdListener3 listener) {
        if (adController != null) {
            adController.addListener(listener);
        }
    }

    public void onPause() {
        if (adController != null) {
            // Counts as the controller's popup request, which the controller honours only once.
            // The secondary manager receives the same call.
            adController.onPopupRequested();
        }
        if (secondaryManager != null) {
            secondaryManager.onPause();
        }
    }

    public synchronized void destroy() {
        if (!released) {
            // released is set before recursing, so if managers point at each other in a cycle, the
            // isDestroyed checks stop the recursion.
            released = true;
            if (adController != null) {
                adController.release();
                adController = null;
            }
        }
        if (secondaryManager != null && !secondaryManager.isDestroyed()) {
            secondaryManager.destroy();
        }
        if (fallbackManager != null && !fallbackManager.isDestroyed()) {
            fallbackManager.destroy();
        }
        secondaryManager = null;
        fallbackManager = null;
        context = null;
    }

    public synchronized boolean isDestroyed() {
        return released;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public BaseAd getAdBean() {
        return currentAd;
    }
}
