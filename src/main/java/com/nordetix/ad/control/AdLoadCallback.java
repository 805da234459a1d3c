package com.nordetix.ad.control;

import android.content.Context;

import com.nordetix.ad.bean.AdConfig2;

import java.lang.reflect.InvocationTargetException;

class AdLoadCallback implements AdLoadListener {
	final AdLoader2 loader;
	final AdConfig2 config;
	AdLoadCallback(AdLoader2 loader, AdConfig2 config) {
		super();
		this.loader = loader;
		this.config = config;
	}

	

	@Override
	public void onFallback(Context context) {
		// Skipped after release, because release sets the loader's handler to null. The loader's
		// lock keeps release from running between the check and the post.
		synchronized (loader) {
			if (!loader.isReleased()) {
				// Falls back to the config stored before the fetch, or to the default when there was
				// none.
				if (config != null) {
					loader.deliver(config);
				} else {
					loader.deliver(AdConfig2.createDefault());
				}
			}
		}
	}



	@Override
	public void onReady(Context context) {
		// After a successful fetch the preference is read again instead of using config.
		synchronized (loader) {
			if (!loader.isReleased()) {
				try {
					loader.loadSync(context);
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
