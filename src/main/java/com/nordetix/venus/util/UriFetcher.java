/*
 * Copies the content behind a Uri into a file on a background FetchThread. The outcome goes to a
 * Handler as the caller's success or fail code. FetchThread reads the package-private context,
 * handler and codes here, and calls copyStreamToFile and openStream, so one instance holds the
 * shared setup for its fetches. A null Uri fails at once on the calling thread, and no thread is
 * started.
 */
package com.nordetix.venus.util;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UriFetcher {
	
	Context context;
	Handler handler;
	int failWhat;
	int successWhat;
	
	public UriFetcher(Context context, Handler handler, int successWhat, int failWhat) {
		this.context = context;
		this.failWhat = failWhat;
		this.successWhat = successWhat;
		this.handler = handler;
	}
	
	/**
	 * Copies the content of the uri to savePath on a background thread and reports the result to the handler.
	 */
	public void startFetch(Uri uri, String savePath) {
		if (uri != null) {
			FetchThread fetchThread = new FetchThread(this, uri, savePath);
			fetchThread.start();
		} else {
			Message msg = handler.obtainMessage();
			msg.what = failWhat;
			handler.sendMessage(msg);
		}
	}
	
	void copyStreamToFile(InputStream stream, String path) throws IOException {
		File file = new File(path);
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				// Data is copied in 1 MiB chunks. The output is closed before the input, and the
				// input is closed even when the output file cannot be opened.
				byte[] buf = new byte[1024 * 1024];
				int len = 0;
				while ((len = stream.read(buf)) != -1) {
					out.write(buf, 0, len);
				}
				out.flush();
			} finally {
				out.close();
			}
		} finally {
			stream.close();
		}
	}
	
	// Opens a web address over HTTP(S), anything else as a local file.
	final InputStream openStream(String path) throws IOException {
		InputStream stream = null;
		
		if (path.startsWith("https://") || path.startsWith("http://")) {
			URL url = new URL(path);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// Both the read and connect timeouts are 10 seconds, given in milliseconds.
			conn.setReadTimeout(10 * 1000);
			conn.setConnectTimeout(10 * 1000);
			stream = conn.getInputStream();
		} else {
			stream = new FileInputStream(new File(path));
		}
		
		return stream;
	}
}
