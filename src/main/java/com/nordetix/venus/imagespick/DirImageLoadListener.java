/*
 * Tints one directory tile to match its cover image once the image loader reports that image as
 * loaded. Colours are looked up by image URI in the adapter's two shared caches. When either
 * colour is missing, a palette is generated asynchronously, and PaletteColorCallback later fills
 * both caches and recolours these same views.
 */
package com.nordetix.venus.imagespick;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

class DirImageLoadListener implements ImageLoadingListener {
    final View container;
    final TextView countV;
    final TextView nameView;
    final ImageDirsAdapter adapter;
    /**
     * Holds the adapter and three views of one grid cell; PaletteColorCallback reads these fields
     * directly.
     */
    DirImageLoadListener(ImageDirsAdapter adapter, TextView nameView, TextView ocuntV, View itemRoot) {
        this.adapter=adapter;
        this.nameView=nameView;
        this.countV=ocuntV;
        this.container=itemRoot;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        System.out.println("onLoadingStarted");
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        System.out.println("onLoadingFailed");
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        System.out.println("onLoadingComplete");
        if (loadedImage == null) {
            System.out.println("but bitmap == null");
        } else {
            Integer bgCache = adapter.bgColors.get(imageUri);
            Integer textCache = adapter.textColors.get(imageUri);
            // A miss on either cache counts as a miss, because PaletteColorCallback writes both
            // together.
            if (bgCache == null || textCache == null) {
                // no cached colours yet: derive them from the loaded image
                Palette.generateAsync(loadedImage, new PaletteColorCallback(this,imageUri));
            } else {
                // The text colour is unboxed once for both text views, and bgCache is unboxed by
                // setBackgroundColor's int parameter.
                int textColor = textCache;

                nameView.setTextColor(textColor);

                countV.setTextColor(textColor);
                container.setBackgroundColor(bgCache);
            }
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
