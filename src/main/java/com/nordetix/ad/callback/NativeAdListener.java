/*
 * Extends AdListener3 with a native-load event that hands over a ViewClickListener.
 */
package com.nordetix.ad.callback;

import com.nordetix.ad.bean.ViewClickListener;

public interface NativeAdListener
		extends AdListener3 {

	void onNativeAdLoaded(ViewClickListener viewClickListener);
}
