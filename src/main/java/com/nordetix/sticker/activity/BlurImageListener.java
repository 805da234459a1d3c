/*
 * Shows a blurred copy of an image once the universal image loader finishes loading it. The result
 * goes into the ImageView given at construction, not the view the loader passes to the callback.
 */
package com.nordetix.sticker.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nordetix.venus.util.BitmapCodec;

class BlurImageListener implements ImageLoadingListener {

    final ImageView imageView;

    BlurImageListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason reason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A null bitmap leaves the view as the loader set it; otherwise the blurred copy from
        // BitmapCodec replaces it.
        if (loadedImage != null) {
            loadedImage = BitmapCodec.blur(loadedImage, 15);
            imageView.setImageBitmap(loadedImage);
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
