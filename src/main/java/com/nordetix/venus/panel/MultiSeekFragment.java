/*
 * Panel of three seek bars that share one change listener. Each bar carries a tag of 1, 2 or 3,
 * and a progress change is routed to the first, second or third MultiSeekListener method according
 * to that tag. Unlike the single-bar panels, it sends nothing to the inherited callback.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.nordetix.venus.R;

public class MultiSeekFragment extends AdjustFragment implements SeekBar.OnSeekBarChangeListener{

    private MultiSeekListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(activity instanceof MultiSeekListener){
            listener = (MultiSeekListener) activity;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(listener != null){
            // the tag tells which of the three seek bars moved
            switch ((Integer) seekBar.getTag()){
                case 1:
                    listener.onFirstValueChanged(progress);
                    break;
                case 2:
                    listener.onSecondValueChanged(progress);
                    break;
                case 3:
                    listener.onThirdValueChanged(progress);
                    break;
            }
        }
    }

    /**
     * These empty overrides replace the base class's touch handlers, so whatever the base class
     * does on touch start or stop does not run for this panel.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public View createExtraView(LayoutInflater inflater,ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_adjust_multi_seek,container,false);
        SeekBar seekBar = (SeekBar) view.findViewById(R.id.first);
        seekBar.setOnSeekBarChangeListener(this);
        // The tag is read only on a later progress change, so setting it after the listener here,
        // or before it as for the third bar, makes no difference.
        seekBar.setTag(1);
        SeekBar seekBar2 = (SeekBar)view.findViewById(R.id.second);
        seekBar2.setOnSeekBarChangeListener(this);
        seekBar2.setTag(2);
        SeekBar seekBar3 = (SeekBar)view.findViewById(R.id.third);
        seekBar3.setTag(3);
        seekBar3.setOnSeekBarChangeListener(this);
        return view;
    }

    @Override
    public int getTitleRes() {
        return R.string.filter_grain_title;
    }
}
