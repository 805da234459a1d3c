/*
 * Saves bitmaps as JPEG files on external storage and announces each one to the media scanner.
 * Also reads image bounds and decodes with power-of-two subsampling. Builds and reads
 * android.graphics.Matrix transforms that place a bitmap inside a view. The fit and crop methods
 * write a scale, then a translation, into the caller's matrix and return the scale. The two matrix
 * readers share one static scratch array.
 */
package com.nordetix.venus.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.nordetix.moreapp.recommend.FilePathUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

	private static final String[] imageExtensions = { "jpg", "png", "gif", "bmp", "jpeg", "jfif", "tif", "tiff", "ico" };

	/**
	 * Scratch array for Matrix.getValues, shared by getMatrixScale and getMatrixRotation. Each of
	 * them zeroes and refills it before reading.
	 */
	private static float[] matrixValues = new float[9];

	public static Uri saveBitmap(Context context, Bitmap bitmap) {
		File dir = new File(Environment.getExternalStorageDirectory(), "/Venus/");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// The file name is the save time in milliseconds plus ".jpg", written at JPEG quality 100.
		File imageFile = new File(dir, System.currentTimeMillis() + ".jpg");
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(imageFile);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			// Once written, the file is recorded with FilePathUtil and a scan broadcast is sent.
			// An IOException anywhere returns null instead of a Uri.
			FilePathUtil.recordSavedFile(context, imageFile);
			notifyMediaScanner(context, imageFile.getAbsolutePath());
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (null != out) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return Uri.fromFile(imageFile);
	}

	public static Uri saveBitmapToDirectory(Context context, Bitmap bitmap, String directory) {
		// directory is resolved under the external storage root and created with any missing
		// parents. Everything else matches saveBitmap.
		File dir = new File(Environment.getExternalStorageDirectory(), directory);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File imageFile = new File(dir, System.currentTimeMillis() + ".jpg");
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(imageFile);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			FilePathUtil.recordSavedFile(context, imageFile);
			notifyMediaScanner(context, imageFile.getAbsolutePath());
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (null != out) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return Uri.fromFile(imageFile);
	}

	// 通过一个广播来通知系统图库有图片更新了
	private static void notifyMediaScanner(Context context, String path) {
		// The scan-file broadcast carries the file Uri so the media scanner picks the new image up
		// for the gallery.
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri uri = Uri.fromFile(new File(path));
		intent.setData(uri);
		context.sendBroadcast(intent);
	}

	public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);

		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			final int halfHeight = height / 2;
			final int halfWidth = width / 2;

			// Doubles the sample size while both halved sides still exceed the request, so each
			// decoded side stays at least the requested size. Example: 4000x3000 requested at
			// 1000x750 halves to 2000x1500; at 2 the height gives 750, which isn't greater, so
			// decoding uses 2.
			while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}

		options.inSampleSize = inSampleSize;
		options.inJustDecodeBounds = false;

		return BitmapFactory.decodeFile(path, options);
	}

	public static int[] getImageSize(String imagePath) {
		int[] res = null;
		// A null or empty path returns null rather than an array.
		if (TextUtils.isEmpty(imagePath)) {
			return res;
		} else {
			BitmapFactory.Options opt = new BitmapFactory.Options();
			// 这个isjustdecodebounds很重要
			opt.inJustDecodeBounds = true;
			opt.inDither = true;
			opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
			// 获取到这个图片的原始宽度和高度
			BitmapFactory.decodeFile(imagePath, opt);
			int picWidth = opt.outWidth;
			int picHeight = opt.outHeight;
			// The order is {width, height}, read from the bounds-only decode.
			res = new int[] { picWidth, picHeight };
		}
		return res;
	}

	/**
	 * 从Matrix的映射数组中得到缩放值。
	 * 
	 * @param inM
	 *            输入的Matrix
	 * @return 缩放倍数
	 */
	public static float getMatrixScale(Matrix inM) {
		for (int i = 0; i < matrixValues.length; i++) {
			matrixValues[i] = 0;
		}
		inM.getValues(matrixValues);
		float sx = matrixValues[Matrix.MSCALE_X];
		float ky = matrixValues[Matrix.MSKEW_Y];
		// Returns the length of the matrix's first column, which stays the x scale under rotation.
		// A 90° turn at scale 2 has MSCALE_X 0 and MSKEW_Y 2, giving 2.
		return (float) Math.sqrt(sx * sx + ky * ky);
	}

	/**
	 * 将一张图片按照scale等比放入到指定宽高的View中
	 * 
	 * @param outM
	 *            输出矩阵
	 * @param inBitmap
	 *            输入图片
	 * @param destWidth
	 *            目的宽度
	 * @param destHeight
	 *            目标高度
	 * @return 放大倍数
	 */
	public static float fitInside(Matrix outM, Bitmap inBitmap, int destWidth, int destHeight) {

		final int inWidth = inBitmap.getWidth();
		final int inHeight = inBitmap.getHeight();

		final float scaleX = (float) destWidth / inWidth;
		final float scaleY = (float) destHeight / inHeight;
		// Uses the smaller ratio so the whole bitmap fits, then centers it on the slack axis.
		// Example: 200x100 into 400x400 gives scaleX 2 and scaleY 4, so scale is 2; the else
		// branch sets moveY to (400-200)/2 = 100.
		final float scale = Math.min(scaleX, scaleY);

		float moveX = 0.0f;
		float moveY = 0.0f;
		if (scaleX == 1.0f && scaleY == 1.0f) {
			moveX = (destWidth - inWidth * scale) * 0.5f;
			moveY = (destHeight - inHeight * scale) * 0.5f;
		} else if (scaleX > scaleY)
			moveX = (destWidth - inWidth * scale) * 0.5f;
		else
			moveY = (destHeight - inHeight * scale) * 0.5f;

		outM.setScale(scale, scale);
		// Adding 0.5 before the int cast rounds non-negative offsets to the nearest whole pixel.
		outM.postTranslate((int) (moveX + 0.5f), (int) (moveY + 0.5f));

		return scale;
	}

	/**
	 * 将一张图片按照scale等比放入到指定宽高的View中，但是不放大图片
	 * 
	 * @param outM
	 *            输出矩阵
	 * @param inBitmap
	 *            输入图片
	 * @param destWidth
	 *            目的宽度
	 * @param destHeight
	 *            目标高度
	 * @return 放大倍数
	 */
	public static float fitInsideNoEnlarge(Matrix outM, Bitmap inBitmap, int destWidth, int destHeight) {
		final int inWidth = inBitmap.getWidth();
		final int inHeight = inBitmap.getHeight();
		float scaleX = 1.0f;
		float scaleY = 1.0f;
		// The empty branch keeps both scales at 1 when the bitmap is smaller in both dimensions,
		// so it is centered at its natural size. Example: 100x50 in 400x400 moves by 150 and 175.
		if (inWidth < destWidth && inHeight < destHeight) {

		} else {
			// Here one side is at least the target, so the min ratio is at most 1 and the bitmap
			// is never enlarged.
			final float scaleX1 = (float) destWidth / inWidth;
			final float scaleY1 = (float) destHeight / inHeight;
			scaleX = scaleX1;
			scaleY = scaleY1;
		}
		float scale = Math.min(scaleX, scaleY);
		float moveX = 0.0f;
		float moveY = 0.0f;
		if (scaleX == 1.0f && scaleY == 1.0f) {
			moveX = (destWidth - inWidth * scale) * 0.5f;
			moveY = (destHeight - inHeight * scale) * 0.5f;
		} else if (scaleX > scaleY)
			moveX = (destWidth - inWidth * scale) * 0.5f;
		else
			moveY = (destHeight - inHeight * scale) * 0.5f;
		outM.setScale(scale, scale);
		outM.postTranslate((int) (moveX + 0.5f), (int) (moveY + 0.5f));
		return scale;
	}

	/**
	 * 将图片按照scale进行缩放，置于view的中心
	 * 
	 * @param outM
	 * @param inBitmap
	 * @param destWidth
	 * @param destHeight
	 * @return 最大放大或缩小的倍数
	 */
	public static float centerCrop(Matrix outM, Bitmap inBitmap, int destWidth, int destHeight) {
		final int inWidth = inBitmap.getWidth();
		final int inHeight = inBitmap.getHeight();

		final float scaleX = (float) destWidth / inWidth;
		final float scaleY = (float) destHeight / inHeight;
		// Uses the larger ratio so the view is fully covered and the overflow is split evenly.
		// Example: 200x100 into 400x400 gives scale 4 and an 800x400 result, so moveX is -200 and
		// moveY is 0.
		final float scale = Math.max(scaleX, scaleY);

		outM.setScale(scale, scale);

		final float resultingSizeX = inWidth * scale;
		final float resultingSizeY = inHeight * scale;

		final float moveX = (destWidth - resultingSizeX) * 0.5f;
		final float moveY = (destHeight - resultingSizeY) * 0.5f;
		// The int cast truncates toward zero, so -200.5 becomes -200 rather than -201.
		outM.postTranslate((int) moveX, (int) moveY);

		return scale;
	}

	/**
	 * 从Matrix的映射数组中得到旋转角度。
	 * 
	 * @param inM
	 *            输入的Matrix
	 * @return 旋转角度
	 */
	public static float getMatrixRotation(Matrix inM) {
		for (int i = 0; i < matrixValues.length; i++) {
			matrixValues[i] = 0;
		}
		inM.getValues(matrixValues);
		float ky = matrixValues[Matrix.MSKEW_X];
		float kx = matrixValues[Matrix.MSCALE_X];
		// The angle is atan2 of MSKEW_X over MSCALE_X in degrees, rounded to a whole degree. The
		// identity matrix gives 0.
		return (float) ((int) Math.round(Math.atan2(ky, kx) * (180 / Math.PI)));
	}
}
