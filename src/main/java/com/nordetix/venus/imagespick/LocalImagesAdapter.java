/*
 * Feeds a grid of square image thumbnails from a list of path strings and ties their loading to
 * the grid's scroll state. Both binding a cell and the grid coming to rest go through
 * loadThumbnail. That method hands BitmapOptionsUtil the path, the cell size and the image's EXIF
 * rotation. A fling pauses that loader. Coming to rest resumes it and reloads every visible cell,
 * so cells bound during the fling are loaded again.
 */
package com.nordetix.venus.imagespick;

import android.media.ExifInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nordetix.venus.R;
import com.nordetix.venus.util.DeviceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class LocalImagesAdapter extends BaseAdapter implements AbsListView.OnScrollListener {
    private List<String> paths = new ArrayList<String>();
    private int thumbSize;
    final LocalImagesFragment fragment;
    public LocalImagesAdapter(LocalImagesFragment fragment) {
        this.fragment=fragment;
        int width = DeviceUtils.getScreenWidth(fragment.getActivity());
        // The screen width is split in three, less 4 px; for example, 1080 gives 356.
        thumbSize = width / 3 - 4;

    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = fragment.getActivity().getLayoutInflater().inflate(R.layout.item_grid_image, parent, false);
            convertView.setLayoutParams(new AbsListView.LayoutParams(thumbSize, thumbSize));
        }
        ImageView thumb = (ImageView) convertView.findViewById(R.id.thumb);

        loadThumbnail(thumb, position);
        return convertView;
    }


    /**
     * Replaces the whole list instead of appending to it.
     */
    public void setImagePaths(List<String> list) {
        this.paths.clear();
        paths.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                loadVisibleThumbnails(view);
                break;
            // Other states, such as touch scrolling, leave the loader as it is.
            case SCROLL_STATE_FLING:
                BitmapOptionsUtil.getInstance(fragment.getActivity()).pause();
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    private void loadVisibleThumbnails(AbsListView listView) {
        BitmapOptionsUtil.getInstance(fragment.getActivity()).resume();
        int firstVisibleItem = listView.getFirstVisiblePosition();
        // Child indexes start at zero, while adapter positions start at getFirstVisiblePosition,
        // so the two counters advance together.
        for (int i = 0, count = listView.getChildCount(); i < count; i++) {
            ImageView thumb = (ImageView) listView.getChildAt(i).findViewById(R.id.thumb);
            loadThumbnail(thumb, firstVisibleItem);
            firstVisibleItem++;
        }
    }

    /**
     * Maps the EXIF orientation tag to 0, 90, 180 or 270. Flipped or undefined orientations give
     * 0, and so does a file that cannot be opened.
     */
    private int getExifRotation(String path) {
        int rotation = 0;

        // URI prefixes are removed so that ExifInterface receives a file path.
        if (path.startsWith("file:///")) {
            path = path.substring("file:///".length());
        } else if (path.startsWith("asset:///")) {
            path = path.substring("asset:///".length());
        }

        ExifInterface exifInterface = null;

        try {
            exifInterface = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (exifInterface != null) {
            int tag = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            switch (tag) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                default:
                    rotation = 0;
                    break;
            }
        }
        return rotation;
    }

    private String loadThumbnail(ImageView thumb, int position) {
        String path;
        // A position past the end of the list falls back to a marker string that leads to the
        // placeholder below.
        if (paths != null && paths.size() > position) {
            path = paths.get(position);
        } else {
            path = "camera_default";
        }
        // Any path containing "default" shows the default photo drawable without loading anything.
        if (path.contains("default")) {
            thumb.setImageResource(R.drawable.default_photo);
        } else {
            // The EXIF rotation is read here, on the calling thread, on every bind before the load
            // is queued.
            BitmapOptionsUtil.getInstance(fragment.getActivity()).loadImage(thumb, path, R.drawable.default_photo, thumbSize, thumbSize, getExifRotation(path));
        }

        return path;
    }
}
