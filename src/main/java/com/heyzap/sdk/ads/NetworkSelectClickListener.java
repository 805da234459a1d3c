/*
 * Click handler that calls MediationTestActivity.selectNetwork with the RadioGroup and NetworkInfo
 * it was built with. The clicked view is ignored, so each network needs its own instance.
 */
package com.heyzap.sdk.ads;

import android.view.View;
import android.widget.RadioGroup;

import com.heyzap.sdk.adapters.networks.NetworkInfo;

class NetworkSelectClickListener implements View.OnClickListener{
	final MediationTestActivity activity;
	final RadioGroup group;
	final NetworkInfo network;
	
	NetworkSelectClickListener(MediationTestActivity activity, RadioGroup group, NetworkInfo network){
		this.activity = activity;
		this.group = group;
		this.network = network;
	}

	@Override
	public void onClick(View view) {
		activity.selectNetwork(group, network);		
	}


}
