/*
 * Drives the RotateView's zoom from a float animation: each frame rescales the shared matrix about
 * the view center so that the scale read back by ImageUtils becomes the animated value.
 */
package com.nordetix.venus.view;

import android.animation.ValueAnimator;

import com.nordetix.venus.util.ImageUtils;

class ZoomRefreshListener implements ValueAnimator.AnimatorUpdateListener {
	
	/**
	 * Instantiates a new zoom refresh listener.
	 */
	ZoomRefreshListener(RotateView zoomView) {
		this.zoomView = zoomView;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * android.animation.Animator.AnimatorUpdateListener#onAnimationUpdate(android
	 * .animation.ValueAnimator)
	 */
	@Override
	public void onAnimationUpdate(ValueAnimator updatedAnimation) {
		float oldScale = ImageUtils.getMatrixScale(zoomView.matrix);
		float targetScale = (Float) updatedAnimation.getAnimatedValue();
		// Scaling by the ratio keeps the change relative: at scale 2 with a target of 3, postScale
		// multiplies by 1.5.
		float scale = targetScale / oldScale;
		zoomView.matrix.postScale(scale, scale, zoomView.getMeasuredWidth()/2, zoomView.getMeasuredHeight()/2);
	}
	
	final RotateView zoomView;

}
