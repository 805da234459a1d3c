/*
 * Adjust panel with one exposure seek bar. Each progress change goes uncentred both to the
 * activity's SingleSeekListener and to the inherited callback.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.nordetix.venus.R;

public class SingleSeekFragment extends AdjustFragment{

    private SingleSeekListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(activity instanceof SingleSeekListener){
            listener = (SingleSeekListener) activity;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(listener != null){
            // The activity gets the raw progress.
            listener.onValueChanged(progress);
        }
        if(callback != null){
            // onSeekStart is called on every change, not once per drag, before each value is
            // reported.
            callback.onSeekStart();
            // Not centred: progress 25 is reported as 25, unlike in the balance or intensity
            // panels.
            int value = seekBar.getProgress();
            callback.onValueChanged(R.string.exposure_adjust,value);
        }
    }

    @Override
    public View createExtraView(LayoutInflater inflater,ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_adjust_single_seek,container,false);
        SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekbar);
        seekBar.setOnSeekBarChangeListener(this);
        return view;
    }

    @Override
    public int getTitleRes() {
        return R.string.exposure_adjust;
    }
}
