/*
 * A Universal Image Loader displayer that sizes the ImageView to the loaded bitmap's aspect ratio
 * and then shows the bitmap stretched with FIT_XY. If the target width is known, the height is set
 * right away as width divided by ratio; a 400 px width and an 800x200 image give ratio 4 and
 * height 100. A width of 0 means the view is not yet measured, so AspectRatioLayoutListener
 * applies the same rule after layout.
 */
package com.nordetix.moreapp.recommend;

import android.graphics.Bitmap;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class AspectFitLoadListener implements BitmapDisplayer
{

    @Override
    public void display(Bitmap loadedImage, ImageAware imageAware,
            LoadedFrom loadedFrom) {
        int layoutWidth = imageAware.getWidth();
        final ImageView imageView = (ImageView) imageAware.getWrappedView();
        float aspectRatio = (float) loadedImage.getWidth()
                / loadedImage.getHeight();
        if (layoutWidth == 0) {
            ViewTreeObserver observer = imageView.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new AspectRatioLayoutListener(
                    this, imageView, aspectRatio));
        } else {
            imageView.getLayoutParams().width = layoutWidth;
            imageView.getLayoutParams().height = (int) (layoutWidth / aspectRatio);
        }
        imageView.setScaleType(ScaleType.FIT_XY);
        imageAware.setImageBitmap(loadedImage);
    }

}
