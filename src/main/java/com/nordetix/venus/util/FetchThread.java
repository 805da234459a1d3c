/*
 * Runs one fetch for UriFetcher, copying the content behind a Uri into a file and reporting the
 * outcome to the fetcher's handler. It first reads through the content resolver. If that fails, it
 * resolves the Uri to a file path and copies from that path instead, which may be a local file or
 * an HTTP(S) address. The message carries the fetcher's success or fail code, with the saved path
 * as obj only on success.
 */
package com.nordetix.venus.util;

import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import com.nordetix.moreapp.recommend.FilePathUtil;

import java.io.InputStream;

class FetchThread extends Thread {
	final Uri uri;
	final String path;
	final UriFetcher owner;
	
	FetchThread(UriFetcher owner, Uri uri, String path) {
		this.owner = owner;
		this.uri = uri;
		this.path = path;
	}

	@Override
	public void run() {
		int what = owner.successWhat;
		String savePath = null;
		try {
			InputStream stream = owner.context.getContentResolver().openInputStream(uri);
			if (stream != null) {
				owner.copyStreamToFile(stream, path);
				savePath = path;
			} else {
				what = owner.failWhat;
			}
		} catch (Exception e) {
			e.printStackTrace();
			what = owner.failWhat;
		}
		
		// Fall back to the file path behind the uri.
		if (what == owner.failWhat) {
			// A null or empty path skips the fallback, so the fail code is sent.
			String filePath = FilePathUtil.getPath(owner.context, uri);
			if (!TextUtils.isEmpty(filePath)) {
				try {
					InputStream stream = owner.openStream(filePath);
					if (stream != null) {
						owner.copyStreamToFile(stream, path);
						what = owner.successWhat;
						savePath = path;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		Message msg = owner.handler.obtainMessage();
		msg.what = what;
		if (savePath != null) {
			msg.obj = savePath;
		}
		owner.handler.sendMessage(msg);
	}
}
