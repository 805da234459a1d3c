package com.nordetix.nocrop.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.widget.TextView;

import com.nordetix.nocrop.R;

/**
 * A text view that draws its text in a text style, one bit each: the glyphs filled with a texture,
 * a line around them (outline), a line inside them (inline), or a mix. The editor's text stickers
 * are MagicTextViews; MagicEditText draws the text being typed the same way.
 */
public class MagicTextView extends TextView {

	public static final int TEXTURE = 1;
	public static final int OUTLINE = 2;
	public static final int INLINE = 4;

	// The passes that draw a style, in their order.
	static final int PASS_OUTLINE = 0;
	static final int PASS_FILL = 1;
	static final int PASS_INLINE = 2;
	static final int PASS_END = 3;

	private static Bitmap texture;

	private int textStyle;

	public MagicTextView(Context context) {
		super(context);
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
		for (int pass = PASS_OUTLINE; pass <= PASS_END; pass++) {
			if (preparePass(this, canvas, textStyle, pass)) {
				super.onDraw(canvas);
			}
		}
	}

	/**
	 * Sets the view's paint for one pass of its style and tells whether the view draws its text in
	 * that pass. The lines are black on light text and white on dark. Under an inline, the fill and
	 * the inline share a layer, so that the line only marks the glyphs; the end pass puts the paint
	 * back.
	 */
	static boolean preparePass(TextView view, Canvas canvas, int style, int pass) {
		TextPaint paint = view.getPaint();
		switch (pass) {
		case PASS_OUTLINE:
		case PASS_INLINE:
			if ((style & (pass == PASS_OUTLINE ? OUTLINE : INLINE)) == 0) {
				return false;
			}
			paint.setStyle(Paint.Style.STROKE);
			// The outline shows half its stroke outside the glyphs; the inline, thinner, half inside.
			paint.setStrokeWidth(view.getTextSize() / (pass == PASS_OUTLINE ? 8 : 20));
			paint.setShader(null);
			paint.setColorFilter(new PorterDuffColorFilter(Color.luminance(view.getCurrentTextColor()) > 0.5f
					? Color.BLACK : Color.WHITE, PorterDuff.Mode.SRC_IN));
			if (pass == PASS_INLINE) {
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
				paint.clearShadowLayer();
			}
			return true;
		case PASS_FILL:
			if ((style & INLINE) != 0) {
				canvas.saveLayer(null, null);
			}
			paint.setStyle(Paint.Style.FILL);
			paint.setColorFilter(null);
			if ((style & TEXTURE) != 0) {
				if (texture == null) {
					texture = BitmapFactory.decodeResource(view.getResources(), R.drawable.text_texture);
				}
				paint.setShader(new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
			}
			return true;
		default:
			if ((style & INLINE) != 0) {
				canvas.restore();
			}
			paint.setStyle(Paint.Style.FILL);
			paint.setShader(null);
			paint.setColorFilter(null);
			paint.setXfermode(null);
			paint.setShadowLayer(view.getShadowRadius(), view.getShadowDx(), view.getShadowDy(), view.getShadowColor());
			return false;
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
	 * The view's saved state and its text style.
	 */
	public static class MySavedState extends BaseSavedState {

		public static final Parcelable.Creator<MySavedState> CREATOR = new MagicTextViewStateCreator();

		final int textStyle;

		MySavedState(Parcelable superState, int textStyle) {
			super(superState);
			this.textStyle = textStyle;
		}

		MySavedState(Parcel source) {
			super(source);
			textStyle = source.readInt();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(textStyle);
		}
	}
}
