package com.nordetix.nocrop.manager;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.d_2;

/**
 * 缩略图加载器
 *
 */
public class ThumbnailLoader {
	
	/**
	 * Created lazily on the first getInstance call and then kept.
	 */
	private static ThumbnailLoader instance;
	
	private d_2 thumbOptions;
	private d_2 maskOptions;
	private d_2 bareOptions;
	private d_2 transparentOptions;
	private d_2 emptyOptions;
	
	/**
	 * All option sets are built once here and reused for every display call.
	 */
	private ThumbnailLoader() {
		
		thumbOptions = new com.nostra13.universalimageloader.core.f()
				.a(2131624096)
				.b(2131624096)
				.c(2131624096)
				.b(true)
				.c(true)
				.d(true)
				.a(ImageScaleType.EXACTLY_STRETCHED)
				.a(Bitmap.Config.RGB_565)
				.a();
		
		maskOptions = new com.nostra13.universalimageloader.core.f()
							.b(2130838219)
							.c(2130838219)
							.b(true)
							.c(true)
							.d(true)
							.a(ImageScaleType.EXACTLY_STRETCHED)
							.a(Bitmap.Config.RGB_565)
							.a();
		
		//bare options with no picture and no style
		bareOptions = new com.nostra13.universalimageloader.core.f()
							.b(true).c(true)
							.d(true)
							.a(ImageScaleType.EXACTLY_STRETCHED)
							.a();
		
		transparentOptions = new com.nostra13.universalimageloader.core.f()
								.a(android.R.color.transparent)
								.b(android.R.color.transparent)
								.c(android.R.color.transparent)
								.b(true)
								.c(true)
								.d(true)
								.a(ImageScaleType.EXACTLY_STRETCHED)
								.a(Bitmap.Config.RGB_565)
								.a();
		
		emptyOptions = new com.nostra13.universalimageloader.core.f()
								.a(2130837840)
								.b(2130837840)
								.c(2130837840)
								.b(true)
								.c(true)
								.d(true)
								.a(ImageScaleType.EXACTLY_STRETCHED)
								.a(Bitmap.Config.RGB_565)
								.a();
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
		// Goes through ImageLoadManager.display, so the loader switches to the default config
		// first. If sticker mode was active, the loader is reset.
		ImageLoadManager.getInstance().display(url, view, thumbOptions);
	}
	
	/**
	 * 展示空缩略图
	 * @param url
	 * @param view
	 */
	public void displayEmpty(String url, ImageView view) {
		// Same path as displayThumbnail but with emptyOptions; the url is still passed and loaded.
		ImageLoadManager.getInstance().display(url, view, emptyOptions);
	}
}
