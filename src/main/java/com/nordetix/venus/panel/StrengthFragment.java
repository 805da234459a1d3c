/*
 * Adjust panel with one strength seek bar inflated by createExtraView; every progress change is
 * passed to the host's OnStrengthChangeListener when the activity implements it.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.nordetix.venus.R;

public class StrengthFragment extends AdjustFragment implements SeekBar.OnSeekBarChangeListener {

    private OnStrengthChangeListener strengthListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnStrengthChangeListener) {
            strengthListener = (OnStrengthChangeListener) activity;
        }
    }

    /**
     * Forwards every change, including ones the user did not make, since fromUser is not checked.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (strengthListener != null) {
            strengthListener.onStrengthChanged(progress);
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.adjust_strength;
    }

    private SeekBar seekBar;

    /**
     * Start and end of a drag need no handling here, because values are forwarded as they change.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public View createExtraView(LayoutInflater inflater, ViewGroup container) {
        View contentView = inflater.inflate(R.layout.fragment_panel_strength, container, false);
        seekBar = (SeekBar) contentView.findViewById(R.id.strength_seekbar);
        seekBar.setOnSeekBarChangeListener(this);
        return contentView;
    }
}
