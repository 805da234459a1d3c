package com.nordetix.nocrop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of the editor's text tool: it draws the text being typed in its text style, as
 * MagicTextView draws a text sticker.
 */
public class MagicEditText extends EditText {

	private int textStyle;

	public MagicEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Drawn in software, the field draws its text anew in each pass, where a hardware canvas
		// would repeat the text it recorded in the first.
		setLayerType(LAYER_TYPE_SOFTWARE, null);
	}

	public int getTextStyle() {
		return textStyle;
	}

	public void setTextStyle(int textStyle) {
		this.textStyle = textStyle;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int pass = MagicTextView.PASS_OUTLINE; pass <= MagicTextView.PASS_END; pass++) {
			if (MagicTextView.preparePass(this, canvas, textStyle, pass)) {
				super.onDraw(canvas);
			}
		}
	}

	@Override
	public Parcelable onSaveInstanceState() {
		return new MySavedState(super.onSaveInstanceState(), textStyle);
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		MySavedState saved = (MySavedState) state;
		super.onRestoreInstanceState(saved.getSuperState());
		setTextStyle(saved.textStyle);
	}

	/**
	 * The field's saved state and its text style.
	 */
	public static class MySavedState extends MagicTextView.MySavedState {

		public static final Parcelable.Creator<MySavedState> CREATOR = new MagicEditTextStateCreator();

		MySavedState(Parcelable superState, int textStyle) {
			super(superState, textStyle);
		}

		MySavedState(Parcel source) {
			super(source);
		}
	}
}
