/*
 * Provides a skin-smoothing panel that supplies one seek bar and reports each change twice: the
 * raw progress goes to a ProgressListener, and a value centred on zero goes to AdjustCallback.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.nordetix.venus.R;

public class SkinSliderFragment extends AdjustFragment {

    private ProgressListener progressListener;

    /**
     * progressListener is set only if the activity implements ProgressListener.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ProgressListener) {
            progressListener = (ProgressListener) activity;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View createExtraView(LayoutInflater inflater, ViewGroup container) {
        View sliderContainer = inflater.inflate(R.layout.part_skin_slider, container, false);
        SeekBar mSeekBar = (SeekBar) sliderContainer
                .findViewById(R.id.skin_progress);
        // Registering this fragment as the listener routes tracking events to AdjustFragment and
        // value changes to the override below.
        mSeekBar.setOnSeekBarChangeListener(this);
        return sliderContainer;
    }

    @Override
    public int getTitleRes() {
        return R.string.skinsmooth;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progressListener != null) {
            progressListener.onProgressChange(progress);
        }
        if (callback != null) {
            callback.onSeekStart();
            // Shifts the value so that the midpoint maps to 0: with a max of 100, progress 30
            // gives 30 - 50 = -20. An odd max rounds down, so a max of 101 also subtracts 50.
            int p = seekBar.getProgress() - seekBar.getMax() / 2;
            callback.onValueChanged(R.string.skinsmooth, p);
        }
    }
}
