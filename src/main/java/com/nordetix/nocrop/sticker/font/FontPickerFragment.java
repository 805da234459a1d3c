/*
 * Shows a one-column grid of fonts with an opacity slider and a download button, and reports font
 * and opacity choices to the host activity. The font list comes from TypefaceManager or, when it
 * holds none, from a background FontListLoadTask. refreshFontList builds the rows only once both
 * the list and the grid exist, so it is called both when the view is created and when loading
 * ends. The host optionally supplies the current sticker through StickerHolder and receives
 * callbacks through FontPickerListener. A successful return from the download screen drops the
 * cached list and loads it again.
 */
package com.nordetix.nocrop.sticker.font;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SeekBar;

import com.nordetix.analytics.AnalyticsUtil;
import com.nordetix.fontphoto.constants.FontConstants;
import com.nordetix.nocrop.R;
import com.nordetix.nocrop.activity.FontActivity;
import com.nordetix.nocrop.bean.FontBean;
import com.nordetix.nocrop.bean.FontList;
import com.nordetix.nocrop.font.BaseFragment;
import com.nordetix.nocrop.manager.TypefaceManager;
import com.nordetix.nocrop.sticker.holder.StickerHolder;
import com.nordetix.nocrop.sticker.model.FontStickerItem;
import com.nordetix.nocrop.sticker.model.StickerModel;

import java.util.ArrayList;

public class FontPickerFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener,
        View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Rows in adapter order, read directly by FontListAdapter; populateFonts puts the system font
     * at index 0 and the list's fonts after it.
     */
    ArrayList<FontBean> fonts = new ArrayList<>();
    /**
     * Null until loadFonts or FontListLoadTask sets it, and again after onDetach; refreshFontList
     * does nothing while it is null.
     */
    FontList fontList;
    private GridView fontGrid;
    private View newFontBadge;
    Context context = null;
    private FontListAdapter fontAdapter;
    private View downloadButton;
    private StickerHolder holder;
    private FontPickerListener fontPickerListener;
    private SeekBar opacitySeekBar;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both roles are optional; without them getFontSticker returns null and font and opacity
        // choices are not reported.
        if (activity instanceof StickerHolder) {
            holder = (StickerHolder) activity;
        }
        if (activity instanceof FontPickerListener) {
            fontPickerListener = (FontPickerListener) activity;
        }
    }

    public void clearFontSelection() {
        fontGrid.setItemChecked(-1, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        loadLocalFonts();
        // Any refresh triggered here returns early because the grid does not exist yet;
        // onCreateView refreshes again once it does.
        loadFonts();
    }

    private void loadLocalFonts() {
        for (int i = FontConstants.EN_FONT_NAMES.length - 1; i >= 0; i--) {
            FontBean font = new FontBean();
            font.setDisplayName(FontConstants.EN_FONT_NAMES[i]);
            font.setFilePath("typefaces/en_font/" + FontConstants.EN_FONT_NAMES[i] + ".ttf");
            font.setDownload(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_font_picker, container, false);
        opacitySeekBar = (SeekBar) view.findViewById(R.id.opacity_seekbar);
        opacitySeekBar.setOnSeekBarChangeListener(this);
        newFontBadge = view.findViewById(R.id.newFontBadge);

        downloadButton = view.findViewById(R.id.download_font_button);
        fontGrid = (GridView) view.findViewById(R.id.picker_font_grid);
        fontGrid.setNumColumns(1);
        fontGrid.setEmptyView(view.findViewById(R.id.text_empty));
        // Fills the grid now if the list was already available; otherwise FontListLoadTask
        // refreshes when it finishes.
        refreshFontList();
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the grid null, refreshFontList becomes a no-op, so a load that finishes after the
        // view is gone does not touch it.
        fontGrid = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        if (fontAdapter != null) {
        }
        fontList = null;
    }

    private void loadFonts() {

        // TypefaceManager holds the list across fragment instances; it is null on first use and
        // after clearFontList, which starts a background load.
        FontList list = TypefaceManager.getInstance().getFontList();
        if (list == null) {
            new FontListLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            fontList = list;
            refreshFontList();
        }
    }

    final void refreshFontList() {
        if (fontList == null || fontGrid == null) return;
        // The adapter is built once, and populateFonts runs before it so its first count sees the
        // rows.
        if (fontAdapter == null) {
            populateFonts(fontList);
            fontAdapter = new FontListAdapter(this);
        }
        downloadButton.setOnClickListener(this);
        // The first refresh attaches the adapter; later ones rebuild the rows from fontList and
        // tell the grid to redraw.
        if (fontGrid.getAdapter() == null && fontGrid.getAdapter() != fontAdapter) {
            fontGrid.setAdapter(this.fontAdapter);
        } else {
            populateFonts(this.fontList);
            this.fontAdapter.notifyDataSetChanged();
        }
        this.fontGrid.setOnItemClickListener(this);
        if (this.fontList.isShowNew()) {
            this.newFontBadge.setVisibility(View.VISIBLE);
        } else {
            this.newFontBadge.setVisibility(View.INVISIBLE);
        }

    }

    // The first entry is always the system default font.
    private void populateFonts(FontList fontList) {
        // Cleared first so repeated refreshes do not duplicate rows.
        fonts.clear();
        FontBean font = new FontBean();
        font.setName(getString(R.string.system_font));
        font.setDisplayName(getString(R.string.system_font));
        fonts.add(font);
        fonts.addAll(fontList.getList());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        FontBean font = fonts.get(position);
        String path = font.getFilePath();
        String name = font.getName();
        Typeface typeface;
        if (position == 0) {
            typeface = Typeface.DEFAULT;
        } else {
            // Taken from the adapter's cache, which holds an entry only once that row's load task
            // has finished, so this may be null.
            typeface = fontAdapter.getTypeface(path);
        }

        if (fontPickerListener != null) fontPickerListener.onTypefaceSelected(typeface);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.download_font_button) {
            AnalyticsUtil.logEvent(getActivity(), "text", "text_font_download");
            newFontBadge.setVisibility(View.GONE);
            // Request code 18 is matched in onActivityResult.
            startActivityForResult(new Intent(getActivity(), FontActivity.class), 18);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (18 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // Dropping the shared list makes loadFonts fetch a fresh one in the background,
                // which then refreshes the grid.
                TypefaceManager.getInstance().clearFontList();
                loadFonts();
            }
            clearFontSelection();
        }
    }

    final FontStickerItem getFontSticker() {
        if (this.holder != null) {
            StickerModel item = this.holder.getStickerItem();
            // Other sticker kinds yield null, which leaves every row of the font list
            // unhighlighted.
            if (item instanceof FontStickerItem) {
                return (FontStickerItem) item;
            }
        }
        return null;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
      // Only user-driven changes are reported, so the progress set by setOpacity is not echoed
      // back to the listener.
      if (null!=fontPickerListener&&b)fontPickerListener.onOpacityChanged2(i);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void setOpacity(float v) {
        // Maps v inversely onto 0..255: v = 1 gives progress 0, v = 0 gives 255, and v = 0.4 gives
        // 255 - 102 = 153. Does nothing before the view exists.
        if(opacitySeekBar!=null)opacitySeekBar.setProgress(255-(int)(255*v));
    }
}
