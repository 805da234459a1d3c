package com.nordetix.venus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.nordetix.venus.bean.FrameBean;
import com.nordetix.venus.util.FrameParser;

/**
 * Draws the frame an R.xml frame file describes (FrameParser) over its whole bounds: a band of
 * the frame colour as wide as the margin, then the edge and corner art inside it, tinted with the
 * colour and drawn at the chosen alpha.
 */
public class FrameView extends View {
    private FrameBean frame;
    private Bitmap corner, top, bottom, left, right;
    private int frameColor = Color.WHITE;
    private int frameMargin;
    private int frameAlpha = 100;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public FrameView(Context context) {
        super(context);
    }

    public FrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFrameXml(int xmlRes) {
        release();
        frame = FrameParser.parseFrame(getContext(), xmlRes);
        if (frame != null) {
            corner = decode(frame.leftTop != null ? frame.leftTop.resId : 0);
            top = decode(frame.top != null ? frame.top.resId : 0);
            bottom = decode(frame.bottom != null ? frame.bottom.resId : 0);
            left = decode(frame.left != null ? frame.left.resId : 0);
            right = decode(frame.right != null ? frame.right.resId : 0);
        }
        invalidate();
    }

    private Bitmap decode(int resId) {
        return resId > 0 ? BitmapFactory.decodeResource(getResources(), resId) : null;
    }

    public void setFrameColor(int color) {
        frameColor = color;
        invalidate();
    }

    /** Margin 0..100: the colour band grows to an eighth of the shorter side. */
    public void setFrameMargin(int margin) {
        frameMargin = margin;
        invalidate();
    }

    /** Alpha 0..100 of the frame art. */
    public void setFrameAlpha(int alpha) {
        frameAlpha = alpha;
        invalidate();
    }

    /** The frame alone at this view's size, for drawing over the image. */
    public Bitmap getFrameBitmap() {
        int w = getWidth() > 0 ? getWidth() : (getLayoutParams() != null ? getLayoutParams().width : 0);
        int h = getHeight() > 0 ? getHeight() : (getLayoutParams() != null ? getLayoutParams().height : 0);
        Bitmap result = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        drawFrame(new Canvas(result), result.getWidth(), result.getHeight());
        return result;
    }

    public void release() {
        frame = null;
        corner = top = bottom = left = right = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFrame(canvas, getWidth(), getHeight());
    }

    private void drawFrame(Canvas canvas, int w, int h) {
        if (frame == null || w <= 0 || h <= 0) {
            return;
        }
        // The art is made for a 320 px wide picture and scales with the shorter side.
        float scale = Math.min(w, h) / 320f;
        int band = Math.min(w, h) * frameMargin / 800;
        paint.setColorFilter(null);
        paint.setShader(null);
        paint.setAlpha(255);
        paint.setColor(frameColor);
        if (band > 0) {
            canvas.drawRect(0, 0, w, band, paint);
            canvas.drawRect(0, h - band, w, h, paint);
            canvas.drawRect(0, band, band, h - band, paint);
            canvas.drawRect(w - band, band, w, h - band, paint);
        }
        paint.setColorFilter(new PorterDuffColorFilter(frameColor, PorterDuff.Mode.MULTIPLY));
        paint.setAlpha(frameAlpha * 255 / 100);
        int l = band, t = band, r = w - band, b = h - band;
        int style = frame.getFrameStyle();
        if (style != FrameBean.FOUR_CORNER) {
            int th = size(top, frame.top, true, scale), bh = size(bottom, frame.bottom, true, scale);
            int lw = size(left, frame.left, false, scale), rw = size(right, frame.right, false, scale);
            if (style == FrameBean.FOUR_EDGE_FILL_TOP_BOTTOM) {
                // Top and bottom run the full width; the sides fit between them.
                edge(canvas, top, frame.top, new Rect(l, t, r, t + th), true, scale);
                edge(canvas, bottom, frame.bottom, new Rect(l, b - bh, r, b), true, scale);
                edge(canvas, left, frame.left, new Rect(l, t + th, l + lw, b - bh), false, scale);
                edge(canvas, right, frame.right, new Rect(r - rw, t + th, r, b - bh), false, scale);
            } else {
                // The sides run the full height; top and bottom fit between them.
                edge(canvas, left, frame.left, new Rect(l, t, l + lw, b), false, scale);
                edge(canvas, right, frame.right, new Rect(r - rw, t, r, b), false, scale);
                edge(canvas, top, frame.top, new Rect(l + lw, t, r - rw, t + th), true, scale);
                edge(canvas, bottom, frame.bottom, new Rect(l + lw, b - bh, r - rw, b), true, scale);
            }
        }
        if (corner != null && frame.hasCorner()) {
            int cw = Math.round(corner.getWidth() * scale), ch = Math.round(corner.getHeight() * scale);
            if (frame.leftTop != null) canvas.drawBitmap(corner, null, new Rect(l, t, l + cw, t + ch), paint);
            if (frame.rightTop != null) canvas.drawBitmap(corner, null, new Rect(r - cw, t, r, t + ch), paint);
            if (frame.leftBottom != null) canvas.drawBitmap(corner, null, new Rect(l, b - ch, l + cw, b), paint);
            if (frame.rightBottom != null) canvas.drawBitmap(corner, null, new Rect(r - cw, b - ch, r, b), paint);
        }
        paint.setColorFilter(null);
        paint.setAlpha(255);
    }

    /** Thickness of an edge across the frame: the art's, scaled, plus its default margin. */
    private int size(Bitmap art, FrameBean.Edge edge, boolean horizontal, float scale) {
        if (art == null || edge == null) {
            return 0;
        }
        return Math.round((horizontal ? art.getHeight() : art.getWidth()) * scale)
                + (horizontal ? edge.defaultMarginVer : edge.defaultMarginHor);
    }

    /**
     * Draws the art in rect, set in from the frame's outer border by the edge's default margin;
     * stretched along the edge, or repeated when the edge does not scale.
     */
    private void edge(Canvas canvas, Bitmap art, FrameBean.Edge edge, Rect rect, boolean horizontal, float scale) {
        if (art == null || edge == null || rect.width() <= 0 || rect.height() <= 0) {
            return;
        }
        Rect dst = new Rect(rect);
        if (horizontal) {
            if (edge == frame.top) dst.top += edge.defaultMarginVer; else dst.bottom -= edge.defaultMarginVer;
        } else {
            if (edge == frame.left) dst.left += edge.defaultMarginHor; else dst.right -= edge.defaultMarginHor;
        }
        if (edge.isScale) {
            canvas.drawBitmap(art, null, dst, paint);
        } else {
            Bitmap scaled = Bitmap.createScaledBitmap(art, Math.max(1, Math.round(art.getWidth() * scale)),
                    Math.max(1, Math.round(art.getHeight() * scale)), true);
            paint.setShader(new BitmapShader(scaled, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            canvas.save();
            canvas.translate(dst.left, dst.top);
            canvas.drawRect(0, 0, dst.width(), dst.height(), paint);
            canvas.restore();
            paint.setShader(null);
        }
    }
}
