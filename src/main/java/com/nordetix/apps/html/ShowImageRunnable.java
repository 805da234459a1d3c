/*
 * Asks the page in a WebView to show an image by calling its showImage JavaScript function. It
 * looks up the div id mapped to imageId in the interface's mImageDivs and passes that id with
 * imageUrl. If that call throws, it retries with imageId in place of the URL.
 */
package com.nordetix.apps.html;

class ShowImageRunnable implements Runnable {
	final MoreAppsJSInterface jsInterface;
	final String imageId;
	final String imageUrl;

	ShowImageRunnable(MoreAppsJSInterface jsInterface, final String imageId, final String imageUrl) {
		this.jsInterface = jsInterface;
		this.imageId = imageId;
		this.imageUrl = imageUrl;
	}

	@Override
	public void run() {
		try {
			if (imageId != null && jsInterface.mWebView != null) {
				String divId = (String) jsInterface.mImageDivs.get(imageId);
				try {
					// 调用js中的函数：showImage(divId, url)
					jsInterface.mWebView.loadUrl("javascript:showImage('" + escapeJsString(divId) + "','" + escapeJsString(imageUrl) + "')");
				} catch (Exception e) {
					e.printStackTrace();
					// The fallback passes imageId as the second argument; an exception here
					// reaches the outer catch and is only printed.
					jsInterface.mWebView.loadUrl("javascript:showImage('" + escapeJsString(divId) + "','" + escapeJsString(imageId) + "')");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Escapes a value for a single-quoted JavaScript literal inside a javascript: URL; null
	 * becomes the text "null" through String.valueOf.
	 */
	private static String escapeJsString(String value) {
		String text = String.valueOf(value);
		StringBuilder builder = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>' || c < 0x20 || c == '\u2028' || c == '\u2029') {
				builder.append(String.format("\\u%04x", (int) c));
			} else {
				builder.append(c);
			}
		}
		return builder.toString();
	}
}
