/*
 * Shows two seek bars and forwards each bar's raw progress to the host activity through
 * DoubleSeekBarListener. It picks which callback to call from an Integer tag stored on the bar.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.nordetix.venus.R;

public class DoubleSeekBarFragment extends AdjustFragment implements
		SeekBar.OnSeekBarChangeListener {

	private DoubleSeekBarListener listener3;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof DoubleSeekBarListener) {
			listener3 = (DoubleSeekBarListener) activity;
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (listener3 == null) {
			return;
		}
		// The tag set in createExtraView identifies the bar, so progress 40 on the bar tagged 2
		// calls onSecondValueChanged(40). Unlike the brightness panel, no centring is applied.
		switch ((Integer) seekBar.getTag()) {
		case 1:
			listener3.onFirstValueChanged(progress);
			break;
		case 2:
			listener3.onSecondValueChanged(progress);
			break;
		default:
			break;
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public View createExtraView(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(R.layout.fragment_highlightshadow,
				container, false);
		SeekBar sb1 = (SeekBar) view.findViewById(R.id.seekbar_1);
		sb1.setOnSeekBarChangeListener(this);
		// onProgressChanged switches on the Integer tags 1 and 2, so any bar wired to this
		// listener needs an Integer tag for the cast to succeed.
		sb1.setTag(1);
		SeekBar sb2 = (SeekBar) view.findViewById(R.id.seekbar_2);
		sb2.setOnSeekBarChangeListener(this);
		sb2.setTag(2);
		return view;
	}

	@Override
	public int getTitleRes() {
		return R.string.m_saturation;
	}

}
