/*
 * Fetches the font list from the FontManager2 singleton on a worker thread. Back on the main
 * thread it hands the list to the fragment and to TypefaceManager, so later loadFonts calls reuse
 * it, then asks the fragment to refresh. That refresh does nothing if the fragment's grid is gone.
 */
package com.nordetix.nocrop.sticker.font;

import android.os.AsyncTask;

import com.nordetix.nocrop.bean.FontList;
import com.nordetix.nocrop.manager.FontManager2;
import com.nordetix.nocrop.manager.TypefaceManager;

class FontListLoadTask extends AsyncTask<Void, FontList, FontList> {
    final FontPickerFragment fragment;

    FontListLoadTask(FontPickerFragment fragment) {
        this.fragment = fragment;
    }

    protected FontList loadFontList(Void... params) {
        return FontManager2.getInstance().loadFontList();
    }

    protected void applyFontList(FontList fontList) {
        fragment.fontList = fontList;
        TypefaceManager.getInstance().setFontList(fontList);
        fragment.refreshFontList();
    }

    @Override
    protected FontList doInBackground(Void... params) {
        return loadFontList(params);
    }

    @Override
    protected void onPostExecute(FontList fontList) {
        applyFontList(fontList);
    }
}
