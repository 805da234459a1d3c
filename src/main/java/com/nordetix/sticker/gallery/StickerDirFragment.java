/*
 * Shows the sticker images of one category directory in a grid and reports a tapped file path to
 * the hosting activity. Each newInstance either scans a validated category directory or takes
 * ready paths, and both store the array under the argument key that onCreateView reads for
 * StickerFileAdapter. The activity becomes the listener in onActivityCreated only if it implements
 * StickerSelectListener.
 */
package com.nordetix.sticker.gallery;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.nordetix.sticker.bean.StickerCate;
import com.nordetix.sticker.gallery.listener.StickerSelectListener;
import com.nordetix.sticker.utils.StickerValidator;
import com.nordetix.venus.R;

import java.io.File;

public class StickerDirFragment extends Fragment implements AdapterView.OnItemClickListener {

    public static final Fragment newInstance(StickerCate sticker) {
        // An invalid category yields null instead of a fragment, so callers must check the result.
        if (StickerValidator.isValid(sticker)) {
            File dir = new File(sticker.getStickerDirPath());
            File preview = new File(dir, "preview.png");
            File[] files = dir.listFiles();
            // One slot is dropped when preview.png exists because the loop below skips it: a
            // directory of five files including the preview gives four paths.
            String[] stickerPaths = new String[preview.exists() ? files.length - 1 : files.length];
            int index = 0;
            // every file of the directory except the preview image
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                String path = file.getPath();
                if (!preview.equals(file)) {
                    stickerPaths[index++] = path;
                }
            }
            Bundle args = new Bundle();
            args.putStringArray("param_key_stickers", stickerPaths);
            Fragment fragment = new StickerDirFragment();
            fragment.setArguments(args);
            return fragment;
        }
        return null;
    }

    public static final Fragment newInstance(String[] stickerPaths) {
        Bundle args = new Bundle();
        args.putStringArray("param_key_stickers", stickerPaths);
        Fragment fragment = new StickerDirFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private StickerSelectListener listener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A host that does not implement the interface leaves listener null rather than failing
        // the cast.
        if (this.getActivity() instanceof StickerSelectListener) {
            listener = (StickerSelectListener) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_gridview, container, false);
        GridView gv = (GridView) root.findViewById(R.id.grid);
        gv.setOnItemClickListener(this);
        gv.setAdapter(new StickerFileAdapter(getActivity(), getArguments().getStringArray("param_key_stickers")));
        gv.setEmptyView(root.findViewById(R.id.empty));
        return root;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The path comes from getItem because StickerFileAdapter reports 0 for every item id.
        String filePath = (String) parent.getAdapter().getItem(position);
        // Taps that arrive while no listener is bound are ignored.
        if (listener != null) {
            listener.onStickerFileSelected(filePath);
        }
    }
}
