package com.larvalabs.svgandroid;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

/**
 * Stand-in for svgandroid's parsed SVG (not served): the Picture that SVGParser recorded.
 */
public class SVG {
    private final Picture picture;

    SVG(Picture picture) {
        this.picture = picture;
    }

    /** The parsed picture as a drawable. */
    public PictureDrawable createPictureDrawable() {
        return new PictureDrawable(picture);
    }
}
