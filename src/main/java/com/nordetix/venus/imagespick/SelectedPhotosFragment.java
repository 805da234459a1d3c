/*
 * Fragment that keeps the picked paths in order and mirrors them as thumbnail views in a
 * horizontal strip. addPhoto and removePhoto update the list and the strip together, then post a
 * task to the scroll view. Submit is handled by SubmitClickListener.
 */
package com.nordetix.venus.imagespick;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nordetix.venus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Strip of the photos picked so far in multi-pick mode; a tap on a photo or its badge removes it,
 * submit hands the list to the activity.
 */
public class SelectedPhotosFragment extends Fragment {
    /**
     * May hold the same path twice; remove(path) drops only the first match.
     */
    final List<String> selectedPaths = new ArrayList<String>();
    LinearLayout photoContainer;
    HorizontalScrollView scrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.selected_photos, container, false);
        photoContainer = (LinearLayout) view.findViewById(R.id.selected_photo_container);
        scrollView = (HorizontalScrollView) view.findViewById(R.id.selected_scroll);
        view.findViewById(R.id.selected_submit).setOnClickListener(new SubmitClickListener(this));
        return view;
    }

    /**
     * Needs onCreateView to have run, or photoContainer and scrollView are still null.
     */
    void addPhoto(String path) {
        selectedPaths.add(path);
        // Inflating with the container but without attaching takes the layout params from it;
        // addView attaches the item below.
        View item = getLayoutInflater().inflate(R.layout.selected_photo_item, photoContainer, false);
        int size = getResources().getDimensionPixelSize(R.dimen.selected_photo_size);
        // Loads a square thumbnail, with both sides set to selected_photo_size and no rotation.
        BitmapOptionsUtil.getInstance(getActivity()).loadImage((ImageView) item.findViewById(R.id.thumb), path,
                R.drawable.default_photo, size, size, 0);
        item.setOnClickListener(new PathClickListener(this, path));
        item.findViewById(R.id.selected_remove).setOnClickListener(new ThumbClickListener(this, path, item));
        photoContainer.addView(item);
        // Posting defers the task until the current call returns, so the new item can be laid out
        // first.
        scrollView.post(new ScrollEndRunnable(this));
    }

    void removePhoto(String path, View v) {
        // The view passed in is the one this path's remove listener was given in addPhoto.
        selectedPaths.remove(path);
        photoContainer.removeView(v);
        scrollView.post(new ScrollEndTask(this));
    }
}
