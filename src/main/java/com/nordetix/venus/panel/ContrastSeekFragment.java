/*
 * Adjust panel with one contrast seek bar. Each progress change is sent to the activity as the raw
 * level and to the inherited callback under the contrast title, also uncentred.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.nordetix.venus.R;

public class ContrastSeekFragment extends AdjustFragment {

    private ContrastSeekListener listener;
    private SeekBar seekBar;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(activity instanceof ContrastSeekListener){
            listener = (ContrastSeekListener) activity;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(listener != null){
            // The activity gets the raw progress.
            listener.onLevelChanged(progress);
        }
        if(callback != null){
            callback.onSeekStart();
            // Unlike the balance and intensity panels, this value is not centred: progress 40 is
            // reported as 40.
            int value = seekBar.getProgress();
            callback.onValueChanged(R.string.contrast_adjust,value);
        }
    }

    @Override
    public View createExtraView(LayoutInflater inflater,ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_contrast,container,false);
        seekBar = (SeekBar) view.findViewById(R.id.contrast_seekbar);
        seekBar.setOnSeekBarChangeListener(this);
        return view;
    }

    @Override
    public int getTitleRes() {
        return R.string.contrast_adjust;
    }
}
