package com.nordetix.venus.util;

import android.graphics.Bitmap;

/**
 * Bitmap operations of the app.
 */
public class BitmapCodec {

    /**
     * A blurred copy of the bitmap: a box blur of the given radius, run across the rows and then
     * down the columns.
     */
    public static Bitmap blur(Bitmap source, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        boxBlur(pixels, temp, width, height, 1, width, radius);
        boxBlur(temp, pixels, height, width, width, 1, radius);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * The bitmap scaled so its longer side is maxSize, keeping its proportions.
     */
    public static Bitmap scaleBitmap(Bitmap source, int maxSize) {
        float scale = maxSize / (float) Math.max(source.getWidth(), source.getHeight());
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
    }

    /**
     * Averages each pixel with its neighbours within radius along one direction: lines of
     * length count, step apart; successive lines lineStep apart.
     */
    private static void boxBlur(int[] in, int[] out, int count, int lines, int step, int lineStep, int radius) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < count; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(count - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
