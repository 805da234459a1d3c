/*
 * Backs the grid of local photo directories, where each cell shows a directory's first image as
 * its cover, the directory name and its photo count. Data arrives only through addDirectories,
 * which fills a map from directory to images and a list that gives each directory its position.
 * Binding a cell starts an asynchronous cover load, and its DirImageLoadListener tints the cell.
 * The bgColors and textColors maps are shared with that listener and with PaletteColorCallback, so
 * a cover's colours are computed once and reused on later binds.
 */
package com.nordetix.venus.imagespick;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nordetix.apps.bean.MediaData;
import com.nordetix.venus.R;
import com.nordetix.venus.util.DeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ImageDirsAdapter extends BaseAdapter {
    /**
     * Keeps insertion order, and dirList mirrors its keys to define item positions.
     */
    private Map<File, List<MediaData>> dirMap = new LinkedHashMap<File, List<MediaData>>();
    private List<File> dirList = new ArrayList<File>();

    @Override
    public Object getItem(int position) {
        return getMediaList(position);
    }

    private LayoutInflater inflater;
    private int itemWidth;
    /**
     * Cached colours keyed by the image URI that the loader reports, read by DirImageLoadListener
     * and written by PaletteColorCallback.
     */
    HashMap<String, Integer> bgColors = new HashMap<>();
    HashMap<String, Integer> textColors = new HashMap<>();
    final LocalImageDirsFragment fragment;

    public ImageDirsAdapter(LocalImageDirsFragment fragment,Context context) {
        this.fragment=fragment;
        inflater = LayoutInflater.from(context);
        // Screen width is split evenly across the configured columns; for example, 1080 px over 3
        // columns gives an itemWidth of 360.
        int columns = context.getResources().getInteger(R.integer.local_album_columns);
        int width = DeviceUtils.getScreenWidth(context);
        itemWidth = width / columns;
    }

    @Override
    public int getCount() {
        return dirList.size();
    }


    public List<MediaData> getMediaList(int position) {
        return dirMap.get(dirList.get(position));
    }

    public File getDirAt(int position) {
        return dirList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grid_local_dir, parent, false);
            // Cells are 1.4 times as tall as they are wide, and the cover is an itemWidth square;
            // for example, 360 wide gives 504 tall.
            int itemHeight = (int) (itemWidth * 1.4f);
            convertView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));
            convertView.findViewById(R.id.dir_cover).setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemWidth));
        }
        File dir = dirList.get(position);
        List<MediaData> list = dirMap.get(dir);
        ImageView coverView = (ImageView) convertView.findViewById(R.id.dir_cover);

        View itemRoot = convertView.findViewById(R.id.item_root);
        TextView nameView = (TextView) convertView.findViewById(R.id.sub_dir_name);

        TextView ocuntV = (TextView) convertView.findViewById(R.id.image_count);
        // Colours are reset on every bind, since a recycled cell still carries the previous
        // directory's tint until the new cover's colours arrive.
        itemRoot.setBackgroundResource(R.color.default_action_bar_color);
        nameView.setTextColor(fragment.getResources().getColor(R.color.default_action_bar_text_color));
        ocuntV.setTextColor(fragment.getResources().getColor(R.color.default_action_bar_text_color));
        // The cover is the directory's first image, so every list needs at least one entry. The
        // image is decoded at the getColumnWidth square, not at itemWidth.
        ImageLoaderHelper.getInstance().displayWithCallback(list.get(0).getPath(), coverView, new ImageSize(getColumnWidth(), getColumnWidth()), R.drawable.default_photo, R.drawable.image_load_failed, new DirImageLoadListener(this,nameView,ocuntV,itemRoot));
        nameView.setText(dir.getName());
        ocuntV.setText(list.size() + " Photos");
        return convertView;
    }


    /**
     * Must run on the UI thread because it notifies the grid. A repeated directory key replaces
     * its map entry but gains a second list position.
     */
    public void addDirectories(Map<File, List<MediaData>> maps) {
        dirMap.putAll(maps);
        dirList.addAll(maps.keySet());
        notifyDataSetChanged();
    }

    public int getColumnWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        // Needs the fragment attached to an activity to read the display metrics.
        fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        // half the screen width, less a twelfth of it
        return widthPixels / 2 - widthPixels / 4 / 3;
    }
}
