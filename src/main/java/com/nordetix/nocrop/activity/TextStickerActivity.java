/*
 * Lets the user edit a text sticker's string and its horizontal alignment, then hands both back to
 * the activity that launched it. initViews reads the "text", "gravity" and "id" extras, prefills
 * the input and restores the alignment through applyGravity. Alignment can then change from three
 * clickable views (onClick) or from the radio group (onCheckedChanged); both update the input's
 * gravity and the gravity field. Confirm returns text, gravity and id with RESULT_OK. Back and up
 * finish without a result, and every exit plays the bottom-to-top animation.
 */
package com.nordetix.nocrop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.support.v7.app.ActionBar;

import com.nordetix.editor.EditorStateHolder;
import com.nordetix.fontphoto.util.FontResourceLoader;
import com.nordetix.nocrop.R;
import com.nordetix.nocrop.manager.TextWatermarkWrapperInterface;
import com.nordetix.tracking.ActivityTracker;
import com.nordetix.venus.activity.BaseActivity;

public class TextStickerActivity extends BaseActivity implements OnClickListener, OnCheckedChangeListener {
	/**
	 * The alignment that confirm returns: starts at LEFT, is replaced in initViews by
	 * applyGravity, and is then updated by both listeners.
	 */
	private TextWatermarkWrapperInterface.Gravity gravity = TextWatermarkWrapperInterface.Gravity.LEFT;
	private EditText textInput;
	private RadioGroup gravityGroup;
	/**
	 * Read from the "id" extra and echoed back unchanged in the result intent; -1 when the extra
	 * is absent.
	 */
	private int id;

	@Override
	public void onBackPressed() {
		// Finishing without setResult gives the caller RESULT_CANCELED. This path does not hide
		// the keyboard.
		finish();
		// overridePendingTransition applies only when called right after finish, so
		// exitWithTransition must follow finish here and in hideKeyboardAndFinish.
		exitWithTransition();
	}

	private void hideKeyboardAndFinish() {
		hideKeyboard();
		finish();
		exitWithTransition();
	}

	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the keyboard's current state; HIDE_NOT_ALWAYS keeps it open if it
		// was shown with SHOW_FORCED.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ADJUST_RESIZE shrinks the window while the keyboard is open, so the input and alignment
		// controls stay above it.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setContentView(R.layout.activity_text_sticker);
		initViews();
	}

	private void initViews() {
		Intent intent = getIntent();
		String text = intent.getStringExtra("text");
		// A missing extra falls back to 3, which applyGravity resolves through
		// TextWatermarkWrapperInterface.Gravity.getGravity.
		int gravity = intent.getIntExtra("gravity", 3);
		id = intent.getIntExtra("id", -1);
		textInput = (EditText) findViewById(R.id.textinput);
		textInput.setText(text);
		// Puts the cursor at the end of the prefilled text; the instanceof check only guards the
		// cast.
		CharSequence s = textInput.getText();
		if (s instanceof Spannable) {
			Spannable spannable = (Spannable) s;
			Selection.setSelection(spannable, s.length());
		}
		ViewGroup gravityGroup = (ViewGroup) findViewById(R.id.gravity_group);
		View leftGravity = gravityGroup.findViewById(R.id.gravity_left);
		View centreGravity = gravityGroup.findViewById(R.id.gravity_center);
		View rightGravity = gravityGroup.findViewById(R.id.gravity_right);
		// These three views go through onClick, which is separate from the radio group's listener
		// attached below.
		leftGravity.setOnClickListener(this);
		centreGravity.setOnClickListener(this);
		rightGravity.setOnClickListener(this);
		this.gravityGroup = (RadioGroup) findViewById(R.id.gravitys);
		// applyGravity runs before the listener is attached, so the check() it makes while
		// restoring the initial alignment does not reach onCheckedChanged.
		applyGravity(gravity);
		this.gravityGroup.setOnCheckedChangeListener(this);
		ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setTitle(FontResourceLoader.loadString(getApplicationContext(), R.string.global_font_modle));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The item is added without an id, so its id is 0, and onOptionsItemSelected treats every
		// item other than home as this confirm action.
		MenuItem confirmItem = menu.add(getString(R.string.global_done));
		confirmItem.setIcon(R.drawable.activity_addpoint_good_bg);
		confirmItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		// Up also finishes without a result, but hides the keyboard first.
		if (item.getItemId() == android.R.id.home) {
			hideKeyboardAndFinish();
			result = super.onOptionsItemSelected(item);
		} else {
			ActivityTracker.trackConfirm(getApplicationContext());
			// The result reuses the launching intent's three keys. For example, CENTER goes out as
			// its getGravityInt value under "gravity".
			Intent intent = new Intent();
			intent.putExtra("text", textInput.getText().toString());
			intent.putExtra("gravity", getGravityValue());
			intent.putExtra("id", id);
			// Only confirm sets the shared EditorStateHolder flag; back and up leave it as it was.
			EditorStateHolder.setModified(true);
			setResult(Activity.RESULT_OK, intent);
			hideKeyboardAndFinish();
			result = true;
		}
		return result;
	}
	
	private void exitWithTransition(){
		// Enter animation 0 gives the returning activity no animation, while this screen leaves
		// with activity_bottom_to_top_exit.
		overridePendingTransition(0, R.anim.activity_bottom_to_top_exit);
	}

	private int getGravityValue() {
		return gravity.getGravityInt();
	}

	private void applyGravity(int gravity) {
		// A Gravity constant other than LEFT, CENTER or RIGHT is stored but leaves the input
		// and the radio group unchanged.
		this.gravity = TextWatermarkWrapperInterface.Gravity.getGravity(gravity);
		switch (this.gravity) {
		case LEFT:
			textInput.setGravity(Gravity.LEFT);
			gravityGroup.check(R.id.align_left);
			break;
		case CENTER:
			textInput.setGravity(Gravity.CENTER_HORIZONTAL);
			gravityGroup.check(R.id.align_center);
			break;
		case RIGHT:
			textInput.setGravity(Gravity.RIGHT);
			gravityGroup.check(R.id.align_right);
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
	}

	@Override
	public void onClick(View v) {
		// Updates the input and the field but leaves the radio group's checked button as it is.
		switch (v.getId()) {
		case R.id.gravity_left:
			textInput.setGravity(Gravity.LEFT);
			gravity = TextWatermarkWrapperInterface.Gravity.LEFT;
			break;
		case R.id.gravity_center:
			textInput.setGravity(Gravity.CENTER_HORIZONTAL);
			gravity = TextWatermarkWrapperInterface.Gravity.CENTER;
			break;
		case R.id.gravity_right:
			textInput.setGravity(Gravity.RIGHT);
			gravity = TextWatermarkWrapperInterface.Gravity.RIGHT;
			break;
		default:
			break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Fires on user taps and on later gravityGroup.check calls. Ids other than the three leave
		// the state unchanged.
		switch (checkedId) {
		case R.id.align_left:
			textInput.setGravity(Gravity.LEFT);
			gravity = TextWatermarkWrapperInterface.Gravity.LEFT;
			break;
		case R.id.align_center:
			textInput.setGravity(Gravity.CENTER_HORIZONTAL);
			gravity = TextWatermarkWrapperInterface.Gravity.CENTER;
			break;
		case R.id.align_right:
			textInput.setGravity(Gravity.RIGHT);
			gravity = TextWatermarkWrapperInterface.Gravity.RIGHT;
			break;

		default:
			break;
		}
	}

}
