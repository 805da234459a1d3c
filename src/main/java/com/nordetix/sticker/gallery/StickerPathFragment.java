/*
 * Shows a grid of sticker paths passed through newInstance and, on a tap, turns the tapped path
 * into a sticker object through StickerLoader and hands it to the hosting activity. Unlike
 * StickerDirFragment, it sends a loaded sticker to onStickerSelected instead of a raw file path,
 * and it binds cells with StickerPathAdapter rather than StickerFileAdapter.
 */
package com.nordetix.sticker.gallery;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.nordetix.sticker.gallery.listener.StickerSelectListener;
import com.nordetix.sticker.loader.StickerLoader;
import com.nordetix.venus.R;

public class StickerPathFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Varargs let callers pass single paths or an array; the array is stored under the argument
     * key that onCreateView reads back.
     */
    public static final Fragment newInstance(String... stickerPaths) {
        Bundle args = new Bundle();
        args.putStringArray("param_key_stickers", stickerPaths);
        Fragment fragment = new StickerPathFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private StickerSelectListener listener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.getActivity() instanceof StickerSelectListener) {
            listener = (StickerSelectListener) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_gridview, container, false);
        GridView gv = (GridView) root.findViewById(R.id.grid);
        String[] stickerPaths = getArguments().getStringArray("param_key_stickers");
        gv.setAdapter(new StickerPathAdapter(getActivity(), stickerPaths));
        gv.setEmptyView(root.findViewById(R.id.empty));
        gv.setOnItemClickListener(this);
        return root;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String path = (String) parent.getAdapter().getItem(position);
        // With no listener bound the tap is ignored and no sticker is looked up.
        if (listener != null) {
            listener.onStickerSelected(StickerLoader.getInstance(getActivity()).getSticker(path));
        }
    }
}
