/*
 * Adapter for a list of apps in which each row shows an icon, a detail image, a name and a
 * description, with images loaded through Universal Image Loader. The constructor copies the given
 * apps into its own list and builds two sets of display options; setTextAppearances and
 * setNameColors are optional styling hooks. getView inflates a row only when no recycled view is
 * given, applies the styles to that new row only, then binds the images, the texts and a
 * per-position name color.
 */
package com.nordetix.apps.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.nordetix.moreapp.recommend.AspectFitLoadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that shows a set of application display information
 */
public class AppItemAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Filled once in the constructor from the caller's list; later additions or removals in that
     * list are not seen here.
     */
    private List<AndroidApp> apps = new ArrayList<AndroidApp>();
    private DisplayImageOptions nameIconOptions;
    private DisplayImageOptions detailIconOptions;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private int nameTextAppearance;
    private int descTextAppearance;
    private int[] nameColors;
    private int itemBackground;
    private int defaultNameColor;

    public AppItemAdapter(Context context, List<AndroidApp> apps) {
        this.nameIconOptions = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(android.R.color.transparent)
                .showImageOnFail(android.R.color.transparent)
                .showImageForEmptyUri(android.R.color.transparent)
                .cacheOnDisc(true).build();
        // Same transparent placeholders and disk caching as the icon options, but the detail image
        // is drawn through AspectFitLoadListener as the displayer.
        this.detailIconOptions = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(android.R.color.transparent)
                .showImageOnFail(android.R.color.transparent)
                .showImageForEmptyUri(android.R.color.transparent)
                .displayer(new AspectFitLoadListener())
                .cacheOnDisc(true).build();
        inflater = LayoutInflater.from(context);
        this.apps.addAll(apps);
        this.context = context;
        defaultNameColor = context.getResources().getColor(R.color.com_nordetix_sdk_app_name_default);
    }

    @Override
    public Object getItem(int position) {
        return getApp(position);
    }

    /**
     * Must be called before rows are created: styles are applied only to freshly inflated rows, so
     * rows already built keep their old look. A value of 0 leaves that style unchanged.
     */
    public void setTextAppearances(int nameTextAppearance, int descTextAppearance, int itemBackground) {
        this.descTextAppearance = descTextAppearance;
        this.nameTextAppearance = nameTextAppearance;
        this.itemBackground = itemBackground;
    }

    /**
     * Colors are matched by list position; positions past the end of the array fall back to the
     * default color.
     */
    public void setNameColors(int[] colors) {
        this.nameColors = colors;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    public AndroidApp getApp(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the app's own id rather than the row index, so item click callbacks on this
        // adapter receive the app id.
        return getApp(position).getAppId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        boolean needStyle = false;
        if (view == null) {
            needStyle = true;
            view = inflater.inflate(R.layout.com_nordetix_sdk_listitem_android_app, parent, false);
        }
        AndroidApp app = getApp(position);
        ImageView iconImage = (ImageView) view.findViewById(R.id.iv_icon);
        ImageView detailImage = (ImageView) view.findViewById(R.id.iv_detail);
        TextView nameText = (TextView) view.findViewById(R.id.tv_app_name);
        TextView description = (TextView) view.findViewById(R.id.tv_app_desc);
        // A recycled view already carries the styles it got when it was inflated, so they are
        // applied once per row view.
        if (needStyle) {
            applyStyles(nameText, description, view);
        }
        imageLoader.displayImage(app.getIconUrl(), iconImage, nameIconOptions);
        imageLoader.displayImage(app.getDetailUrl(),
                detailImage, detailIconOptions);
        nameText.setText(app.getAppName());
        // The color is set on every bind, including the default branch, because a recycled row may
        // still hold another position's color; e.g. with three colors, position 5 gets
        // defaultNameColor.
        if (nameColors != null && nameColors.length > position) {
            nameText.setTextColor(nameColors[position]);
        } else {
            nameText.setTextColor(defaultNameColor);
        }
        description.setText(app.getDesc());
        return view;
    }

    private void applyStyles(TextView nameText, TextView description, View view) {
        if (nameTextAppearance != 0) {
            nameText.setTextAppearance(context, nameTextAppearance);
        }
        if (descTextAppearance != 0) {
            description.setTextAppearance(context, descTextAppearance);
        }
        if (itemBackground != 0) {
            view.setBackgroundResource(itemBackground);
        }
    }
}
