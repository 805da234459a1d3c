/*
 * Callbacks the font picker sends to its host activity, when the host implements them.
 */
package com.nordetix.nocrop.sticker.font;

import android.graphics.Typeface;

public interface FontPickerListener {
    void onOpacityChanged2(int opacity);

    void onTypefaceSelected(Typeface typeface);
}
