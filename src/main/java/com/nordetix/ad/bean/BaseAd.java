/*
 * Base for every ad type here. It holds the context and the AdShowStrategy taken from the AdSize,
 * and subclasses implement load, setListener, show and destroy. start records a show in the
 * strategy and then calls show. needsRefill reports whether today's show count is still below the
 * strategy's maximum. The three-argument constructor also passes a non-empty placement key to the
 * strategy. For sizes other than full screen, that strategy is the instance shared through AdSize.
 */
package com.nordetix.ad.bean;

import android.content.Context;
import android.text.TextUtils;

import com.nordetix.ad.callback.AdListener2;
import com.nordetix.ad.preference.AdShowStrategy;

import java.lang.reflect.InvocationTargetException;

public abstract class BaseAd {

    protected Context context;

    private AdShowStrategy preference;
    private BaseAd parent;

    public BaseAd(Context applicationContext, AdSize adSize) throws IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException {
        context = applicationContext;
        preference = adSize.getPreference();
    }

    public BaseAd(Context applicationContext, AdSize adSize,String placementKey) throws IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException {
        context = applicationContext;
        preference = adSize.getPreference();
        if (!TextUtils.isEmpty(placementKey)){
            preference.setPlacementId(context.getApplicationContext(), placementKey);
        }
    }


    public void setParent(BaseAd parent) {
        this.parent = parent;
    }

    public void start(Context context) {
        initPreference(context);
        show();
    }

    public void initPreference(Context context) {
        preference.recordShow(context);
    }

    private int getPriority(Context context) {
        return preference.getShownToday(context);
    }

    private int getThreshold(Context context) {
        return preference.getMaxShowTimes(context);
    }

    public boolean needsRefill(Context context) {
        // Example: 2 shown today with a maximum of 3 gives true; at 3 it gives false.
        return getPriority(context) < getThreshold(context);
    }

    public abstract void load();

    public abstract void setListener(AdListener2 listener);

    public abstract void show();



    public abstract void destroy();
}
