/*
 * Builds a fixed set of display options once and shows thumbnails through
 * ImageLoadManager.display. Because of that, every call here runs under the default loader
 * configuration and destroys the loader first if stickers were configured. The options differ
 * mainly in what stands in while loading, for an empty URI and on failure. All of them cache in
 * memory and on disk, honour EXIF orientation and stretch the image to the view's exact size.
 */
package com.nordetix.nocrop.manager;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nordetix.nocrop.R;

/**
 * 缩略图加载器
 *
 */
public class ThumbnailLoader {
	
	private static ThumbnailLoader instance;
	
	private DisplayImageOptions thumbOptions;
	private DisplayImageOptions maskOptions;
	private DisplayImageOptions bareOptions;
	private DisplayImageOptions transparentOptions;
	private DisplayImageOptions emptyOptions;
	
	private ThumbnailLoader() {
		
		// A plain colour resource fills the view while loading, for an empty URI and on failure,
		// so a missing image leaves a coloured block instead of a blank view.
		thumbOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.color.store_item_loading_bg)
				.showImageForEmptyUri(R.color.store_item_loading_bg)
				.showImageOnFail(R.color.store_item_loading_bg)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		
		maskOptions = new DisplayImageOptions.Builder()
							.showImageForEmptyUri(2130838219)
							.showImageOnFail(2130838219)
							.cacheInMemory(true)
							.cacheOnDisc(true)
							.considerExifParams(true)
							.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
							.bitmapConfig(Bitmap.Config.RGB_565)
							.build();
		
		//bare options with no picture and no style
		bareOptions = new DisplayImageOptions.Builder()
							.cacheInMemory(true).cacheOnDisc(true)
							.considerExifParams(true)
							.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
							.build();
		
		transparentOptions = new DisplayImageOptions.Builder()
								.showImageOnLoading(android.R.color.transparent)
								.showImageForEmptyUri(android.R.color.transparent)
								.showImageOnFail(android.R.color.transparent)
								.cacheInMemory(true)
								.cacheOnDisc(true)
								.considerExifParams(true)
								.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
								.bitmapConfig(Bitmap.Config.RGB_565)
								.build();
		
		// Uses the font preview empty drawable for loading, empty URI and failure alike, so an
		// image that never arrives looks the same as one still on its way.
		emptyOptions = new DisplayImageOptions.Builder()
								.showImageOnLoading(R.drawable.font_preview_empty)
								.showImageForEmptyUri(R.drawable.font_preview_empty)
								.showImageOnFail(R.drawable.font_preview_empty)
								.cacheInMemory(true)
								.cacheOnDisc(true)
								.considerExifParams(true)
								.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
								.bitmapConfig(Bitmap.Config.RGB_565)
								.build();
	}
	
	public static ThumbnailLoader getInstance() {
		if (instance == null) {
			instance = new ThumbnailLoader();
		}
		
		return instance;
	}
	
	/**
	 * 展示缩略图
	 * @param url
	 * @param view
	 */
	public void displayThumbnail(String url, ImageView view) {
		// Passes thumbOptions as non-null, so ImageLoadManager's own fallback options are never
		// used here.
		ImageLoadManager.getInstance().display(url, view, thumbOptions);
	}
	
	/**
	 * 展示空缩略图
	 * @param url
	 * @param view
	 */
	public void displayEmpty(String url, ImageView view) {
		// Same loading path as displayThumbnail; only the placeholder drawable differs.
		ImageLoadManager.getInstance().display(url, view, emptyOptions);
	}
}
