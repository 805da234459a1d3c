/*
 * Feeds a fixed set of 26 square frame thumbnails to a horizontal list. Each drawable is found by
 * name through reflection, and the single selected row is marked.
 */
package com.nordetix.venus.panel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nordetix.venus.R;
import com.nordetix.venus.util.BitmapCodec;

import java.lang.reflect.Field;

import it.sephiroth.android.library.widget.AbsHListView;

public class FrameAdapter extends BaseAdapter {
	private AbsHListView.LayoutParams itemParams;
	/**
	 * -1 means no row is selected. The fragment sets 0 right after creating the adapter.
	 */
	private int selectedIndex = -1;
	private int thumbSize;
	final FrameEditFragment fragment;

	public FrameAdapter(FrameEditFragment fragment, int widthAndHeight) {
		this.fragment = fragment;
		// Every row gets the same square size that was passed in.
		itemParams = new AbsHListView.LayoutParams(widthAndHeight, widthAndHeight);
		thumbSize = fragment.getResources().getDimensionPixelSize(R.dimen.frame_item_thumb_size);
	}

	@Override
	public int getCount() {
		return 26;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(parent.getContext(), R.layout.grid_frame_item, null);
			convertView.setLayoutParams(itemParams);
		}
		ImageView thumbView = (ImageView) convertView.findViewById(R.id.frame_thumb);
		View selectedMark = convertView.findViewById(R.id.frame_mark);

		int thumbRes = -1;

		try {
			// Position 0 maps to frame_preview_1, so rows 0 to 25 read frame_preview_1 to
			// frame_preview_26. A missing field is caught and leaves thumbRes at -1, so no image
			// is set.
			Field field = R.drawable.class.getField("frame_preview_" + (position + 1));
			thumbRes = field.getInt(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (thumbRes > 0) {
			// Decoded and scaled on every getView call, to the size from frame_item_thumb_size.
			Bitmap bitmap = BitmapCodec.scaleBitmap(BitmapFactory.decodeResource(fragment.getResources(), thumbRes), thumbSize);
			thumbView.setImageBitmap(bitmap);
		}
		if (selectedIndex == position) {
			selectedMark.setVisibility(View.VISIBLE);
		} else {
			selectedMark.setVisibility(View.GONE);
		}
		return convertView;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
		// Redraws all rows so the selection mark moves.
		notifyDataSetChanged();
	}
}
