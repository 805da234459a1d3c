/*
 * Builds one sticker grid for a type id and ties it to StickerDownloadManager. The constructor
 * registers this panel's Handler for that type, so the manager's messages toggle its progress and
 * error views and refresh its adapter. The adapter reads the panel's type, reloading flag and
 * views directly. setReloading detaches and reattaches the adapter around a reload.
 */
package com.nordetix.nocrop.sticker;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;
import com.nordetix.fontphoto.config.PathConfig;
import com.nordetix.nocrop.bean.StickerBean;
import com.nordetix.nocrop.manager.ImageLoadManager;
import com.nordetix.venus.imagespick.R;

import java.io.File;

public class StickerPanel implements AdapterView.OnItemClickListener {
    Context context = null;
    View emptyView = null;
    View errorView = null;
    private GridView gridView = null;
    /**
     * A no-argument Handler binds to the looper of the thread that creates the panel, so messages
     * sent from the fetch thread are handled on that thread.
     */
    private Handler handler = new StickerPanelHandler(this);
    private boolean selectable = false;
    private View rootView = null;
    boolean reloading = false;
    ProgressBar progressBar = null;
    StickerAdapter adapter = null;
    int type = -1;

    public StickerPanel(Context context, int typeId, boolean reloading, int numColumns) {
        this.context = context;
        type = typeId;
        this.reloading = reloading;
        rootView = LayoutInflater.from(context).inflate(R.layout.group_sticker_panel, null);
        rootView.setBackgroundColor(Color.WHITE);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        emptyView = rootView.findViewById(R.id.empty_view);
        gridView = (GridView) rootView.findViewById(R.id.group_list);
        gridView.setOverScrollMode(2);
        gridView.setNumColumns(numColumns);
        adapter = new StickerAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setBackgroundColor(Color.WHITE);
        StickerDownloadManager.getInstance().registerHandler(typeId, handler);
        errorView = rootView.findViewById(R.id.network_error_view);
        gridView.setSelector(R.drawable.selector_white_for_red);
        gridView.setOnItemClickListener(new StickerPanelItemClickListener(this));
        // Image loading pauses while the grid is scrolled by touch but keeps going during a fling.
        gridView.setOnScrollListener(new PauseOnScrollListener(ImageLoadManager.getInstance().getImageLoader(), true, false));
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Starting a reload removes the adapter and shows progress, and ending it puts the adapter
     * back. The flag is set before notifying so that getCount sees the new value.
     */
    public void setReloading(boolean reloading) {
        if (reloading) {
            gridView.removeAllViewsInLayout();
            gridView.setAdapter(null);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            gridView.setAdapter(adapter);
        }
        this.reloading = reloading;
        adapter.notifyDataSetChanged();
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int index, long id) {
        // Same check as StickerItemClickListener: the sticker is applied only if its image file is
        // already in the cache directory.
        StickerBean sticker = StickerDownloadManager.getInstance().getStickers(type).get(index);
        String imagePath = new StringBuilder().append(PathConfig.CACHE_DIR + File.separator).append(new com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator().generate(sticker.getUrl())).toString();
        if (imagePath != null && new File(imagePath).exists()) {
            sticker.setPath(imagePath);
            StickerDownloadManager.getInstance().useSticker(sticker);
        }
    }

}
