package com.nordetix.nocrop.manager;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.d_2;
import com.nordetix.fontphoto.config.PathConfig;
import com.nordetix.venus.imagespick.MyApplication;

import java.io.File;
import java.io.IOException;

/**
 * Runs every image load through one shared loader that switches on demand between a default config
 * and a sticker config. Calls that alternate between the two modes reset the loader at each
 * switch.
 */
public class ImageLoadManager {
	
	private static ImageLoadManager instance;
	
	private static d_2 displayOptions = new com.nostra13.universalimageloader.core.f()
						.b(true).c(true)
						.a(ImageScaleType.IN_SAMPLE_INT)
						.a(Bitmap.Config.RGB_565)
						.a();
	
	private static d_2 stickerOptions = new com.nostra13.universalimageloader.core.f()
							.b(false).c(false)
							.a(ImageScaleType.IN_SAMPLE_INT)
							.a(Bitmap.Config.RGB_565)
							.b(2130838013)
							.a(2130838014)
							.c(2130838013)
							.d(true)
							.a();
	
	private static d_2 cacheOnlyOptions = new com.nostra13.universalimageloader.core.f()
							.b(true).c(true)
							.a(Bitmap.Config.RGB_565)
							.a();
	
	private static d_2 transparentOptions = new com.nostra13.universalimageloader.core.f()
							.b(true)
							.a(Bitmap.Config.RGB_565)
							.a(android.R.color.transparent)
							.c(android.R.color.transparent)
							.a();
	
	/**
	 * Each config is built once on first use and reapplied on every later switch.
	 */
	private com.nostra13.universalimageloader.core.h defaultLoaderConfig = null;
	private com.nostra13.universalimageloader.core.h stickerLoaderConfig = null;
	
	/**
	 * Records the config applied last. It starts as defaultConfig, so a loader that was already
	 * initialised before any call here is treated as using the default config.
	 */
	private ImageConfigMode configMode = ImageConfigMode.defaultConfig;
	
	private ImageLoadManager() {
		// This runs after all field initializers, including placeholderOptions = null below, so
		// the value set here is kept.
		placeholderOptions = new com.nostra13.universalimageloader.core.f()
				.a(false).b(true).c(true)
				.d(false)
				.a(2130838212)
				.a(Bitmap.Config.RGB_565)
				.a();
	}
	
	/**
	 * Synchronized, so concurrent first calls still create only one instance.
	 */
	public synchronized static ImageLoadManager getInstance() {
		if (instance == null) {
			instance = new ImageLoadManager();
		}
		
		return instance;
	}
	
	private d_2 placeholderOptions = null;
	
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
	public void display(String url, ImageView view, d_2 options) {
		initDefaultLoader();
		
		// Null options fall back to displayOptions here, but to placeholderOptions in the sticker
		// methods.
		if (options == null) {
			options = displayOptions;
		}
		
		com.nostra13.universalimageloader.core.g.a().a(url, view, options);
	}
	
	/**
	 * 显示贴图
	 * @param url
	 * @param view
	 * @param options
	 */
	public void displaySticker(String url, ImageView view, d_2 options) {
		initStickerLoader();
		
		if (options == null) {
			options = placeholderOptions;
		}
		
		com.nostra13.universalimageloader.core.g.a().a(url, view, options);
	}
	
	/**
	 * 默认的展示图片(带监听)
	 * @param url
	 * @param view
	 * @param options
	 * @param listener
	 */
	public void displayWithListener(String url, ImageView view, d_2 options,
			com.nostra13.universalimageloader.core.assist.c listener) {
		initStickerLoader();
		
		if (options == null) {
			options = placeholderOptions;
		}
		
		com.nostra13.universalimageloader.core.g.a().a(url, view, options, listener);
	}
	
	/**
	 * 初始化贴图的Loader配置
	 */
	private void initStickerLoader() {
		com.nostra13.universalimageloader.core.g imageLoader = com.nostra13.universalimageloader.core.g.a();
		
		boolean isInitiated = imageLoader.b();
		//如果已初始化且当前配置非贴图配置,则重置配置
		if (isInitiated && configMode != ImageConfigMode.stickerConfig) {
			com.nostra13.universalimageloader.core.g.a().g();
			isInitiated = false;
		}
		
		if (!isInitiated) {
			
			File cacheDir = new File(PathConfig.CACHE_DIR);
			if (!cacheDir.exists()) {
				try {
					cacheDir.createNewFile();
				} catch (IOException e) {
					Log.e("image loader", "cache disk error!");
				}
			}
			
			// Built only once, so later switches back to sticker mode reuse the same config.
			if (stickerLoaderConfig == null) {
				stickerLoaderConfig = new com.nostra13.universalimageloader.core.j(MyApplication.getInstance())
											.a()
											.a(new com.nostra13.universalimageloader.a.b.a.c())
											.a(200, 200)
											.a(new com.nostra13.universalimageloader.a.a.a.c(cacheDir))
											.a(400, 400, Bitmap.CompressFormat.PNG, 100, null)
											.e(10 * 1000)
											.d(1000 * 1000 * 1000)
											.a(3)
											.a(new com.nostra13.universalimageloader.a.a.b.b_2())
											.b(4)
											.a(d_2.t()).b();
			}
			
			imageLoader.a(stickerLoaderConfig);
			configMode = ImageConfigMode.stickerConfig;
		}
	}
	
	/**
	 * 初始化默认的Loader配置
	 */
	private void initDefaultLoader() {
		com.nostra13.universalimageloader.core.g imageLoader = com.nostra13.universalimageloader.core.g.a();
		
		boolean isInitiated = imageLoader.b();
		//如果通用loader都加载且当前配置为贴图则重置配置
		if (isInitiated && configMode != ImageConfigMode.defaultConfig) {
			com.nostra13.universalimageloader.core.g.a().g();
			isInitiated = false;
		}
		
		if (!isInitiated) {
			if (defaultLoaderConfig == null) {
				MyApplication application = MyApplication.getInstance();
				
				com.nostra13.universalimageloader.core.j builder = new com.nostra13.universalimageloader.core.j(application)
								.b(3)
								.a()
								.a(new com.nostra13.universalimageloader.a.b.a.c())
								.a(1)
								.a(new com.nostra13.universalimageloader.a.a.b.c())
								.a(QueueProcessingType.FIFO);
				
				//get the cache folder
				File cacheDir = getCacheDir();
				// When external storage is not mounted the cache dir is null, and the
				// cache-directory call with size 1,073,741,824 is skipped.
				if (cacheDir != null) {
					builder.a(new com.nostra13.universalimageloader.a.a.a.b_2(cacheDir, 1024 * 1024 * 1024));
				}
				
				defaultLoaderConfig = builder.b();
			}
			
			imageLoader.a(defaultLoaderConfig);
			configMode = ImageConfigMode.defaultConfig;
		}
	}
	
	/**
	 * Returns null unless external storage is mounted, and creates the directory when it is
	 * missing.
	 */
	private File getCacheDir() {
		File cacheDir = null;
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
	public com.nostra13.universalimageloader.core.g getImageLoader() {
		// This always switches the loader to the default config, so a caller in sticker mode loses
		// that config here.
		initDefaultLoader();
		return com.nostra13.universalimageloader.core.g.a();
	}
}
