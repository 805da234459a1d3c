/*
 * Shows or hides this image button according to whether MoreAppPrefs reports new apps. Visibility
 * is recomputed at construction, on attach, when the window gains focus, and when one of three
 * preference keys changes. The AppListListener callback sets it from the flag it is handed
 * instead. The view registers itself as a shared-preferences listener at construction and on
 * attach, and unregisters on detach.
 */
package com.nordetix.apps.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.nordetix.apps.bean.AppInfo;
import com.nordetix.apps.AppListListener;
import com.nordetix.apps.MoreAppPrefs;

import java.util.List;

public class MoreAppButton extends ImageView implements SharedPreferences.OnSharedPreferenceChangeListener,AppListListener {

	private SharedPreferences preferences;

	public MoreAppButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPreferences();
	}

	public MoreAppButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPreferences();
	}

	public MoreAppButton(Context context) {
		super(context);
		initPreferences();
	}

	private void initPreferences() {
		 // Visibility is read through the static MoreAppPrefs helper, so it does not depend on the
		 // preferences field assigned just below.
		 setViewVisibility(MoreAppPrefs.hasNewApps(getContext()));
		preferences = MoreAppPrefs.getPrefs(getContext());
		preferences.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registering again here pairs with the unregister in onDetachedFromWindow, so a view that
		// is detached and reattached hears preference changes again.
		preferences.registerOnSharedPreferenceChangeListener(this);
		setViewVisibility(MoreAppPrefs.hasNewApps(getContext()));
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		// Only gaining focus re-reads the flag; losing focus leaves visibility as it is.
		if (hasWindowFocus) {
			setViewVisibility(MoreAppPrefs.hasNewApps(getContext()));
		}
	}

	@Override
	public void onAppsChanged(List<? extends AppInfo> appList,
			boolean isNewApp, String entrance) {
		// Uses the flag passed by the caller instead of re-reading preferences.
		setViewVisibility(isNewApp);
	}

	@Override
	public void onDataRefresh() {
	}

	private void setViewVisibility(boolean isVisible) {
		int state = View.GONE;
		if (isVisible) {
			state = View.VISIBLE;
		}
		// Skips setVisibility when the state already matches, so repeated refreshes cause no extra
		// call.
		if (getVisibility() != state) {
			setVisibility(state);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		preferences.unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// Only these three keys affect the new-apps flag. Other keys are ignored.
		if ("showed_max_id".equals(key) || "local_max_id".equals(key)
				|| "is_app_count_change".equals(key)) {
			setViewVisibility(MoreAppPrefs.hasNewApps(getContext()));
		}
	}

}
