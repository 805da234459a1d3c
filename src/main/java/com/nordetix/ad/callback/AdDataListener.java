/*
 * Callback that adds a data-loaded event carrying a ViewClickListener to AdListener2.
 */
package com.nordetix.ad.callback;

import com.nordetix.ad.bean.ViewClickListener;

public interface AdDataListener
		extends AdListener2 {

	void onAdDataLoaded(ViewClickListener viewClickListener);
}
