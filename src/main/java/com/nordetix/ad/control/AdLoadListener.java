package com.nordetix.ad.control;

import android.content.Context;

/**
 * Told by ConfigFetcher how its fetch ended.
 */
interface AdLoadListener {

	/** The fetch failed: use what was stored before. */
	void onFallback(Context context);

	/** The fetch saved new configs. */
	void onReady(Context context);
}
