/*
 * Builds a FrameBean from an XML resource by walking it with a pull parser. A frame tag sets the
 * frame id and style. Each corner or edge tag fills one of four slots chosen by its index. Its
 * path attribute becomes a drawable resource id through reflection on R.drawable, with the frame
 * id as a prefix. Edge margins are read in dp and stored in pixels. A resource id of zero or less
 * returns null. XML and IO errors are logged, and the frame filled so far is returned.
 */
package com.nordetix.venus.util;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.util.TypedValue;

import com.nordetix.venus.R;
import com.nordetix.venus.bean.FrameBean;

import java.io.IOException;
import java.lang.reflect.Field;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FrameParser {

    public static FrameBean parseFrame(Context context, int xmlResourceId) {
        FrameBean frame = null;

        // Resource ids are positive, so zero or a negative value yields null without opening a
        // parser.
        if (xmlResourceId > 0) {
            frame = new FrameBean();
            XmlResourceParser xmlParser = context.getResources().getXml(xmlResourceId);

            try {
                int eventType = xmlParser.getEventType();

                while (eventType != XmlPullParser.END_DOCUMENT) {
                    String tag = xmlParser.getName();

                    // Only START_TAG events are acted on; every other event just advances the
                    // parser.
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            // The frame tag must come before any corner or edge, because their
                            // drawable names use frame.frameId. Its id and style must be integers,
                            // or parseInt throws a NumberFormatException that leaves parseFrame,
                            // since only XML and IO errors are caught.
                            if ("frame".equals(tag)) {
                                String id = xmlParser.getAttributeValue(null, "frame_id");
                                frame.setFrameId(Integer.parseInt(id));
                                String style = xmlParser.getAttributeValue(null, "frame_style");
                                frame.setFrameStyle(Integer.parseInt(style));
                            }
                            if ("corner".equals(tag)) {
                                String attrIndex = xmlParser.getAttributeValue(null, "index");
                                int index = Integer.parseInt(attrIndex);
                                FrameBean.Corner corner = frame.new Corner();

                                String path = xmlParser.getAttributeValue(null, "path");
                                if (!TextUtils.isEmpty(path)) {
                                    // For example, frame id 3 and path "corner" give the field
                                    // name f3_corner, which is read as a static int on R.drawable.
                                    path = "f" + frame.frameId + "_" + path;
                                    try {
                                        Field f = R.drawable.class.getField(path);
                                        int resId = f.getInt(null);
                                        corner.resId = resId;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Index 1 to 4 maps to left-top, right-top, left-bottom and
                                // right-bottom; any other index leaves the corner unused.
                                switch (index) {
                                    case 1:
                                        frame.leftTop = corner;
                                        break;
                                    case 2:
                                        frame.rightTop = corner;
                                        break;
                                    case 3:
                                        frame.leftBottom = corner;
                                        break;
                                    case 4:
                                        frame.rightBottom = corner;
                                        break;
                                }
                            }
                            if ("edge".equals(tag)) {
                                String attrIndex = xmlParser.getAttributeValue(null, "index");
                                int index = Integer.parseInt(attrIndex);

                                String attrDefMarHor = xmlParser.getAttributeValue(null, "defaultMarginHor");
                                // When an attribute is absent or empty, the margins default to 0
                                // dp and scaling defaults to true.
                                float defaultMarginHor = 0f;
                                if (!TextUtils.isEmpty(attrDefMarHor)) {
                                    defaultMarginHor = Float.parseFloat(attrDefMarHor);
                                }

                                String attrDefMarVer = xmlParser.getAttributeValue(null, "defaultMarginVer");
                                float defaultMarginVer = 0f;
                                if (!TextUtils.isEmpty(attrDefMarVer)) {
                                    defaultMarginVer = Float.parseFloat(attrDefMarVer);
                                }

                                String attrIsScale = xmlParser.getAttributeValue(null, "isScale");
                                boolean isScale = true;
                                if (!TextUtils.isEmpty(attrIsScale)) {
                                    isScale = Boolean.parseBoolean(attrIsScale);
                                }

                                String path = xmlParser.getAttributeValue(null, "path");
                                // An edge without a path still reaches the lookup below with a
                                // null or empty name. The exception this throws is caught and
                                // logged, so resId keeps its default.
                                if (!TextUtils.isEmpty(path)) {
                                    path = "f" + frame.frameId + "_" + path;
                                }

                                FrameBean.Edge edge = frame.new Edge();
                                try {
                                    Field f = R.drawable.class.getField(path);
                                    int resId = f.getInt(null);
                                    edge.resId = resId;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                edge.isScale = isScale;
                                // applyDimension converts dp to pixels with the display density,
                                // and the cast drops the fraction. At density 1.5, 10 dp gives 15
                                // px, and 3.3 dp gives 4 because 4.95 is truncated.
                                edge.defaultMarginHor = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultMarginHor, context.getResources().getDisplayMetrics());
                                edge.defaultMarginVer = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultMarginVer, context.getResources().getDisplayMetrics());

                                // Edge indexes run in a different order from corners: 1 is top, 2
                                // bottom, 3 left and 4 right.
                                switch (index) {
                                    case 1:
                                        frame.top = edge;
                                        break;
                                    case 2:
                                        frame.bottom = edge;
                                        break;
                                    case 3:
                                        frame.left = edge;
                                        break;
                                    case 4:
                                        frame.right = edge;
                                        break;
                                }
                            }
                            break;
                    }

                    eventType = xmlParser.next();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The parser is closed on every exit, including exceptions that are not caught
                // here.
                xmlParser.close();
            }
        }

        return frame;
    }

}
