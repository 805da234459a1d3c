/*
 * Provides a skin-tone panel that works like the skin slider. It reports raw progress to a
 * ToneChangeListener and a value centred on zero, labelled with the skintone string, to
 * AdjustCallback.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.nordetix.venus.R;

public class ToneSliderFragment extends AdjustFragment {

    private ToneChangeListener toneListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // toneListener is set only when the activity implements ToneChangeListener.
        if (activity instanceof ToneChangeListener) {
            toneListener = (ToneChangeListener) activity;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (toneListener != null) {
            toneListener.onToneChange(progress);
        }
        if (callback != null) {
            callback.onSeekStart();
            // Subtracts half of the maximum, rounded down, so the midpoint reports 0; with a max
            // of 100, progress 80 gives 30.
            int p = seekBar.getProgress() - seekBar.getMax() / 2;
            callback.onValueChanged(R.string.skintone, p);
        }
    }

    @Override
    public View createExtraView(LayoutInflater inflater, ViewGroup container) {
        View sliderContainer = inflater.inflate(R.layout.part_tone_slider, container, false);
        SeekBar mSeekBar = (SeekBar) sliderContainer
                .findViewById(R.id.tone_progress);
        // Registering this fragment as the listener routes both tracking events and value changes
        // through it.
        mSeekBar.setOnSeekBarChangeListener(this);
        return sliderContainer;
    }

    @Override
    public int getTitleRes() {
        return R.string.skintone;
    }
}
