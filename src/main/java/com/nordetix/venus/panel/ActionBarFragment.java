/*
 * Shows four action buttons in an adjust panel and forwards each click to the hosting activity,
 * but only when that activity implements ActionBarListener. The activity is captured in onAttach,
 * the buttons are wired in createExtraView, and onClick maps the clicked view's id to one listener
 * method.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordetix.venus.R;

public class ActionBarFragment extends AdjustFragment implements View.OnClickListener{

    private ActionBarListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An activity that does not implement ActionBarListener leaves the listener null, and
        // clicks are then silently dropped.
        if(activity instanceof ActionBarListener){
            listener = (ActionBarListener) activity;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if(listener != null){
            // Ids other than the four buttons match no case and are ignored.
            switch (v.getId()){
                case R.id.btn_action_one:
                    listener.onActionOne();
                    break;
                case  R.id.btn_action_two:
                    listener.onActionTwo();
                    break;
                case R.id.btn_action_three:
                    listener.onActionThree();
                    break;
                case R.id.btn_action_four:
                    listener.onActionFour();
                    break;
            }
        }
    }

    @Override
    public View createExtraView(LayoutInflater inflater,ViewGroup container) {
        // Inflated with attachToRoot false; the view is returned to the caller rather than added
        // to the container here.
        View view = inflater.inflate(R.layout.fragment_action_bar,container,false);
        View one = view.findViewById(R.id.btn_action_one);
        // All four buttons share this fragment as their listener, so onClick has to tell them
        // apart by id.
        one.setOnClickListener(this);
        View two = view.findViewById(R.id.btn_action_two);
        two.setOnClickListener(this);
        View three = view.findViewById(R.id.btn_action_three);
        three.setOnClickListener(this);
        View four = view.findViewById(R.id.btn_action_four);
        four.setOnClickListener(this);
        return view;
    }

    @Override
    public int getTitleRes() {
        return R.string.action_recover;
    }
}
