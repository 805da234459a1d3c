/*
 * Full edit menu of numbered buttons plus a cancel button, each forwarded to the matching
 * EditMenuListener method on the activity. Because it extends CallbackFragment, the same activity
 * can also be told when this fragment starts. onCreateView wires every button to this fragment,
 * and onClick maps the clicked id to a single listener call.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordetix.venus.R;

public class EditMenuFragment extends CallbackFragment implements View.OnClickListener {

    private EditMenuListener menuListener;

    @Override
    public void onAttach(Activity activity) {
        // super.onAttach runs first so that CallbackFragment can capture its start listener. The
        // two instanceof checks are independent, so the activity may implement either interface,
        // both or neither.
        super.onAttach(activity);
        if (activity instanceof EditMenuListener) {
            menuListener = (EditMenuListener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every id looked up below. findViewById returns null for an
        // absent id, and the chained setOnClickListener would then throw.
        View view = inflater.inflate(R.layout.fragment_edit_menu, container, false);
        view.findViewById(R.id.btn_menu_one).setOnClickListener(this);
        view.findViewById(R.id.btn_menu_two).setOnClickListener(this);
        view.findViewById(R.id.btn_menu_three).setOnClickListener(this);
        view.findViewById(R.id.btn_menu_four).setOnClickListener(this);
        view.findViewById(R.id.btn_menu_five).setOnClickListener(this);
        view.findViewById(R.id.btn_menu_six).setOnClickListener(this);
        view.findViewById(R.id.btn_menu_seven).setOnClickListener(this);
        view.findViewById(R.id.btn_menu_eight).setOnClickListener(this);
        view.findViewById(R.id.btn_menu_nine).setOnClickListener(this);
        view.findViewById(R.id.btn_menu_ten).setOnClickListener(this);
        view.findViewById(R.id.btn_menu_eleven).setOnClickListener(this);
        view.findViewById(R.id.btn_menu_twelve).setOnClickListener(this);
        view.findViewById(R.id.btn_menu_thirteen).setOnClickListener(this);
        view.findViewById(R.id.btn_menu_four_teen).setOnClickListener(this);
        view.findViewById(R.id.btn_menu_fifteen).setOnClickListener(this);
        // The cancel button is wired the same way as the numbered ones; onClick sends it to
        // onCancel.
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.btn_menu_seventeen).setOnClickListener(this);
        view.findViewById(R.id.btn_menu_eighteen).setOnClickListener(this);
        // Inflated with attachToRoot false, so the returned view is attached by the fragment
        // framework and not here.
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // The listener is checked at click time, so if the activity is not an EditMenuListener,
        // every click, cancel included, is ignored.
        if (menuListener != null) {
            // Each wired id reaches exactly one listener method. Every case breaks, so the order
            // of the cases has no effect.
            switch (v.getId()) {
                case R.id.btn_menu_one:
                    menuListener.onMenuOne();
                    break;
                case R.id.btn_menu_two:
                    menuListener.onMenuTwo();
                    break;
                case R.id.btn_menu_three:
                    menuListener.onMenuThree();
                    break;
                case R.id.btn_menu_four:
                    menuListener.onMenuFour();
                    break;
                case R.id.btn_menu_five:
                    menuListener.onMenuFive();
                    break;
                case R.id.btn_menu_six:
                    menuListener.onMenuSix();
                    break;
                case R.id.btn_menu_seven:
                    menuListener.onMenuSeven();
                    break;
                case R.id.btn_menu_eight:
                    menuListener.onMenuEight();
                    break;
                case R.id.btn_menu_nine:
                    menuListener.onMenuNine();
                    break;
                case R.id.btn_menu_ten:
                    menuListener.onMenuTen();
                    break;
                case R.id.btn_menu_eleven:
                    menuListener.onMenuEleven();
                    break;
                case R.id.btn_menu_twelve:
                    menuListener.onMenuTwelve();
                    break;
                case R.id.btn_menu_thirteen:
                    menuListener.onMenuThirteen();
                    break;
                // The id btn_menu_four_teen maps to onMenuFourteen.
                case R.id.btn_menu_four_teen:
                    menuListener.onMenuFourteen();
                    break;
                case R.id.btn_menu_fifteen:
                    menuListener.onMenuFifteen();
                    break;
                case R.id.btn_menu_seventeen:
                    menuListener.onMenuSeventeen();
                    break;
                case R.id.btn_menu_eighteen:
                    menuListener.onMenuEighteen();
                    break;
                case R.id.cancel:
                    menuListener.onCancel();
                    break;
            }
        }
    }
}
