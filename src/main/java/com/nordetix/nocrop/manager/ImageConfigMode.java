package com.nordetix.nocrop.manager;

/**
 * @ClassName: ImageConfigMode
 * @Description:ImageLoader的配置模式,每次配置后记录,然后在加载前判断是否当前的配置
 *  如果不是则重新加载配置
 *
 */
enum ImageConfigMode {
	/**
	 * Stored by ImageLoadManager after each config is applied.
	 */
	defaultConfig,
	stickerConfig
}
