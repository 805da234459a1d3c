/*
 * Binds a list of apps to rows showing an icon, a name and a price label, reusing row views
 * through a ViewHolder stored in each view's tag. The label shows an open text when the package is
 * installed, otherwise the free text for a price of "0" or the price string itself. The list,
 * loader, context and image options are all passed in, and the list is kept by reference, not
 * copied.
 */
package com.nordetix.apps.applist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nordetix.apps.R;
import com.nordetix.apps.bean.AndroidApp;
import com.nordetix.moreapp.recommend.AppUtils;

import java.util.List;

public class AppListAdapter extends BaseAdapter {
    private List<AndroidApp> apps;
    private ImageLoader imageLoader;
    private Context context;
    private DisplayImageOptions imageOptions;

    public AppListAdapter(ImageLoader loader, List<AndroidApp> apps, Context context, DisplayImageOptions imageOption) {
        this.imageLoader = loader;
        this.apps = apps;
        this.context = context;
        this.imageOptions = imageOption;
    }

    @Override
    public Object getItem(int position) {
        return getApp(position);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getApp has no such check and needs a non-null list.
        return apps == null ? 0 : apps.size();
    }

    public AndroidApp getApp(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the row index, so the id given to click listeners is the position, not the app
        // id.
        return position;
    }

    @SuppressLint("NewApi")
	@Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder = null;
        // Views are looked up once when a row is created and kept in the holder; recycled rows
        // read them back from the tag.
        if (convertView == null) {
            holder = new ViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.com_nordetix_sdk_adapter_applist, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.adapter_iv_icon);
            holder.badge = (ImageView) convertView.findViewById(R.id.adapter_rt);
            holder.nameView = (TextView) convertView.findViewById(R.id.adapter_tv_name);
            holder.priceView = (TextView) convertView.findViewById(R.id.adapter_tv_free);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AndroidApp app = getApp(position);
        // Color and text are both set in each branch so a recycled row does not keep the previous
        // app's label. Example: a price of "0" on an app that is not installed shows the free
        // string; "1.99" is shown as given.
        if (AppUtils.isAppInstalled(context, app.getPackageName())) {
            holder.priceView.setTextColor(context.getResources().getColor(R.color.text_color));
            holder.priceView.setText(R.string.com_nordetix_moreapp_app_item_open);
        } else {
            holder.priceView.setTextColor(context.getResources().getColor(R.color.textopen_color));
            if ("0".equals(apps.get(position).getPrice())) {
                holder.priceView.setText(R.string.com_nordetix_moreapp_app_item_free);
            } else {
                holder.priceView.setText(apps.get(position).getPrice());
            }
        }
        imageLoader.displayImage(apps.get(position).getIconUrl(), holder.icon, imageOptions);
        holder.nameView.setText(app.getAppName());
        return convertView;
    }
}
