/*
 * Tracks one ad request for a placement from fetch to show. fetch builds an AdFetcher from this
 * request's state and wires an AdRequestCallback back to it; that callback attaches the first
 * returned model through attachAd. show later launches the attached model on the UI thread.
 * Listeners fall back to shared no-op instances, so events can be fired without null checks.
 * cancel drops the attached model and blocks any later attachment.
 */
package com.heyzap.house.request;

import android.app.Activity;
import android.content.Context;

import com.heyzap.common.net.Connectivity;
import com.heyzap.house.model.AdModel;
import com.heyzap.house.model.VideoModel;
import com.heyzap.internal.Constants;
import com.heyzap.internal.Logger;
import com.heyzap.sdk.ads.AdStatusListener;
import com.heyzap.sdk.ads.AdUnitListener;

import java.util.EnumSet;
import java.util.HashMap;

public class AdRequest2 {
    /**
     * Package-visible so AdRequestCallback can tell whether a model is already attached; null
     * until a fetch result is attached, and again after cancel.
     */
    AdModel adModel;
    private Boolean preloaded = false;
    private String tag = null;
    /**
     * Starts as the shared no-op listener, and setListener never stores null, so getListener never
     * returns null.
     */
    private AdStatusListener listener = defaultListener;
    private AdUnitListener unitListener = defaultUnitListener;
    private Constants.AuctionType auctionType = null;
	private Integer campaignId;
	private Integer creativeId;
    boolean loaded = false;
    /**
     * Read by AdRequestCallback so that models arriving after cancel are not attached.
     */
    boolean cancelled = false;
    private EnumSet<Constants.CreativeType> creativeTypes = EnumSet.of(Constants.CreativeType.STATIC);
    private HashMap<String, Object> extras = new HashMap<String, Object>();

    public static AdStatusListener defaultListener = new NoOpAdListener();
    public static AdUnitListener defaultUnitListener = new NoOpUnitListener();

    private String placement;

    /**
     * The given set replaces the STATIC default and is stored as passed, so the fetcher receives
     * exactly this object.
     */
    public AdRequest2(EnumSet<Constants.CreativeType> creativeTypes, String placement){
    	this.placement = placement;
        this.creativeTypes = creativeTypes;
    }

    /**
     * Null restores the no-op listener instead of being stored.
     */
    public void setListener(AdStatusListener listener){
        if (listener != null)
            this.listener = listener;
        else
            this.listener = defaultListener;
    }

    public void setUnitListener(AdUnitListener unitListener){
        if (unitListener != null)
            this.unitListener = unitListener;
        else
            this.unitListener= defaultUnitListener;
    }

    public AdStatusListener getListener(){
        return this.listener;
    }

    public AdUnitListener getUnitListener(){
        return this.unitListener;
    }

    /**
     * Links the model back to this request; if the model already reports ready, the listener gets
     * onAvailable with the placement.
     */
    void attachAd(AdModel adModel){
        this.adModel = adModel;
        this.adModel.setAdRequest(this);
        if (this.adModel.isReady())
            this.getListener().onAvailable(this.getPlacement());
    }

    /**
     * show only works after a result from this fetch has been attached, because show does nothing
     * while adModel is null.
     */
    public void fetch(Context context){
        AdFetcher fetcher = AdFetcherFactory.buildFetcher(this);
        fetcher.setCallback(new AdRequestCallback(this));
        fetcher.fetch(context);
    }

    /**
     * Reports onFailedToShow when offline, or when a non-interstitial model is not ready; when
     * connected but with no attached model, it returns without any callback.
     */
    public void show(Activity activity, Constants.AdUnit adUnit, String tag){
        if (!Connectivity.isConnected(activity)){
            Logger.error("NO CONNECTIVITY");
            listener.onFailedToShow(placement);
            return;
        }

        if (this.adModel != null){
            Boolean ready = this.adModel.isReady();
            if (!ready && adUnit.equals(Constants.AdUnit.INTERSTITIAL)) {
                // Interstitials are shown even when the model does not report itself ready
                ready = true;
            }

            if (ready){
                // Request, unit and tag are set again on every show, so the model carries the
                // values from the latest call.
                this.adModel.setAdRequest(this);
                this.adModel.setAdUnit(adUnit);
                this.adModel.setTag(tag);
                AdFetcher.setActivity(activity);
                if (this.adModel.getFormat().equals(VideoModel.FORMAT)) {
                    VideoModel model = (VideoModel)this.adModel;
                }
                // launchActivity posts a ShowAdRunnable to the activity's UI thread, so the launch
                // runs there even when show is called from another thread.
                launchActivity(activity, this.adModel);
            } else {
                listener.onFailedToShow(placement);
            }
        }
    }

    private static void launchActivity(Activity activity, AdModel adModel){
        activity.runOnUiThread(new ShowAdRunnable(adModel, activity));
    }

    public void setAuctionType(Constants.AuctionType auctionType){
        this.auctionType = auctionType;
    }

    public String getPlacement(){
        return this.placement;
    }

    /**
     * The flag stays set, so later fetch results for this request are ignored by
     * AdRequestCallback.
     */
    public void cancel(){
        if (this.adModel != null){
            this.adModel = null;
        }
        this.cancelled = true;
    }

    public Boolean getPreloaded(){
        return this.preloaded;
    }

    public Constants.AuctionType getAuctionType() {
        return auctionType;
    }

    public boolean getLoaded() {
        return loaded;
    }

    public EnumSet<Constants.CreativeType> getCreativeTypes() {
        return creativeTypes;
    }

	public Integer getCreativeId() {
		return creativeId;
	}

	public Integer getCampaignId() {
		return campaignId;
	}

}
