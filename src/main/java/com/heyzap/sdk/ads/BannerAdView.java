package com.heyzap.sdk.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.heyzap.common.views.AdViewHolder;
import com.heyzap.internal.Constants.AdUnit;
import com.heyzap.mediation.MediationManager;
import com.heyzap.mediation.display.AdContext;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Used to display banner ads.
 * 
 * To display a banner:  
 * 1.) Construct a BannerAdView; its layout parameters are passed on as the banner size.  
 * 2.) Set your {@link BannerAdListener} to receive callbacks.  
 * 3.) Call {@link #load(String, String)} to fetch the banner.  
 * 
 * To use a tag, construct the view with {@link #BannerAdView(android.app.Activity, String)}.  
 */
public final class BannerAdView extends FrameLayout{

	AdViewHolder bannerAd;
	BannerAdListener bannerListener = null;
	private BannerOptions bannerOptions = new BannerOptions();
	private String adTag = null;

	private AtomicBoolean loadStarted = new AtomicBoolean(false);
	String placement = null;
	String network = null;
	String adUnit = null;
	Activity activity;
	
	/**
	 * Creates the banner view with a tag.
	 * If you do not need a tag, 
	 * simply call {@link #BannerAdView(android.app.Activity)}.
	 * 
	 * @param tag Tag for this banner.
	 */
	public BannerAdView(Activity activity, String tag) {
		super(activity);
		this.activity = activity;
		adTag = tag;
	}
	public BannerAdView(Activity activity) {
		this(activity, (String)null);
	}
	
	/**
	 * Fetches the contents of the banner. Only the first call has an effect.
	 * 
	 * @param network Used in place of the tag when no tag is set.
	 * @param adUnit The ad unit of the network. 
	 */
	public void load(String network, String adUnit){
		
		// compareAndSet lets only the first call proceed, even when load is called from several
		// threads; later calls do nothing.
		if (loadStarted.compareAndSet(false, true)) {
			
	
			MediationManager mediation = MediationManager.getInstance();
			AdContext ac;
			// A set tag takes precedence, and the network argument is used only when no tag is
			// set.
			if(adTag != null) {
	            ac = new AdContext(AdUnit.BANNER, adTag, activity);

			} else {
	            ac = new AdContext(AdUnit.BANNER, network, activity);

			}
			ac.setAdUnitId(adUnit);
			// Timeout in milliseconds: 10000 is 10 seconds.
			ac.setTimeout(10000);
	
			// The layout size is passed on as the expected size of the banner.
			if (getLayoutParams() != null){
				ViewGroup.LayoutParams lp = getLayoutParams();
				AdSize2 dimens = new AdSize2(lp.width, lp.height);
				bannerOptions.setContainerSize(dimens);
			}
			
			// Options, tag and layout are read only once here, so setting them after load has no
			// effect on this banner.
			ac.setBannerOptions(bannerOptions);
			
			mediation.display(ac);
			ac.setFetchListener(new BannerLoadListener(this));
			ac.setEventListener(new BannerEventListener(this));
		}
	}
	
	/**
	 * Loaded callbacks are posted to the UI thread, as setBannerListener promises.
	 */
	private void dispatchLoaded(AdViewHolder ad){	
		activity.runOnUiThread(new BannerLoadedRunnable(this, ad));

	}
	/**
	 * You may set this if you need the callbacks. 
	 * 
	 * <br><br> <b>Events are dispatched on the UI thread.</b>
	 * 
	 * @param listener
	 */
	public void setBannerListener(BannerAdListener listener){
		bannerListener = listener;
	}
	
	/**
	 * Frees the loaded banner and hides this view.
	 * 
	 * @return true if resources were freed, otherwise false.
	 */
	public boolean destroy(){
		// Returns false when no banner was loaded. The view is hidden in every case; INVISIBLE
		// keeps its layout space.
		boolean result = false;
		if(bannerAd != null) {
			result = bannerAd.destroy();
			bannerAd = null;
		}
		
		this.setVisibility(View.INVISIBLE);
		return result;
	}


	
	final void onBannerClosed(){
		activity.runOnUiThread(new BannerClosedRunnable(this));
	}

	final void onBannerOpened(){
		activity.runOnUiThread(new BannerOpenedRunnable(this));
	}
	

	
	/**
	 * Every banner event is posted to the UI thread through the activity.
	 */
	private void dispatchEvent(BannerEvent event){
		activity.runOnUiThread(new BannerEventRunnable(this, event));
	}
	
	public BannerOptions getBannerOptions() {
		return bannerOptions;
	}
	protected void setBannerOptions(BannerOptions bannerOptions) {
		this.bannerOptions = bannerOptions;
	}
	public String getAdTag() {
		return adTag;
	}
	public void setAdTag(String adTag) {
		this.adTag = adTag;
	}
	
}
