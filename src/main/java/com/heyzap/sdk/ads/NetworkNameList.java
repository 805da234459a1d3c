/*
 * Builds a list of names from activity.networks at construction, in the map's value iteration
 * order. Later changes to the map are not reflected in the list.
 */
package com.heyzap.sdk.ads;

import com.heyzap.sdk.adapters.networks.NetworkInfo;

import java.util.ArrayList;

class NetworkNameList extends ArrayList<String>{ 
	final MediationTestActivity activity;

	NetworkNameList(MediationTestActivity mediationTestActivity){
		this.activity = mediationTestActivity;
        for(NetworkInfo network : activity.networks.values()){
            this.add(network.getName());
        }
	}
}
