/*
 * Applies the action-bar swatch of a cover's palette to its directory cell. Text colours change at
 * once, and the background cross-fades from its current drawable over 400 ms. Both colours are
 * also cached in the adapter under the image path, so later binds of the same cover skip palette
 * generation.
 */
package com.nordetix.venus.imagespick;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v7.graphics.Palette;

import com.nordetix.venus.util.ActionBarUtils;

class PaletteColorCallback implements Palette.PaletteAsyncListener {

    final String imagePath;

    final DirImageLoadListener listener;
    PaletteColorCallback(DirImageLoadListener listener,String imagePath) {
        this.listener=listener;
        this.imagePath=imagePath;
    }

    @Override
    public void onGenerated(Palette palette) {
        // Any exception here is printed and swallowed.
        try {
            Palette.Swatch actionBar = ActionBarUtils.resolveActionBar(palette);
            // Without a swatch the cell keeps its default colours and nothing is cached, so the
            // palette is generated again on the next bind.
            if (actionBar != null) {
                int textColor = actionBar.getTitleTextColor();

                int bgColor = actionBar.getRgb();
                listener.nameView.setTextColor(textColor);
                listener.countV.setTextColor(textColor);
                listener.adapter.bgColors.put(imagePath, bgColor);
                listener.adapter.textColors.put(imagePath, textColor);
                // fade the item background into the new colour
                TransitionDrawable td = new TransitionDrawable(new Drawable[]{listener.container.getBackground(), new ColorDrawable(bgColor)});
                listener.container.setBackgroundDrawable(td);
                td.startTransition(400);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
