/*
 * A one-shot layout listener: after the first global layout it sets the ImageView's height to its
 * measured width divided by the aspect ratio, truncated, so width 301 and ratio 2 give 150.
 */
package com.nordetix.moreapp.recommend;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

class AspectRatioLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{

	final AspectFitLoadListener owner;
	final ImageView imageView;
	final float aspectRatio;

	AspectRatioLayoutListener(AspectFitLoadListener owner,
	        ImageView imageView, float aspectRatio)
	{
		this.owner = owner;
		this.imageView = imageView;
		this.aspectRatio = aspectRatio;
	}

	@Override
	public void onGlobalLayout()
	{
		ViewTreeObserver observer = imageView.getViewTreeObserver();
		// Removing itself first keeps the layout pass that setLayoutParams triggers from running
		// this again.
		observer.removeGlobalOnLayoutListener(this);

		int width = imageView.getMeasuredWidth();
		int height = (int) (width / aspectRatio);
		ViewGroup.LayoutParams params = imageView.getLayoutParams();
		params.width = width;
		params.height = height;
		imageView.setLayoutParams(params);
	}

}
