package com.nordetix.venus.view;

import android.util.Property;

/**
 * Animator property for the ripple alpha. Values must be boxed Integer, so a float animator fails
 * the cast in set.
 */
class RippleAlphaProperty extends Property {

	/**
	 * Instantiates a new ripple alpha property.
	 * 
	 * @param type
	 *            the type
	 * @param name
	 *            the name
	 */
	RippleAlphaProperty(MaterialRippleLayout rippleLayout, Class type, String name) {
		super(type, name);
		this.rippleLayout = rippleLayout;
	}

	/**
	 * Sets the ripple alpha.
	 * 
	 * @param object
	 *            the object
	 * @param alpha
	 *            the new ripple alpha
	 */
	@Override
	public void set(Object object, Object alpha) {
		// Applies to the animated object argument; rippleLayout is not consulted here.
		setRippleAlpha((MaterialRippleLayout) object, (Integer) alpha);
	}

	/**
	 * Gets the ripple alpha.
	 * 
	 * @param object
	 *            the object
	 * @return the ripple alpha
	 */
	@Override
	public Object get(Object object) {
		return getRippleAlpha((MaterialRippleLayout) object);
	}
	

	/**
	 * Sets the ripple alpha.
	 * 
	 * @param mRippleLayout
	 *            the ripple layout
	 * @param alpha
	 *            the new ripple alpha
	 */
	public void setRippleAlpha(MaterialRippleLayout mRippleLayout, Integer alpha) {
		mRippleLayout.setRippleAlpha(alpha);
	}

	/**
	 * Gets the ripple alpha.
	 * 
	 * @param rippleLayout
	 *            the ripple layout
	 * @return the ripple alpha
	 */
	public Integer getRippleAlpha(MaterialRippleLayout rippleLayout) {
		return rippleLayout.getRippleAlpha();
	}
	
	final MaterialRippleLayout rippleLayout;
}
