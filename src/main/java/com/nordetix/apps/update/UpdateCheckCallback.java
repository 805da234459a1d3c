/*
 * Observer of a CheckUpdateTask run: onCheckStart before the request, then exactly one of the
 * other three methods with the result.
 */
package com.nordetix.apps.update;

public interface UpdateCheckCallback {
	public void onCheckStart();
	public void onUpdateFound(final UpdateInfo newVersionInfo);
	public void onNoUpdate();
	public void onCheckFailed();
}
