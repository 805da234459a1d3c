/*
 * Fragment that shows the device's image folders in a grid filled by an ImageDirsAdapter, with
 * LocalDirsLoader started to load the folders. A tap passes the folder and its media list to the
 * hosting LocalImagesPickActivity.
 */
package com.nordetix.venus.imagespick;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.nordetix.venus.R;

/**
 * Grid of the device's image folders; a tap opens the folder's images.
 */
public class LocalImageDirsFragment extends Fragment {
    ImageDirsAdapter dirsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView gridView = (GridView) inflater.inflate(R.layout.grid_local_images, container, false);
        // The column count comes from a resource, so resource qualifiers can change it.
        gridView.setNumColumns(getResources().getInteger(R.integer.local_album_columns));
        dirsAdapter = new ImageDirsAdapter(this, getActivity());
        gridView.setAdapter(dirsAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((LocalImagesPickActivity) getActivity()).openDir(dirsAdapter.getDirAt(position), dirsAdapter.getMediaList(position));
            }
        });
        // A new loader starts each time the view is created, with the adapter already set on the
        // grid.
        new LocalDirsLoader(this).start();
        return gridView;
    }
}
