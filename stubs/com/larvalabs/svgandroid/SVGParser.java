package com.larvalabs.svgandroid;

import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

/**
 * Stand-in for the svgandroid SVG parser (not served): reads the SVG files the app ships (an svg
 * element with width/height or viewBox, holding rect, circle, ellipse and polygon shapes filled
 * with a #rrggbb colour) and records them into the Picture of an SVG.
 */
public class SVGParser {

    /** Parses the SVG asset at path. */
    public static SVG getSVGFromAsset(AssetManager assets, String path) throws Exception {
        InputStream in = assets.open(path);
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            Picture picture = new Picture();
            Canvas canvas = null;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if (tag.equals("svg")) {
                    float[] box = numbers(parser.getAttributeValue(null, "viewBox"));
                    float width = number(parser, "width", box.length == 4 ? box[2] : 0);
                    float height = number(parser, "height", box.length == 4 ? box[3] : 0);
                    canvas = picture.beginRecording(Math.round(width), Math.round(height));
                    if (box.length == 4) {
                        canvas.scale(width / box[2], height / box[3]);
                        canvas.translate(-box[0], -box[1]);
                    }
                    continue;
                }
                if (canvas == null) {
                    continue;
                }
                String fill = parser.getAttributeValue(null, "fill");
                if ("none".equals(fill)) {
                    continue;
                }
                paint.setColor(fill == null ? Color.BLACK : Color.parseColor(fill));
                if (tag.equals("rect")) {
                    float x = number(parser, "x", 0), y = number(parser, "y", 0);
                    RectF rect = new RectF(x, y, x + number(parser, "width", 0), y + number(parser, "height", 0));
                    float rx = number(parser, "rx", 0);
                    canvas.drawRoundRect(rect, rx, number(parser, "ry", rx), paint);
                } else if (tag.equals("circle")) {
                    canvas.drawCircle(number(parser, "cx", 0), number(parser, "cy", 0), number(parser, "r", 0), paint);
                } else if (tag.equals("ellipse")) {
                    float cx = number(parser, "cx", 0), cy = number(parser, "cy", 0);
                    float rx = number(parser, "rx", 0), ry = number(parser, "ry", 0);
                    canvas.drawOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), paint);
                } else if (tag.equals("polygon")) {
                    float[] points = numbers(parser.getAttributeValue(null, "points"));
                    Path shape = new Path();
                    for (int i = 0; i + 1 < points.length; i += 2) {
                        if (i == 0) {
                            shape.moveTo(points[i], points[i + 1]);
                        } else {
                            shape.lineTo(points[i], points[i + 1]);
                        }
                    }
                    shape.close();
                    canvas.drawPath(shape, paint);
                }
            }
            if (canvas == null) {
                throw new IllegalArgumentException("no svg element in " + path);
            }
            picture.endRecording();
            return new SVG(picture);
        } finally {
            in.close();
        }
    }

    private static float number(XmlPullParser parser, String name, float fallback) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? fallback : Float.parseFloat(value.replace("px", "").trim());
    }

    private static float[] numbers(String list) {
        if (list == null || list.trim().isEmpty()) {
            return new float[0];
        }
        String[] parts = list.trim().split("[\\s,]+");
        float[] values = new float[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Float.parseFloat(parts[i]);
        }
        return values;
    }
}
