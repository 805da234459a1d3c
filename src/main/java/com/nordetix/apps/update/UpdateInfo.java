/*
 * Mutable description of an available version: versionCode for comparisons, versionName and
 * description for display, and flags for being newer than the installed build and for being
 * forced.
 */
package com.nordetix.apps.update;

public interface UpdateInfo {

	public abstract void setVersionCode(int code);

	public abstract void setVersionName(String name);

	public abstract void setNewer(boolean whenNewer);

	public abstract boolean isNewer();

	public abstract String getDescription();

	public abstract void setDescription(String description);

	public abstract void setForceUpdate(boolean forceUpdate);

	public abstract boolean isForceUpdate();

	public abstract String getVersionName();

	public abstract int getVersionCode();

}
