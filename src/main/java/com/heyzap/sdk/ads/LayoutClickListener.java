/*
 * Click handler that forwards taps to MediationTestActivity.showNetworkDetails with the layout and
 * NetworkInfo captured at construction. The clicked view is ignored.
 */
package com.heyzap.sdk.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.heyzap.sdk.adapters.networks.NetworkInfo;

class LayoutClickListener implements View.OnClickListener{
	final MediationTestActivity activity;
	final LinearLayout layout;
	final NetworkInfo network;
	
	LayoutClickListener(MediationTestActivity activity, LinearLayout layout, NetworkInfo network){
		this.activity = activity;
		this.layout = layout;
		this.network = network;
	}

	@Override
	public void onClick(View view) {
		activity.showNetworkDetails(layout, network);		
	}


}
