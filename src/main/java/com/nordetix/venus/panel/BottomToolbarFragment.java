/*
 * Shows four option buttons in an adjust panel and relays each click to the hosting activity when
 * it implements BottomToolbarListener. onAttach captures the activity, createExtraView inflates
 * the layout and registers this fragment on each button, and onClick dispatches by view id.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordetix.venus.R;

public class BottomToolbarFragment extends AdjustFragment implements View.OnClickListener{

    private BottomToolbarListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Without the interface the listener stays null, and clicks then do nothing.
        if(activity instanceof BottomToolbarListener){
            listener = (BottomToolbarListener) activity;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if(listener != null){
            // Unknown ids fall through every case and are ignored.
            switch (v.getId()){
                case R.id.btn_option_one:
                    listener.onOptionOne();
                    break;
                case R.id.btn_option_two:
                    listener.onOptionTwo();
                    break;
                case R.id.btn_option_three:
                    listener.onOptionThree();
                    break;
                case R.id.btn_option_four:
                    listener.onOptionFour();
                    break;
            }
        }
    }

    @Override
    public View createExtraView(LayoutInflater inflater,ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_adjust_bottom,container,false);
        // All four buttons share this listener, which is why onClick switches on the id.
        view.findViewById(R.id.btn_option_one).setOnClickListener(this);
        view.findViewById(R.id.btn_option_two).setOnClickListener(this);
        view.findViewById(R.id.btn_option_three).setOnClickListener(this);
        view.findViewById(R.id.btn_option_four).setOnClickListener(this);
        return view;
    }

    @Override
    public int getTitleRes() {
        return R.string.bottom;
    }
}
