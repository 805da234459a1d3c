/*
 * Fragment that shows one folder's image paths in a fixed three-column grid. The paths travel in
 * the fragment's arguments, and the adapter receives both the list data and the grid's scroll
 * events.
 */
package com.nordetix.venus.imagespick;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.nordetix.venus.R;

import java.util.ArrayList;

/**
 * Thumbnail grid of one folder's images; a tap picks the image.
 */
public class LocalImagesFragment extends Fragment {
    static final String ARG_PATHS = "paths";
    LocalImagesAdapter imagesAdapter;

    /**
     * Storing the paths in the arguments bundle lets a recreated fragment read them again in
     * onCreateView.
     */
    static LocalImagesFragment newInstance(ArrayList<String> paths) {
        LocalImagesFragment fragment = new LocalImagesFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_PATHS, paths);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView gridView = (GridView) inflater.inflate(R.layout.grid_local_images, container, false);
        gridView.setNumColumns(3);
        imagesAdapter = new LocalImagesAdapter(this);
        // Reads the list put in by newInstance; a fragment made another way has no arguments, so
        // this line would fail.
        imagesAdapter.setImagePaths(getArguments().getStringArrayList(ARG_PATHS));
        gridView.setAdapter(imagesAdapter);
        // The adapter also listens for scrolling, besides supplying the items.
        gridView.setOnScrollListener(imagesAdapter);
        gridView.setOnItemClickListener(new LocalImageItemClickListener(this));
        return gridView;
    }
}
