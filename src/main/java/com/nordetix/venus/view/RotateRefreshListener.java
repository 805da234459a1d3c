/*
 * Turns each integer animation value into a rotation step of the RotateView's shared matrix about
 * the view center, then requests a redraw from any thread.
 */
package com.nordetix.venus.view;

import android.animation.ValueAnimator;

class RotateRefreshListener implements ValueAnimator.AnimatorUpdateListener {
	
	/**
	 * Instantiates a new rotate refresh listener.
	 */
	RotateRefreshListener(RotateView rotateView) {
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
		// animStep keeps the last value applied, so only the change is rotated: moving from 30 to
		// 45 rotates the matrix by 15 degrees.
		int delta = offset - rotateView.animStep;
		rotateView.matrix.postRotate(delta, rotateView.getWidth()/2, rotateView.getHeight()/2);
		rotateView.animStep = offset;
		rotateView.postInvalidate();
	}
	
	final RotateView rotateView;

}
