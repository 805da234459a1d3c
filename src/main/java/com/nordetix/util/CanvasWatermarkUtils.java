package com.nordetix.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nordetix.venus.R;

/**
 * Draws the app's name as a watermark in the bottom right corner of a picture.
 */
public class CanvasWatermarkUtils {

    public static void drawWatermark(Context context, Canvas canvas) {
        String mark = context.getString(R.string.app_name);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setAlpha(200);
        // The text height is a twentieth of the shorter side, with the same margin.
        float size = Math.min(canvas.getWidth(), canvas.getHeight()) / 20f;
        paint.setTextSize(size);
        paint.setShadowLayer(size / 8, 0, 0, Color.BLACK);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mark, canvas.getWidth() - size, canvas.getHeight() - size, paint);
    }
}
