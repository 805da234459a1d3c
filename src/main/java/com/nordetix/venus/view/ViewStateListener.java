/*
 * Two callbacks, one signalling that a state begins and one that it ends.
 */
package com.nordetix.venus.view;

public interface ViewStateListener {

	public void onStateBegin();
	
	public void onStateEnd();
	
}
