package com.nordetix.venus.view;

import android.animation.ValueAnimator;

class TiltShiftAlphaListener implements ValueAnimator.AnimatorUpdateListener {
	
	/**
	 * Instantiates a new tilt shift alpha listener.
	 */
	TiltShiftAlphaListener(TiltShiftView tiltShiftView) {
		this.tiltShiftView = tiltShiftView;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * android.animation.Animator.AnimatorUpdateListener#onAnimationUpdate(android
	 * .animation.ValueAnimator)
	 */
	@Override
	public void onAnimationUpdate(ValueAnimator updatedAnimation) {
		Integer alpha = (Integer) updatedAnimation.getAnimatedValue();
		tiltShiftView.maskAlpha = alpha;
		// The final value 0 hides the mask and puts alpha back at 220, equal to maxAlpha, so the
		// next show starts fully opaque.
		if(alpha == 0)
		{
			tiltShiftView.maskVisible = false;
			// reset to the full mask alpha
			tiltShiftView.maskAlpha = 220;
		}
		tiltShiftView.postInvalidate();
	}
	
	final TiltShiftView tiltShiftView;

}
