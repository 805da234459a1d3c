package com.nordetix.venus.view;

import android.util.Property;

/**
 * Animator property for the ripple radius. Values are boxed Float and the target is cast to
 * MaterialRippleLayout, so any other type fails with ClassCastException.
 */
class RippleRadiusProperty extends Property {

	/**
	 * Instantiates a new ripple radius property.
	 * 
	 * @param type
	 *            the type
	 * @param name
	 *            the name
	 */
	RippleRadiusProperty(MaterialRippleLayout rippleLayout, Class type, String name) {
		super(type, name);
		this.rippleLayout = rippleLayout;
	}

	/**
	 * Sets the radius.
	 * 
	 * @param object
	 *            the object
	 * @param radius
	 *            the new radius
	 */
	@Override
	public void set(Object object, Object radius) {
		// Acts on the animated object passed in, not on the stored layout.
		setRadius((MaterialRippleLayout) object, (Float) radius);
	}

	/**
	 * Gets the radius.
	 * 
	 * @param object
	 *            the object
	 * @return the radius
	 */
	@Override
	public Object get(Object object) {
		return getRadius((MaterialRippleLayout) object);
	}
	

	/**
	 * Sets the radius.
	 * 
	 * @param mRippleLayout
	 *            the ripple layout
	 * @param radius
	 *            the new radius
	 */
	public void setRadius(MaterialRippleLayout mRippleLayout, Float radius) {
		mRippleLayout.setRadius(radius);
	}

	/**
	 * Gets the radius.
	 * 
	 * @param mRippleLayout
	 *            the ripple layout
	 * @return the radius
	 */
	public Float getRadius(MaterialRippleLayout mRippleLayout) {
		return mRippleLayout.getRadius();
	}
	
	final MaterialRippleLayout rippleLayout;
}
