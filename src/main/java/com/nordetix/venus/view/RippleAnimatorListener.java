/*
 * Handles the end of a ripple animation on the MaterialRippleLayout. Unless the ripple is
 * persistent, it clears the radius and restores the stored alpha. It runs the end action only when
 * rippleDelayClick is set, and it always releases the child's pressed state.
 */
package com.nordetix.venus.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RippleAnimatorListener extends AnimatorListenerAdapter {
	
	/**
	 * Instantiates a new ripple animator listener.
	 *
	 * @param endAction the end action
	 */
	RippleAnimatorListener(MaterialRippleLayout rippleLayout, Runnable endAction) {
		this.rippleLayout = rippleLayout;
		this.endAction = endAction;
	}

	/* (non-Javadoc)
	 * @see android.animation.Animator.AnimatorListener#onAnimationEnd(android.animation.Animator)
	 */
	@Override
	public void onAnimationEnd(Animator animation) {
		if (!rippleLayout.ripplePersistent) {
			rippleLayout.setRadius(0);
			rippleLayout.setRippleAlpha(rippleLayout.rippleAlpha);
		}
		// A null end action is skipped; when delayed clicks are off the action is never run from
		// here.
		if (endAction != null && rippleLayout.rippleDelayClick) {
			endAction.run();
		}
		rippleLayout.childView.setPressed(false);
	}
	
	final Runnable endAction;
	final MaterialRippleLayout rippleLayout;

}
