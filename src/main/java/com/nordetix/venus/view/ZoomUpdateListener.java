/*
 * Animates the RotateView's zoom: each float value becomes the matrix's new scale, applied about
 * the view center as a relative step from the scale read back by ImageUtils.
 */
package com.nordetix.venus.view;

import android.animation.ValueAnimator;

import com.nordetix.venus.util.ImageUtils;

class ZoomUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	
	/**
	 * Instantiates a new zoom update listener.
	 */
	ZoomUpdateListener(RotateView zoomView) {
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
		// postScale multiplies the existing scale, so the ratio is used: from 1.5 to a target of
		// 0.75 the factor is 0.5.
		float scale = targetScale / oldScale;
		zoomView.matrix.postScale(scale, scale, zoomView.getMeasuredWidth()/2, zoomView.getMeasuredHeight()/2);
	}
	
	final RotateView zoomView;

}
