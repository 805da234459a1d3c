/*
 * Wraps the shared Universal Image Loader singleton, which can hold only one configuration at a
 * time, and switches it between a default and a sticker configuration. Each public call first asks
 * for the configuration it needs. If the loader is running under the other one, it is destroyed
 * and re-initialised, and configMode records which configuration is active. Both configurations
 * are built once, on first need, and reused on every later switch. Calls that pass null options
 * get a fixed fallback.
 */
package com.nordetix.nocrop.manager;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nordetix.fontphoto.config.PathConfig;
import com.nordetix.nocrop.R;
import com.nordetix.venus.imagespick.MyApplication;

import java.io.File;

public class ImageLoadManager {
	
	private static ImageLoadManager instance;
	
	/**
	 * The fallback for display: memory and disk caching, power-of-two sampling and RGB_565 to
	 * halve memory per pixel.
	 */
	private static DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
						.cacheInMemory(true).cacheOnDisc(true)
						.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
						.bitmapConfig(Bitmap.Config.RGB_565)
						.build();
	
	private static DisplayImageOptions stickerOptions = new DisplayImageOptions.Builder()
							.cacheInMemory(false).cacheOnDisc(false)
							.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
							.bitmapConfig(Bitmap.Config.RGB_565)
							.showImageForEmptyUri(R.drawable.sticker_load_failed)
							.showImageOnLoading(R.drawable.sticker_loading)
							.showImageOnFail(R.drawable.sticker_load_failed)
							.considerExifParams(true)
							.build();
	
	private static DisplayImageOptions cacheOnlyOptions = new DisplayImageOptions.Builder()
							.cacheInMemory(true).cacheOnDisc(true)
							.bitmapConfig(Bitmap.Config.RGB_565)
							.build();
	
	private static DisplayImageOptions transparentOptions = new DisplayImageOptions.Builder()
							.cacheInMemory(true)
							.bitmapConfig(Bitmap.Config.RGB_565)
							.showImageOnLoading(android.R.color.transparent)
							.showImageOnFail(android.R.color.transparent)
							.build();
	
	private com.nostra13.universalimageloader.core.ImageLoaderConfiguration defaultLoaderConfig = null;
	private com.nostra13.universalimageloader.core.ImageLoaderConfiguration stickerLoaderConfig = null;
	
	private ImageConfigMode configMode = ImageConfigMode.defaultConfig;
	
	private ImageLoadManager() {
		// placeholderOptions is declared below with an initializer of null, but field initializers
		// run before the constructor body, so this assignment is what remains.
		placeholderOptions = new DisplayImageOptions.Builder()
				.resetViewBeforeLoading(false).cacheInMemory(true).cacheOnDisc(true)
				.considerExifParams(false)
				.showImageOnLoading(R.drawable.sticker_placeholder)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}
	
	/**
	 * Synchronized so that concurrent first calls create a single instance.
	 */
	public synchronized static ImageLoadManager getInstance() {
		if (instance == null) {
			instance = new ImageLoadManager();
		}
		
		return instance;
	}
	
	private DisplayImageOptions placeholderOptions = null;
	
	/**
	 * 
	* @Title: display 
	* @Description: 显示图片
	* @param @param url
	* @param @param view
	* @param @param options
	* @return void 
	* @throws
	 */
	public void display(String url, ImageView view, DisplayImageOptions options) {
		// Always switches to the default configuration first, so a call made while stickers are
		// configured destroys and rebuilds the loader.
		initDefaultLoader();
		
		if (options == null) {
			options = displayOptions;
		}
		
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, view, options);
	}
	
	/**
	 * 显示贴图
	 * @param url
	 * @param view
	 * @param options
	 */
	public void displaySticker(String url, ImageView view, DisplayImageOptions options) {
		initStickerLoader();
		
		// The null fallback here is placeholderOptions, which shows a placeholder while loading,
		// not stickerOptions.
		if (options == null) {
			options = placeholderOptions;
		}
		
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, view, options);
	}
	
	/**
	 * 默认的展示图片(带监听)
	 * @param url
	 * @param view
	 * @param options
	 * @param listener
	 */
	public void displayWithListener(String url, ImageView view, DisplayImageOptions options,
			com.nostra13.universalimageloader.core.assist.ImageLoadingListener listener) {
		// Uses the sticker configuration, like displaySticker, and also hands the listener to the
		// loader for load events.
		initStickerLoader();
		
		if (options == null) {
			options = placeholderOptions;
		}
		
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, view, options, listener);
	}
	
	/**
	 * 初始化贴图的Loader配置
	 */
	private void initStickerLoader() {
		com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
		
		boolean isInitiated = imageLoader.isInited();
		//如果已初始化且当前配置非贴图配置,则重置配置
		if (isInitiated && configMode != ImageConfigMode.stickerConfig) {
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().destroy();
			isInitiated = false;
		}
		
		if (!isInitiated) {
			
			File cacheDir = new File(PathConfig.CACHE_DIR);
			if (!cacheDir.exists()) {
				// A failed mkdirs is only logged; the configuration is still built on that
				// directory.
				if (!cacheDir.mkdirs()) {
					Log.e("image loader", "cache disk error!");
				}
			}
			
			if (stickerLoaderConfig == null) {
				// Memory copies are capped at 200x200 and disk copies at 400x400 PNG at quality
				// 100. The disk cache is limited to 10 * 1000 = 10,000 files and 1000 * 1000 *
				// 1000 = 1,000,000,000 bytes, with 3 threads.
				stickerLoaderConfig = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(MyApplication.getInstance())
											.denyCacheImageMultipleSizesInMemory()
											.memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache())
											.memoryCacheExtraOptions(200, 200)
											.discCache(new com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache(cacheDir))
											.discCacheExtraOptions(400, 400, Bitmap.CompressFormat.PNG, 100, null)
											.discCacheFileCount(10 * 1000)
											.discCacheSize(1000 * 1000 * 1000)
											.threadPoolSize(3)
											.discCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator())
											.threadPriority(4)
											.defaultDisplayImageOptions(DisplayImageOptions.createSimple()).build();
			}
			
			imageLoader.init(stickerLoaderConfig);
			configMode = ImageConfigMode.stickerConfig;
		}
	}
	
	/**
	 * 初始化默认的Loader配置
	 */
	private void initDefaultLoader() {
		com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
		
		boolean isInitiated = imageLoader.isInited();
		//如果通用loader都加载且当前配置为贴图则重置配置
		if (isInitiated && configMode != ImageConfigMode.defaultConfig) {
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().destroy();
			isInitiated = false;
		}
		
		if (!isInitiated) {
			// Built only once, so if external storage was not mounted at that moment the config
			// keeps no size-limited disk cache for the life of this instance.
			if (defaultLoaderConfig == null) {
				MyApplication application = MyApplication.getInstance();
				
				// One worker thread taking tasks first in, first out, with MD5-named cache files,
				// so images load one at a time in request order.
				com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder builder = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(application)
								.threadPriority(3)
								.denyCacheImageMultipleSizesInMemory()
								.memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache())
								.threadPoolSize(1)
								.discCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
								.tasksProcessingOrder(QueueProcessingType.FIFO);
				
				//get the cache folder
				File cacheDir = getCacheDir();
				if (cacheDir != null) {
					// 1024 * 1024 * 1024 = 1,073,741,824 bytes of disk cache in total.
					builder.discCache(new com.nostra13.universalimageloader.cache.disc.impl.TotalSizeLimitedDiscCache(cacheDir, 1024 * 1024 * 1024));
				}
				
				defaultLoaderConfig = builder.build();
			}
			
			imageLoader.init(defaultLoaderConfig);
			configMode = ImageConfigMode.defaultConfig;
		}
	}
	
	private File getCacheDir() {
		File cacheDir = null;
		// Returns null unless the external storage state is MEDIA_MOUNTED; the mkdirs result is
		// not checked.
		if (Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			cacheDir = new File(PathConfig.CACHE_DIR);
			if (!cacheDir.exists()) {
				cacheDir.mkdirs();
			}
		}
		return cacheDir;
	}
	
	/**
	 * 获取ImageLoader, 使用时应注意当前的配置
	 * @return
	 */
	public com.nostra13.universalimageloader.core.ImageLoader getImageLoader() {
		// The returned loader is the same singleton that displaySticker reconfigures, so a later
		// sticker call switches it away from the default configuration.
		initDefaultLoader();
		return com.nostra13.universalimageloader.core.ImageLoader.getInstance();
	}
}
