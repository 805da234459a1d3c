/*
 * Shows one AndroidApp as a full-width popup dialog. The constructor keeps the app, and onCreate
 * inflates the layout, widens the window and fills the views. The click area and the close button
 * share one PopupClickListener. Images load asynchronously through the shared ImageLoader, so the
 * text appears at once while the icon and detail picture fill in later.
 */
package com.nordetix.ad.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nordetix.ad.R;
import com.nordetix.apps.bean.AndroidApp;
import com.nordetix.moreapp.recommend.AspectFitLoadListener;

public class AppPopupDialog extends Dialog {

	public AppPopupDialog(Context context, AndroidApp app) {
		super(context, R.style.Theme_Dialog_Custom);
		this.app = app;
	}


	/**
	 * RGB_565 decoding uses two bytes per pixel and no alpha. Transparent placeholders cover
	 * loading, failure and an empty URI, and loaded images are cached on disk.
	 */
	private DisplayImageOptions iconOptions = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnLoading(android.R.color.transparent).showImageOnFail(android.R.color.transparent)
			.showImageForEmptyUri(android.R.color.transparent).cacheOnDisc(true).build();
	/**
	 * Same as iconOptions except that AspectFitLoadListener is set as the displayer that draws the
	 * loaded detail bitmap.
	 */
	private DisplayImageOptions detailOptions = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnLoading(android.R.color.transparent).showImageOnFail(android.R.color.transparent)
			.showImageForEmptyUri(android.R.color.transparent)
			.displayer(new AspectFitLoadListener()).cacheOnDisc(true).build();
	/**
	 * Set by the constructor and read by bindViews and, directly, by PopupClickListener; it must
	 * be non-null before onCreate runs.
	 */
	AndroidApp app;
	/**
	 * Field initializers run before the constructor body stores app, which works because the
	 * listener reads dialog.app only when a click arrives.
	 */
	private android.view.View.OnClickListener clickListener = new PopupClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.com_nordetix_ad_sdk_dialog_popup);
		// Copies the current window attributes so only width and height change: the dialog spans
		// the screen width and its height follows the content.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.copyFrom(getWindow().getAttributes());
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(params);
		// Must follow setContentView, because the findViewById calls in bindViews find no views
		// until the layout is set.
		bindViews();
		// Touches outside the dialog do not close it; the close button dismisses it through
		// PopupClickListener.
		setCanceledOnTouchOutside(false);
	}

	private void bindViews() {
		ImageView ivDetail = (ImageView) findViewById(R.id.iv_detail);
		ImageView ivIcon = (ImageView) findViewById(R.id.iv_icon);
		TextView tvTitle = (TextView) findViewById(R.id.tv_app_name);
		TextView tvDesc = (TextView) findViewById(R.id.tv_app_desc);
		ImageLoader imageLoader = ImageLoader.getInstance();
		imageLoader.displayImage(app.getDetailUrl(), ivDetail, detailOptions);
		imageLoader.displayImage(app.getIconUrl(), ivIcon, iconOptions);
		tvTitle.setText(app.getAppName());
		tvDesc.setText(app.getDesc());
		findViewById(R.id.view_click).setOnClickListener(clickListener);
		findViewById(R.id.ib_close).setOnClickListener(clickListener);
	}

}
