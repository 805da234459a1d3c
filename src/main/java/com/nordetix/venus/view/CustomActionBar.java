/*
 * Builds a bar from an inflated layout that holds a title, three panels and an album image, and
 * switches which panels are visible. The constructors read an optional mode attribute, then
 * inflate the layout and pick the starting state from that mode. After that, callers can switch
 * states, set the title and show or hide the album image at any time.
 */
package com.nordetix.venus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordetix.venus.R;

public class CustomActionBar extends RelativeLayout {

	private TextView titleView;
	private View firstView;
	private View thirdView;
	private View albumView;
	private View secondView;
	/**
	 * Starting state chosen in setupViews: 0 is the first state, 1 the second and 2 the third.
	 * Only the two-argument constructor reads it; otherwise it stays 0.
	 */
	private int mode;

	public CustomActionBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setupViews();
	}

	public CustomActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomActionBar, 0, 0);
		// Index 0 is the first attribute of the CustomActionBar styleable, and when it is absent
		// the default 0 selects the first state.
		mode = a.getInteger(0, 0);
		a.recycle();
		setupViews();
	}

	public CustomActionBar(Context context) {
		super(context);
		setupViews();
	}

	public void setupViews() {
		// Inflating with this view as root attaches the layout's children here, so the lookups
		// below find them.
		View view = inflate(getContext(), R.layout.custom_action_bar_layout, this);
		titleView = (TextView) view.findViewById(R.id.title);
		firstView = view.findViewById(R.id.firstLayout);
		secondView = view.findViewById(R.id.secondChooseLayout);
		thirdView = view.findViewById(R.id.third_choose_root_layout);
		albumView = view.findViewById(R.id.new_album_image);
		// Values other than 0, 1 and 2 call no state method, which leaves every panel as the
		// layout declares it.
		switch (mode) {
		case 0:
			showFirstState();
			break;
		case 1:
			showSecondState();
			break;
		case 2:
			showThirdState();
			break;
		}
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	public void setTitle(int title) {
		titleView.setText(title);
	}

	public void showFirstState() {
		firstView.setVisibility(View.VISIBLE);
		secondView.setVisibility(View.GONE);
		thirdView.setVisibility(View.GONE);
	}

	/**
	 * Keeps the first panel visible, as the first state does, and also shows the third.
	 */
	public void showThirdState() {
		firstView.setVisibility(View.VISIBLE);
		thirdView.setVisibility(View.VISIBLE);
		secondView.setVisibility(View.GONE);
	}

	public void setAlbumVisable(boolean visible) {
		if (visible) {
			albumView.setVisibility(View.VISIBLE);
		} else {
			albumView.setVisibility(View.GONE);
		}
	}

	public void showSecondState() {
		firstView.setVisibility(View.GONE);
		secondView.setVisibility(View.VISIBLE);
		thirdView.setVisibility(View.GONE);
	}

	/**
	 * The title and the album image keep their current visibility.
	 */
	public void hideAll() {
		firstView.setVisibility(View.GONE);
		secondView.setVisibility(View.GONE);
		thirdView.setVisibility(View.GONE);
	}
}
