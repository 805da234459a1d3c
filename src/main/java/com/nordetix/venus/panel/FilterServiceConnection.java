/*
 * Manages the plugin filter service binding for the category fragment. On connect it links the
 * death recipient, wraps the binder, hands the service to the category manager and opens the
 * preview for fragment.currentCategory. On disconnect it clears both the fragment's reference and
 * the manager's listener.
 */
package com.nordetix.venus.panel;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.nordetix.plugin.service.FilterServiceStub;
import com.nordetix.venus.util.FilterCategoryManager;

class FilterServiceConnection implements ServiceConnection {
	final FilterCategoryFragment fragment;
	FilterServiceConnection(FilterCategoryFragment fragment){
		this.fragment = fragment;
	}
	@Override
		public void onServiceDisconnected(ComponentName name
				) {
			fragment.filterService = null;
			FilterCategoryManager.getInstance().setListener(null);
			System.out.println("FilterCategoryFragment:onServiceDisconnected");
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {

			try {
				service.linkToDeath(fragment.deathRecipient, 0);
				fragment.filterService = FilterServiceStub.asInterface(service);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			System.out.println("FilterCategoryFragment:onServiceConnected");
			FilterCategoryManager.getInstance().setListener(fragment.filterService);
			fragment.showFilterPreview(0, fragment.currentCategory, fragment.currentCategory.getFilterIndex(fragment.activity)[0]);

		}
}
