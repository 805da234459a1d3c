/*
 * Adjust panel with one white-balance seek bar. Each progress change reaches the activity as the
 * raw progress and reaches the inherited callback as a value centred on zero.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.nordetix.venus.R;

public class BalanceSeekFragment extends AdjustFragment {

    private BalanceSeekListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(activity instanceof BalanceSeekListener){
            listener = (BalanceSeekListener) activity;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The activity receives the uncentred progress, from 0 to the bar's max.
        if(listener != null){
            listener.onBalanceChanged(progress);
        }
        if(callback != null){
            callback.onSeekStart();
            // Centres the range on zero. With a max of 100, progress 70 gives 70 - 50 = 20 and
            // progress 0 gives -50. Integer division means an odd max such as 101 still centres at
            // 50.
            int value = seekBar.getProgress() - (seekBar.getMax() / 2);
            callback.onValueChanged(R.string.white_balance,value);
        }
    }

    @Override
    public View createExtraView(LayoutInflater inflater,ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_balance,container,false);
        SeekBar seekBar = (SeekBar) view.findViewById(R.id.balance_seekbar);
        // Passing this compiles only because the base class implements
        // SeekBar.OnSeekBarChangeListener.
        seekBar.setOnSeekBarChangeListener(this);
        return view;
    }

    @Override
    public int getTitleRes() {
        return R.string.white_balance;
    }
}
