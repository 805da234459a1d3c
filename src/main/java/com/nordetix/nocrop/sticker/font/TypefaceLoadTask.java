/*
 * Loads one font's typeface from its file path on a worker thread. Back on the main thread, it
 * stores the typeface in the adapter's shared cache and applies it to the row's TextView. The
 * row's text is recorded before the load starts, so a recycled row now showing another font is
 * left untouched.
 */
package com.nordetix.nocrop.sticker.font;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.widget.TextView;

import com.nordetix.nocrop.bean.FontBean;
import com.nordetix.nocrop.manager.TypefaceManager;

class TypefaceLoadTask extends AsyncTask<Void, Object, Typeface> {
    final TextView textView;
    final FontBean font;
    String originalText = null;

    final FontListAdapter adapter;

    TypefaceLoadTask(FontListAdapter adapter, TextView textView, FontBean font) {

        this.adapter = adapter;
        this.textView = textView;
        this.font = font;
    }

    @Override
    protected Typeface doInBackground(Void... params) {
        return loadTypeface(params);
    }

    @Override
    protected void onPostExecute(Typeface typeface) {
        applyLoadedTypeface(typeface);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Captured on the main thread before the load; applyLoadedTypeface compares the row's text
        // against it.
        originalText = textView.getText().toString();
    }

    protected Typeface loadTypeface(Void... params) {
        return TypefaceManager.loadTypeface(font.getFilePath());
    }

    // Only applies the typeface if the (possibly recycled) view still shows the same text.
    protected void applyLoadedTypeface(Typeface typeface) {
        // A null result is neither cached nor applied, so the row starts a new load the next time
        // it is bound.
        if (typeface != null) {
            adapter.typefaceCache.put(font.getFilePath(), typeface);
            if (originalText.equals(textView.getText().toString())) {
                textView.setTypeface(typeface);
            }
        }
    }

}
