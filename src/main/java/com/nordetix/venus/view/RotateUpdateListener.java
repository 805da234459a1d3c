/*
 * Rotates the RotateView's shared matrix about the view center by the change in each integer
 * animation value, then posts a redraw.
 */
package com.nordetix.venus.view;

import android.animation.ValueAnimator;

class RotateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	
	/**
	 * Instantiates a new rotate update listener.
	 */
	RotateUpdateListener(RotateView rotateView) {
		this.rotateView = rotateView;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * android.animation.Animator.AnimatorUpdateListener#onAnimationUpdate(android
	 * .animation.ValueAnimator)
	 */
	@Override
	public void onAnimationUpdate(ValueAnimator updatedAnimation) {
		Integer offset = (Integer) updatedAnimation.getAnimatedValue();
		// Subtracting animStep makes the rotation incremental: values 90 then 120 add 30 degrees,
		// and animStep becomes 120 for the next frame.
		int delta = offset - rotateView.animStep;
		rotateView.matrix.postRotate(delta, rotateView.getWidth()/2, rotateView.getHeight()/2);
		rotateView.animStep = offset;
		rotateView.postInvalidate();
	}
	
	final RotateView rotateView;

}
