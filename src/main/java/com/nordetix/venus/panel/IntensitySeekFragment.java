/*
 * Adjust panel with one intensity seek bar. Each move reaches the activity as the raw progress and
 * reaches the inherited callback as a value centred on zero.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.nordetix.venus.R;

public class IntensitySeekFragment extends AdjustFragment {

    private IntensitySeekListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(activity instanceof IntensitySeekListener){
            listener = (IntensitySeekListener) activity;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(listener != null){
            // Raw progress, from 0 to the bar's max.
            listener.onIntensityChanged(progress);
        }
        if(callback != null){
            callback.onSeekStart();
            // With a max of 200, progress 50 gives 50 - 100 = -50, so the callback sees negative
            // values left of centre.
            int value = seekBar.getProgress() - (seekBar.getMax() / 2);
            callback.onValueChanged(R.string.intensity_adjust,value);
        }
    }

    @Override
    public View createExtraView(LayoutInflater inflater,ViewGroup container) {
        // Inflates the direction layout, which must contain the intensity_seekbar id.
        View view = inflater.inflate(R.layout.fragment_direction,container,false);
        SeekBar seekBar = (SeekBar) view.findViewById(R.id.intensity_seekbar);
        seekBar.setOnSeekBarChangeListener(this);
        return view;
    }

    @Override
    public int getTitleRes() {
        return R.string.intensity_adjust;
    }
}
