/*
 * Field-backed UpdateInfo, filled by CheckUpdateTask.parseUpdateInfo from the server reply and by
 * UpdatePreferences.loadUpdateInfo from the preference cache.
 */
package com.nordetix.apps.update;

public class UpdateInfoImpl implements UpdateInfo {

	/**
	 * Both flags start false, so an instance whose flags are never set counts as optional and not
	 * newer, and hasUpdate in CheckUpdateTask reports no update for it.
	 */
	private boolean forceUpdate = false;
	/**
	 * Stays null unless set, as when the cached preference has no versionname.
	 */
	private String versionName;
	/**
	 * Compared with the installed versionCode and used as the key for cached updates and delays.
	 */
	private int versionCode;
	private String description;
	private boolean newer = false;
	
	/* (non-Javadoc)
	 * @see com.nordetix.apps.update.UpdateInfo#setForceUpdate(boolean)
	 */
	@Override
	public void setForceUpdate(boolean forceUpdate) {
		this.forceUpdate = forceUpdate;
	}

	/* (non-Javadoc)
	 * @see com.nordetix.apps.update.UpdateInfo#setVersionName(java.lang.String)
	 */
	@Override
	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	/* (non-Javadoc)
	 * @see com.nordetix.apps.update.UpdateInfo#setVersionCode(int)
	 */
	@Override
	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	/* (non-Javadoc)
	 * @see com.nordetix.apps.update.UpdateInfo#setDescription(java.lang.String)
	 */
	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	/* (non-Javadoc)
	 * @see com.nordetix.apps.update.UpdateInfo#getDescription()
	 */
	@Override
	public String getDescription() {
		return description;
	}

	/* (non-Javadoc)
	 * @see com.nordetix.apps.update.UpdateInfo#isForceUpdate()
	 */
	@Override
	public boolean isForceUpdate() {
		// True makes showUpdateDialog cache this info and show a dialog that only updating or
		// leaving the app gets past.
		return forceUpdate;
	}

	/* (non-Javadoc)
	 * @see com.nordetix.apps.update.UpdateInfo#getVersionName()
	 */
	@Override
	public String getVersionName() {
		return versionName;
	}

	/* (non-Javadoc)
	 * @see com.nordetix.apps.update.UpdateInfo#getVersionCode()
	 */
	@Override
	public int getVersionCode() {
		return versionCode;
	}

	/* (non-Javadoc)
	 * @see com.nordetix.apps.update.UpdateInfo#isNewer()
	 */
	@Override
	public boolean isNewer() {
		// Set by whoever builds the instance: parsing sets it when versionCode exceeds the
		// installed one, and loading from the cache always sets it true.
		return newer;
	}

	/* (non-Javadoc)
	 * @see com.nordetix.apps.update.UpdateInfo#setNewer(boolean)
	 */
	@Override
	public void setNewer(boolean newer) {
		this.newer = newer;
	}

	
	
	
}
