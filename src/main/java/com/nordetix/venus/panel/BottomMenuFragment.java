/*
 * Shows a four-button panel and forwards each button tap to the host activity when that activity
 * implements BottomMenuListener. onAttach captures the listener, createExtraView inflates the
 * layout and wires all four buttons to this fragment, and onClick maps the tapped view's id to one
 * of the four callbacks.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordetix.venus.R;

public class BottomMenuFragment extends AdjustFragment implements
		View.OnClickListener {

	private BottomMenuListener listener4;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A host that does not implement the interface leaves the listener null, so onClick then
		// drops every tap.
		if (activity instanceof BottomMenuListener) {
			listener4 = (BottomMenuListener) activity;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public void onClick(View v) {
		if (listener4 == null) {
			return;
		}
		// Any id other than the four wired buttons falls to default and does nothing.
		switch (v.getId()) {
		case R.id.btn_adjust:
			listener4.onFirstItemClick();
			break;
		case R.id.btn_border:
			listener4.onSecondItemClick();
			break;
		case R.id.btn_haze:
			listener4.onThirdItemClick();
			break;
		case R.id.btn_word:
			listener4.onFourthItemClick();
			break;
		default:
			break;
		}
	}

	@Override
	public View createExtraView(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(R.layout.fragment_rotate, container,
				false);
		view.findViewById(R.id.btn_adjust).setOnClickListener(this);
		view.findViewById(R.id.btn_border).setOnClickListener(this);
		view.findViewById(R.id.btn_haze).setOnClickListener(this);
		view.findViewById(R.id.btn_word).setOnClickListener(this);
		return view;
	}

	@Override
	public int getTitleRes() {
		return R.string.m_rotate;
	}
}
