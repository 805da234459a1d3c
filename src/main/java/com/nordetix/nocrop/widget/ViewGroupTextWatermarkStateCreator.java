/*
 * Parcelable.Creator for ViewGroupTextWatermarkWrapper.MySavedState. createFromParcel and newArray
 * forward to create and createArray, which call the MySavedState Parcel constructor and allocate a
 * typed array.
 */
package com.nordetix.nocrop.widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordetix.nocrop.widget.ViewGroupTextWatermarkWrapper.MySavedState;

final class ViewGroupTextWatermarkStateCreator implements Parcelable.Creator<MySavedState> {
	@Override
	public MySavedState createFromParcel(Parcel source) {
		return create(source);
	}

	@Override
	public MySavedState[] newArray(int size) {
		return createArray(size);
	}

	public MySavedState[] createArray(int size) {
		return new MySavedState[size];
	}

	public MySavedState create(Parcel source) {
		return new MySavedState(source);
	}
}
