/*
 * Supplies square cells numbered from 1 for an array of filters. Each cell shows the same
 * placeholder drawable and its one-based number, so the filters themselves come back only through
 * getItem.
 */
package com.nordetix.venus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetix.filter.opengl.Filter;
import com.nordetix.venus.R;

import it.sephiroth.android.library.widget.AbsHListView;

public class FilterNumberAdapter extends BaseAdapter {
    private static final int[] EMPTY_ARRAY=new int[0];
    private Context context;
    private Filter[] filters;
    private AbsHListView.LayoutParams layoutParams;
    private int selectedIndex=-1;
    public FilterNumberAdapter(Context context,Filter[] filters) {
        this.context=context;
        this.filters=filters;
        int s= this.context.getResources().getDimensionPixelSize(R.dimen.horizontal_number_selecter_width);
        layoutParams=new AbsHListView.LayoutParams(s,s);
    }


    @Override
    public int getCount() {
        // The array must be non-null; a null array throws here instead of counting as empty.
        return filters.length;
    }

    @Override
    public Object getItem(int position) {
        return filters[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            convertView=View.inflate(context, R.layout.pop_filter_number_item,null);
            convertView.setLayoutParams(layoutParams);
        }
        ImageView imageView=(ImageView) convertView.findViewById(R.id.id_filter_img);
        TextView textView=(TextView) convertView.findViewById(R.id.id_filter_number);
        // Labels are one-based: position 0 shows 1 and position 11 shows 12.
        textView.setText(position+1+"");
        // Every position shows the same drawable, cropped to fill the square.
        imageView.setImageResource(R.drawable.filter);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return convertView;
    }


}
