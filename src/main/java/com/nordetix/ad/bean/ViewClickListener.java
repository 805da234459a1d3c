/*
 * Declares a single click callback that receives the clicked View.
 */
package com.nordetix.ad.bean;

import android.view.View;

public interface ViewClickListener {
	void onClick2(View v);
}
