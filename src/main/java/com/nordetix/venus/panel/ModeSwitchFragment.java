/*
 * Adjust panel with a two-option radio group. Checking either option calls the matching
 * ModeSwitchListener method on the attached activity, and the first option starts out checked.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.nordetix.nocrop.widget.CenteredRadioImageButton;
import com.nordetix.venus.R;

public class ModeSwitchFragment extends AdjustFragment implements RadioGroup.OnCheckedChangeListener{

    private ModeSwitchListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(activity instanceof ModeSwitchListener){
            listener = (ModeSwitchListener) activity;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if(listener != null){
            switch (checkedId){
                case R.id.btn_mode_one:
                    listener.onFirstMode();
                    break;
                case R.id.btn_mode_two:
                    listener.onSecondMode();
                    break;
            }
        }
    }

    @Override
    public View createExtraView(LayoutInflater inflater,ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_mode_switch,container,false);
        CenteredRadioImageButton one = (CenteredRadioImageButton) view.findViewById(R.id.btn_mode_one);
        // The first option is checked before the group listener is set below, so this default
        // state reaches no listener.
        one.setChecked(true);
        RadioGroup group = (RadioGroup) view.findViewById(R.id.mode);
        // This fragment is the single listener for the whole group, so onCheckedChanged receives
        // the id of the newly checked option.
        group.setOnCheckedChangeListener(this);

        return view;
    }

    @Override
    public int getTitleRes() {
        return R.string.mode_switch;
    }
}
