/*
 * Static entry point for fetching, checking and showing ads. Every call delegates to the
 * MediationManager singleton for the unit held in currentAdUnit. fetch, isAvailable and show do
 * nothing, or return false, until SdkStatus reports the SDK started. Overloads without a placement
 * use Constants.DEFAULT_TAG. The package-private overloads take the MediationManager as a
 * parameter, so another instance can be passed in.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;

import com.heyzap.internal.Constants;
import com.heyzap.internal.Constants.AdUnit;
import com.heyzap.internal.Logger;
import com.heyzap.mediation.MediationManager;
import com.heyzap.mediation.display.AdContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class AdManager {

    private static volatile HashMap<String, String> bannerStates = new HashMap<String, String>();
    private static volatile HashMap<String, Boolean> networkStates = new HashMap<String, Boolean>();
    private static final ArrayList<String> networkNames = new ArrayList<String>(Arrays.asList("video", "interstitial_video"));
    private static Integer failureCount = 0;
    private static Integer successCount = 0;
    private static String lastError = null;
    private static Boolean debugEnabled = false;
    /**
     * Each request below passes this unit. No method in this class reassigns it, so all calls
     * target INCENTIVIZED.
     */
    private static AdUnit currentAdUnit = AdUnit.INCENTIVIZED;
    private static long lastShownAt = 0L;
    private static long timeoutMillis = 5000L;


    public static void fetch(String placement) {
        AdManager.fetch(placement, MediationManager.getInstance());
    }

    static void fetch(String placement, MediationManager mediation){
        // Before start, the fetch is dropped without queuing or any error.
        if(!SdkStatus.isStarted()) return;
        mediation.fetch(currentAdUnit, placement);
    }

    /**
     * Fetches ads of the current adType
     */
    public static void fetch(){
        fetch(Constants.DEFAULT_TAG);
    }

    public static Boolean isAvailable(String placement){
        // Returns false before start, without asking mediation at all.
        if(!SdkStatus.isStarted()) return false;
        Boolean available = MediationManager.getInstance().isAvailable(currentAdUnit, placement);
        return available;
    }

    /**
     * Returns true if an ad is ready to be shown.
     */
    public static Boolean isAvailable(){
        return isAvailable(Constants.DEFAULT_TAG);
    }

    public static void show(Activity context, String placement, String tag){
        AdManager.show(context, placement, tag, MediationManager.getInstance());
    }

    static void show(Activity context, String placement, String tag, MediationManager mediation){
        if(!SdkStatus.isStarted()){
            return;
        }

        AdContext ac = new AdContext(currentAdUnit, placement, context);
        // The tag travels as the context's custom info. The one-argument show passes an empty tag.
        ac.setCustomInfo(tag);
        mediation.display(ac);
    }
    /**
     * Shows an ad immediately.
     */
    public static void show(Activity context){
        // Constants.DEFAULT_TAG fills the placement argument, not the tag.
        show(context, Constants.DEFAULT_TAG, "");
    }


    /**
     * Provides a Listener to receive events from the SDK.
     *
     */
    public static void setListener(AdStatusListener listener){
        // setListener does not check whether the SDK has started. Any exception is logged through
        // Logger.trace and swallowed, so the caller gets no failure signal.
        try {
            MediationManager.getInstance().setListener(currentAdUnit, listener);
        } catch (Exception e) {
            Logger.trace(e);
        }
    }
}
