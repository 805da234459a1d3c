/*
 * Reads a shader source by copying the stream to a temporary file in the app's files directory,
 * then decoding that file. Decoding drops a fixed number of trailing bytes and shifts every
 * remaining byte down by one. readShader supplies the tail length; if anything fails it prints the
 * stack trace and returns null.
 */
package com.nordetix.venus.util;

import android.content.Context;

import com.nordetix.filter.opengl.effects.ShaderReader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FilterShaderReader implements ShaderReader{

	/**
	 * Synchronized because every call reuses the same temp file name, so two calls on this
	 * instance would otherwise overwrite each other's copy.
	 */
	@Override
	public synchronized String readShader(Context context, InputStream shaderStream) {
		String result = null;
		try {
			// The tail length is the length of this literal, so that many bytes at the end of the
			// file are never decoded.
			result = decodeShader(context, shaderStream,"venusfiltersecretkey".length());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public String decodeShader(Context context, InputStream ins, int tailLength) throws IOException {

		File file = copyToTempFile(context, ins);
		InputStream shaderFileInputStream = new FileInputStream(file);
		ByteArrayOutputStream decodeShaderOutputStream = new ByteArrayOutputStream();
		byte[] contentBuffer = new byte[1024];
		byte[] result = new byte[contentBuffer.length];
		// The source is processed in 1024-byte chunks, and >> 10 divides by 1024 to match the
		// buffer. For a 2100-byte file with a 20-byte tail: 2080 source bytes, 2 full chunks,
		// remainder 32, so times is 3 and the third read keeps only 32 bytes.
		long shaderSourceLength = file.length() - tailLength;
		final int remainder = (int) (shaderSourceLength % contentBuffer.length);
		int times = (int) (shaderSourceLength >> 10);
		times = remainder == 0 ? times : times + 1;
		for (int i = 1; i <= times; i++) {
			int readLen = shaderFileInputStream.read(contentBuffer);
			if (readLen > 0) {
				if (remainder != 0 && i == times) {
					readLen = remainder;
				}
				for (int index = 0; index < readLen; index++) {
					byte b = contentBuffer[index];
					// 0 wraps to 0xFF and every other byte becomes itself minus one.
					if (b == (byte) 0) {
						b = (byte) 0xFF;
					} else {
						b = (byte) (b - 1);
					}
					result[index] = b;

				}
				decodeShaderOutputStream.write(result, 0, readLen);
			} else {
				break;
			}
		}
		decodeShaderOutputStream.close();

		shaderFileInputStream.close();
		// The temp copy is removed once decoded. The returned String uses the platform default
		// charset.
		file.delete();

		return new String(decodeShaderOutputStream.toByteArray());

	}

	private File copyToTempFile(Context context, InputStream ins) throws IOException {

		// Any leftover shader.temp is replaced. The input stream is read to its end and closed
		// here, so the caller cannot reuse it.
		File dir = context.getFilesDir();
		File file = new File(dir, "shader.temp");
		if (file.exists()) {
			file.delete();
		}
		file.createNewFile();
		FileOutputStream fos = new FileOutputStream(file);
		byte[] buffer = new byte[1024];
		int len = 0;
		while ((len = ins.read(buffer)) != -1) {
			fos.write(buffer, 0, len);
			fos.flush();
		}
		fos.close();
		ins.close();
		return file;
	}
	

}
