/*
 * Delivers an ad slot's AdConfig2 to a Handler as message 1000. load reads the slot's stored
 * config. If none is stored, or the last successful remote fetch is more than 12 hours old, load
 * joins a shared ConfigFetcher thread, starting one when none is running, and delivery waits on
 * its outcome through an AdLoadCallback. Otherwise the stored config is delivered at once. release
 * detaches the loader so that later callbacks skip delivery.
 */
package com.nordetix.ad.control;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import com.nordetix.ad.bean.AdConfig2;
import com.nordetix.ad.bean.AdSize;

import java.lang.reflect.InvocationTargetException;

/**
 * load ad within this class and ensure that the frequence is expected on this
 * device.
 * 
 */
public class AdLoader2 {
	/**
	 * Static, so the 12-hour window is shared by all loaders in the process. ConfigFetcher sets it
	 * after a successful fetch; it is 0 until then, so the first load always counts as expired.
	 */
	static long lastFetchTime;
	private Handler handler;
	private AdSize size;
	private AdLoadListener listener;
	/**
	 * Shared across loaders, so loads made while a fetch is running attach to that request instead
	 * of starting another.
	 */
	private static ConfigFetcher configThread;

	private boolean released = false;

	public AdLoader2(Handler handler, AdSize size) {
		super();
		this.handler = handler;
		this.size = size;
	}

	private AdConfig2 loadPreference(Context context, AdSize size2) {
		try {
			return size2.getPreference().loadConfig(context);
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
		return null;
	}

	private boolean isExpired() {
		// 12 * 60 * 60 * 1000 = 43,200,000 ms. The cast makes the product use long arithmetic.
		return System.currentTimeMillis() - lastFetchTime > (long) 12 * 60 * 60 * 1000;
	}

	void deliver(AdConfig2 config) {
		Message message = handler.obtainMessage();
		message.what = 1000;
		message.obj = config;
		handler.sendMessage(message);
	}

	final void loadSync(Context context) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
			InvocationTargetException {
		Message message = handler.obtainMessage();
		message.what = 1000;
		message.obj = size.getPreference().loadConfig(context);
		handler.sendMessage(message);
	}

	public void release() {
		AdLoadListener currentListener;
		ConfigFetcher fetcher;
		// Fields are cleared under the same lock that AdLoadCallback holds while it checks
		// isReleased, so no callback can deliver after this block.
		synchronized (this) {
			released = true;
			size = null;
			handler = null;
			currentListener = listener;
			fetcher = configThread;
		}
		// Detaching the listener stops the shared fetcher from calling back into this loader when
		// it finishes.
		if (currentListener != null) {
			if (fetcher != null) {
				fetcher.removeListener(currentListener);
			}
		}
	}
	public synchronized boolean isReleased() {
		return released;
	}

	/**
	 * load the ad {@link AdSize} string configuration and prepare for show it
	 * 
	 * @param context
	 *          the Android Context
	 * 
	 * @throws PackageManager.NameNotFoundException
	 */
	public synchronized void load(Context context) throws PackageManager.NameNotFoundException {
		AdConfig2 config2 = loadPreference(context, size);
		// Example: a config stored 13 hours after the last fetch is expired and triggers a fetch.
		// The stored value, possibly null, is kept in the callback so a failed fetch falls back to
		// it, or to AdConfig2.createDefault() when it is null.
		if (isExpired() || config2 == null) {
			if (configThread == null || configThread.isDone()) {
				configThread = new ConfigFetcher(context);
				configThread.start();
			}
			listener = new AdLoadCallback(this, config2);
			// If the fetcher has already finished, addListener calls back immediately on this
			// thread.
			configThread.addListener(listener);
			return;
		}
		deliver(config2);
	}



}
