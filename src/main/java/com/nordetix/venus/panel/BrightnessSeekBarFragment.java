/*
 * Wraps a single seek bar and sends each progress change two ways: the raw value goes to a
 * BrightnessListener host, and a centred value goes to the inherited callback.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.nordetix.venus.R;

public class BrightnessSeekBarFragment extends AdjustFragment {

	private BrightnessListener listener5;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof BrightnessListener) {
			listener5 = (BrightnessListener) activity;
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (listener5 != null) {
			listener5.onBrightnessChanged(progress);
		}
		// The callback gets progress shifted so the middle of the bar reads zero. With max 100,
		// progress 30 gives 30 - 50 = -20, and an odd max such as 101 still centres on 50 because
		// of integer division.
		if (callback != null) {
			callback.onSeekStart();
			int val = seekBar.getProgress() - seekBar.getMax() / 2;
			callback.onValueChanged(R.string.m_saturation, val);
		}

	}

	@Override
	public View createExtraView(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(R.layout.fragment_saturation,
				container, false);
		SeekBar sb = (SeekBar) view.findViewById(R.id.seekbar);
		// This fragment is the listener, so the overridden onProgressChanged receives the bar's
		// events.
		sb.setOnSeekBarChangeListener(this);
		return view;
	}

	@Override
	public int getTitleRes() {
		return R.string.m_saturation;
	}
}
