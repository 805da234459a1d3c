/*
 * Feeds the fragment's fonts list into the font grid, one row per entry. Each row shows the font's
 * display name in that font's own typeface. The typeface comes from a cache keyed by file path, or
 * from a background TypefaceLoadTask that fills the same cache. The row whose name matches the
 * font of the sticker the fragment reports gets the theme color, and all others get the writing
 * color. Rows are addressed by position only, because getItem and getItemId return fixed
 * placeholders.
 */
package com.nordetix.nocrop.sticker.font;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nordetix.nocrop.R;
import com.nordetix.nocrop.bean.FontBean;
import com.nordetix.nocrop.manager.TypefaceManager;
import com.nordetix.nocrop.sticker.model.FontStickerItem;

import java.util.Map;

class FontListAdapter extends BaseAdapter {

    private Context context;
    final FontPickerFragment fragment;
    private TypefaceManager fontManager;
    /**
     * Shared map from font file path to Typeface, taken from the TypefaceManager singleton;
     * TypefaceLoadTask writes into it and getTypeface reads from it.
     */
    Map<String, Typeface> typefaceCache = null;

    public FontListAdapter(FontPickerFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getActivity();
        this.typefaceCache = TypefaceManager.getInstance().getTypefaceCache();
        this.context = fragment.getActivity();
        this.fontManager = TypefaceManager.getInstance();
        this.typefaceCache = fontManager.getTypefaceCache();
    }

    @Override
    public int getCount() {
        // The count is read straight from the fragment's list, so the adapter must be notified
        // after populateFonts refills it.
        return fragment.fonts.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FontBean font = fragment.fonts.get(position);
        if (null == convertView) {
            LayoutInflater inflater = LayoutInflater.from(this.fragment.context);
            // A new row is inflated only when no recycled row is offered; a recycled row keeps its
            // old typeface until the new one is applied.
            convertView = inflater.inflate(R.layout.font_list_item, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.fontNameText);
        textView.setText(font.getDisplayName());
        String path = font.getFilePath();
        this.applyTypeface(position, font, textView);
        FontStickerItem fontSticker = this.fragment.getFontSticker();
        String fontName;
        if (fontSticker != null) {
            fontName = fontSticker.getFontName();
        } else {
            fontName = null;
        }

        boolean isSelected = false;
        // Highlighting compares by font name, not file path; with no font sticker or no name, no
        // row is highlighted.
        if (fontName != null && fontName.equals(font.getName())) {
            Log.d("font list", "is selected");
            isSelected = true;
        }

        if (fontName != null && fontName.equals(font.getName())) {
            Log.d("font list", "is selected");
            isSelected = true;
        }


        if (isSelected) {
            textView.setTextColor(fragment.getResources().getColor(R.color.base_color_theme));
        } else {
            textView.setTextColor(fragment.getResources().getColor(R.color.writing_color));
        }
        return convertView;
    }

    public Typeface getTypeface(String path) {
        // Returns null for a path whose load has not finished.
        return typefaceCache.get(path);
    }

    // Uses a cached typeface if present, otherwise loads it in the background.
    private void applyTypeface(int position, FontBean font, TextView text) {
        Typeface typeface;
        // Position 0 is the system font entry from populateFonts, which is given no file path, so
        // it uses the default face.
        if (position == 0) {
            typeface = Typeface.DEFAULT;
        } else {
            typeface = typefaceCache.get(font.getFilePath());
        }
        if (typeface != null) {
            text.setTypeface(typeface);
        } else {
            new TypefaceLoadTask(this, text, font).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

}
