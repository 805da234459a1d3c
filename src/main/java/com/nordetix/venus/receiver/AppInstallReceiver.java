/*
 * Handles a broadcast by printing one line to standard output; the intent itself is never read.
 */
package com.nordetix.venus.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppInstallReceiver extends BroadcastReceiver {


	@Override
	public void onReceive(Context context, Intent intent) {
		System.out.println("receive app install or uninstall");
	}

}
