package com.nordetix.venus.util;

import android.support.v7.a.f;
import android.support.v7.a.i;

public class ActionBarUtils {

	/**
	 * Returns the first non-null result of b, a, c, d, f, e, in that order. A null provider, or
	 * all results null, gives null.
	 */
	public static i resolveActionBar(f provider) {
		if (provider == null) {
			return null;
		}

		i actionBar = provider.b();
		if (actionBar == null) {
			actionBar = provider.a();
		}
		if (actionBar == null) {
			actionBar = provider.c();
		}
		if (actionBar == null) {
			actionBar = provider.d();
		}
		if (actionBar == null) {
			actionBar = provider.f();
		}
		if (actionBar == null) {
			actionBar = provider.e();
		}

		return actionBar;
	}

}
