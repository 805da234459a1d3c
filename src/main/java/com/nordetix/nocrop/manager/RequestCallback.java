/*
 * Callback pair for background requests: onSuccess gets the response of type T, and both methods
 * get the FontCallback.
 */
package com.nordetix.nocrop.manager;

import com.nordetix.nocrop.callback.FontCallback;

public interface RequestCallback<T> {
	
	void onSuccess(T response, FontCallback request);
	
	void onFailure(FontCallback request);
}
