/*
 * Adjust panel with one opacity seek bar inflated by createExtraView. Every progress change goes
 * to the host's OnOpacityChangeListener, if the activity implements it, and to the inherited
 * callback as a seek start followed by a value labelled with the opacity string.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.nordetix.venus.R;

public class OpacityFragment extends AdjustFragment {
    private OnOpacityChangeListener opacityListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnOpacityChangeListener) {
            opacityListener = (OnOpacityChangeListener) activity;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (opacityListener != null) {
            opacityListener.onOpacityChanged(progress);
        }
        // Both reports run on every change, including ones the user did not make, since fromUser
        // is not checked.
        if (callback != null) {
            callback.onSeekStart();
            int current = seekBar.getProgress();
            callback.onValueChanged(R.string.opacity, current);
        }
    }

    @Override
    public View createExtraView(LayoutInflater inflater, ViewGroup container) {
        View contentView = inflater.inflate(R.layout.fragment_panel_opacity, container, false);
        seekBar = (SeekBar) contentView.findViewById(R.id.sb_opacity);
        seekBar.setOnSeekBarChangeListener(this);
        return contentView;
    }

    @Override
    public int getTitleRes() {
        return R.string.opacity;
    }

    private SeekBar seekBar;
}
