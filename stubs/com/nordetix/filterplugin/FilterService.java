package com.nordetix.filterplugin;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;

import com.nordetix.plugin.service.FilterServiceStub;

/**
 * Stand-in for a filter plugin (another app, "com.nordetix.filterplugin.*", not in this project):
 * the service it exports. Its binder applies one colour matrix per filter index to the bitmap it is
 * given, blended with the original by progress (0 to 100).
 */
public class FilterService extends Service {
    /** Row-major 4x5 colour matrices (r, g, b, a rows; the last column is an offset). */
    static final float[][] MATRICES = {
            {0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0},
            {0.299f, 0.587f, 0.114f, 0, 0, 0.299f, 0.587f, 0.114f, 0, 0, 0.299f, 0.587f, 0.114f, 0, 0, 0, 0, 0, 1, 0},
            {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0},
            {1.2f, 0, 0, 0, 20, 0, 1, 0, 0, 0, 0, 0, 0.8f, 0, -20, 0, 0, 0, 1, 0},
            {0.8f, 0, 0, 0, -20, 0, 1, 0, 0, 0, 0, 0, 1.2f, 0, 20, 0, 0, 0, 1, 0}};

    private final IBinder binder = new FilterServiceStub() {
        @Override
        public Bitmap applyFilter(int index, Bitmap bitmap, int progress) {
            return filter(index, bitmap, progress);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    static Bitmap filter(int index, Bitmap bitmap, int progress) {
        if (bitmap == null || index < 0 || index >= MATRICES.length) {
            return null;
        }
        float[] m = MATRICES[index];
        float t = Math.max(0, Math.min(100, progress)) / 100f;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            float[] in = {(c >> 16) & 0xff, (c >> 8) & 0xff, c & 0xff, c >>> 24};
            int[] out = new int[4];
            for (int row = 0; row < 4; row++) {
                float v = m[row * 5 + 4];
                for (int col = 0; col < 4; col++) {
                    v += m[row * 5 + col] * in[col];
                }
                v = in[row] + (v - in[row]) * t;
                out[row] = Math.max(0, Math.min(255, Math.round(v)));
            }
            pixels[i] = out[3] << 24 | out[0] << 16 | out[1] << 8 | out[2];
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }
}
