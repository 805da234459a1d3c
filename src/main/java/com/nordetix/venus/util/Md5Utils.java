/*
 * Computes a file's MD5 digest as lowercase hex by streaming it through MessageDigest in 8192-byte
 * chunks. The String overload wraps the path in a File first.
 */
package com.nordetix.venus.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

	public static String getFileMd5(File file) {
		String res = null;
		// Missing files return "no exists" and directories return "is directory" instead of a
		// hash. An I/O failure returns null, so not every result is a digest.
		if (!file.exists()) {
			res = "no exists";
		} else if (file.isDirectory()) {
			res = "is directory";
		} else {
			FileInputStream fileInputStream = null;
			try {
				MessageDigest MD5 = MessageDigest.getInstance("MD5");
				fileInputStream = new FileInputStream(file);
				byte[] buffer = new byte[8192];
				int length;
				while ((length = fileInputStream.read(buffer)) != -1) {
					MD5.update(buffer, 0, length);
				}
				res = bytesToHex(MD5.digest());
			} catch (IOException e) {
				e.printStackTrace();
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} finally {
				if (null != fileInputStream) {
					try {
						fileInputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return res;
	}

	public static String getFileMd5(String path) {
		File file = new File(path);
		return getFileMd5(file);
	}

	public static String bytesToHex(byte[] bytes) {
		final char[] hexArray = "0123456789abcdef".toCharArray();
		char[] hexChars = new char[bytes.length * 2];
		int v;
		for (int j = 0; j < bytes.length; j++) {
			// Masking with 0xFF removes sign extension, so byte -1 becomes 255 and is written high
			// nibble first as "ff". Each byte produces two characters.
			v = bytes[j] & 0xFF;
			hexChars[j * 2] = hexArray[v >>> 4];
			hexChars[j * 2 + 1] = hexArray[v & 0x0F];
		}
		return new String(hexChars);
	}

}
