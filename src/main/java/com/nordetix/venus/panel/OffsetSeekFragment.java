/*
 * Adjust panel with one offset seek bar under the RGB title. Moves go to OffsetSeekListener as an
 * inverted offset and to the inherited callback as a value centred on the bar's middle. Touch
 * start and touch stop are reported to the listener as well.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.nordetix.venus.R;

public class OffsetSeekFragment extends AdjustFragment {

    private OffsetSeekListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(activity instanceof OffsetSeekListener){
            listener = (OffsetSeekListener) activity;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(listener != null){
            // Maps the progress to 30 - progress: 0 gives 30, 30 gives 0 and 50 gives -20, so
            // raising the bar lowers the offset.
            listener.onOffsetChanged(-(progress-30));
        }
        if(callback != null){
            callback.onSeekStart();
            // This value is centred on max/2, not on 30. Only with a max of 60 do the callback and
            // the activity get equal magnitudes, and then with opposite signs.
            int value = seekBar.getProgress() - (seekBar.getMax() / 2);
            callback.onValueChanged(R.string.rgb,value);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The base class's handler runs before the activity hears about the touch.
        super.onStartTrackingTouch(seekBar);
        if(listener != null){
            listener.onOffsetSeekStart();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        if(listener != null){
            listener.onOffsetSeekStop();
        }
    }

    @Override
    public View createExtraView(LayoutInflater inflater,ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_adjust_offset_seek,container,false);
        SeekBar seekBar = (SeekBar) view.findViewById(R.id.offset_seekbar);
        seekBar.setOnSeekBarChangeListener(this);
        return view;
    }

    @Override
    public int getTitleRes() {
        return R.string.rgb;
    }


}
