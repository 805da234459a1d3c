/*
 * Backs the saved-fonts grid with MyFontFragment's fonts list, reading and replacing that list
 * rather than keeping its own copy. Each cell shows the font's preview thumbnail and a delete
 * button. The button's listener is rebuilt on every bind, so a recycled cell always deletes the
 * font now at its position.
 */
package com.nordetix.nocrop.font;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.nordetix.nocrop.bean.FontBean;
import com.nordetix.nocrop.manager.ThumbnailLoader;

import java.util.ArrayList;

class FontAdapter extends BaseAdapter {
	final MyFontFragment fragment;

	FontAdapter(MyFontFragment fragment) {
		this.fragment = fragment;
	}

	public void setFonts(ArrayList<FontBean> fonts) {
		// A null list is ignored, leaving the current fonts shown.
		if (fonts != null) {
			this.fragment.fonts = fonts;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return this.fragment.fonts.size();
	}

	@Override
	public Object getItem(int position) {
		return this.fragment.fonts.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they shift when a font is deleted.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FontViewHolder holder = null;
		// Only new cells inflate the layout and look up their views; recycled ones reuse the
		// holder kept in the tag.
		if (convertView == null) {
			holder = new FontViewHolder(this);
			convertView = LayoutInflater.from(this.fragment.activity).inflate(
					com.nordetix.nocrop.R.layout.item_font, parent,
					false);
			holder.preview = (ImageView) convertView
					.findViewById(com.nordetix.nocrop.R.id.my_template_preview);
			holder.deleteButton = (ImageButton) convertView
					.findViewById(com.nordetix.nocrop.R.id.my_template_set_button);
			convertView.setTag(holder);
		} else {
			holder = (FontViewHolder) convertView.getTag();
		}
		FontBean bean = this.fragment.fonts.get(position);
		ThumbnailLoader.getInstance().displayThumbnail(
				bean.getPreviewUrl(), holder.preview);
		holder.deleteButton
				.setOnClickListener(new DeleteClickListener(this, bean));
		return convertView;
	}
}
