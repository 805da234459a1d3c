/*
 * Binds each live wallpaper entry to a list row: a background image, an icon, the name, and a
 * click handler. The click handler opens the entry's URL through the owning fragment's activity.
 */
package com.nordetix.venus.panel;

import android.content.Context;
import android.widget.ImageView;

import com.nordetix.venus.R;
import com.nordetix.venus.adapter.GenericListAdapter;
import com.nordetix.venus.adapter.ViewHolder;
import com.nordetix.venus.bean.LivePaperBean;
import com.nordetix.venus.imagespick.ImageLoaderHelper;

import java.util.List;

class LivePaperAdapter extends
		GenericListAdapter<LivePaperBean> {

	final LivePaperFragment owner;

	LivePaperAdapter(LivePaperFragment owner, Context context,
			List<LivePaperBean> items, int itemLayoutId) {
		super(context, items, itemLayoutId);
		this.owner = owner;
	}

	@Override
	public void convert(ViewHolder holder, LivePaperBean item) {
		ImageView imgBg = holder.getView(R.id.id_img_bg_item_livepaper);
		ImageView imgIcon = holder.getView(R.id.id_img_item_livepaper);
		ImageLoaderHelper.getInstance().displayImage(item.getBgUrl(),
				imgBg, ImageLoaderHelper.displayOptions);
		ImageLoaderHelper.getInstance().displayImage(
				"drawable://" + item.getIconUrl(), imgIcon,
				ImageLoaderHelper.displayOptions);
		holder.setText(R.id.id_txt_item_livepaper, item.getName());
		// Each bind creates a new listener that holds the item for this position, so a recycled
		// row opens the entry it currently shows.
		holder.setOnClickListener(R.id.id_viewGroup_item_livepaper,
				new LivePaperClickListener(this, item));
	}

}
