package com.nordetix.nocrop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A radio button whose button image is drawn in the middle of the view instead of at its start.
 */
public class CenteredRadioImageButton extends RadioButton {
    private Drawable image;

    public CenteredRadioImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setButtonDrawable(Drawable drawable) {
        // The image is drawn here, centred; the radio button draws no button of its own.
        image = drawable;
        super.setButtonDrawable(null);
        refreshDrawableState();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (image != null && image.isStateful()) {
            image.setState(getDrawableState());
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image != null) {
            int w = image.getIntrinsicWidth(), h = image.getIntrinsicHeight();
            int left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
            image.setBounds(left, top, left + w, top + h);
            image.draw(canvas);
        }
    }
}
