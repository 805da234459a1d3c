package com.nordetix.venus.util;

import android.support.v7.graphics.Palette;

public class ActionBarUtils {

	/**
	 * Returns the first non-null swatch of light vibrant, vibrant, dark vibrant, muted, dark muted,
	 * light muted, in that order. A null provider, or
	 * all results null, gives null.
	 */
	public static Palette.Swatch resolveActionBar(Palette provider) {
		if (provider == null) {
			return null;
		}

		Palette.Swatch actionBar = provider.getLightVibrantSwatch();
		if (actionBar == null) {
			actionBar = provider.getVibrantSwatch();
		}
		if (actionBar == null) {
			actionBar = provider.getDarkVibrantSwatch();
		}
		if (actionBar == null) {
			actionBar = provider.getMutedSwatch();
		}
		if (actionBar == null) {
			actionBar = provider.getDarkMutedSwatch();
		}
		if (actionBar == null) {
			actionBar = provider.getLightMutedSwatch();
		}

		return actionBar;
	}

}
