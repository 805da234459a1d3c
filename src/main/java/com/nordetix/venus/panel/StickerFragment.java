/*
 * Shows a horizontal list of sticker asset paths and hands the chosen path to the activity's
 * StickerListener. The list view is found in onCreateView and filled in onActivityCreated, and
 * each tap passes the path string at that position.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordetix.venus.R;
import com.nordetix.venus.adapter.ImageListAdapter;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;

public class StickerFragment extends CallbackFragment implements AdapterView.OnItemClickListener {

    private StickerListener stickerListener;
    private HListView stickerList;
    private ImageListAdapter adapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(activity instanceof StickerListener){
            stickerListener = (StickerListener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker_view,container,false);
        stickerList = (HListView) view.findViewById(R.id.sticker_List);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Seven SVG paths come first and then 24 PNG paths, 31 items in all, in this order.
        ArrayList<String> list = new ArrayList<String>();
        list.add("sticker/s01.svg");
        list.add("sticker/32.svg");
        list.add("sticker/33.svg");
        list.add("sticker/34.svg");
        list.add("sticker/35.svg");
        list.add("sticker/36.svg");
        list.add("sticker/37.svg");
        for (int i = 1; i <= 24; i++) {
            // Pads one-digit numbers with a zero: i = 5 gives "sticker/05.png" and i = 12 gives
            // "sticker/12.png".
            String icon = "sticker/" + (i < 10 ? "0" + i : "" + i) + ".png";
            list.add(icon);
        }
        // A new adapter is built each time onActivityCreated runs and replaces any previous one.
        adapter = new ImageListAdapter(getActivity(),list);
        stickerList.setAdapter(adapter);
        stickerList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is one of the path strings added above, so the listener receives a path such as
        // "sticker/01.png".
        String item = (String) parent.getItemAtPosition(position);
        if(stickerListener != null){
            stickerListener.onStickerSelected(item);
        }
    }
}
