/*
 * Shows image paths as photo rows with optional check boxes and records which positions are
 * checked in checkedStates, a map shared with CheckChangeListener. Each row's CheckBox carries its
 * position as a tag. On each bind the box gets a new listener and is set from checkedStates, so
 * the map, not the recycled view, holds the checked state. setMode switches the boxes between
 * hidden and shown for rows bound after the call.
 */
package com.nordetix.venus.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.nordetix.venus.R;
import com.nordetix.venus.imagespick.ImageLoaderHelper;

import java.util.List;

public class ImageCheckAdapter extends BaseAdapter {
    private Context context;
    private List<String> paths;
    public static int MODE_SHOW_CHECK = 1;
    public static int MODE_HIDE_CHECK = 0;
    private int mode = MODE_HIDE_CHECK;
    /**
     * Holds only checked positions: CheckChangeListener puts true when a box is checked and
     * deletes the key when it is unchecked.
     */
    SparseBooleanArray checkedStates = new SparseBooleanArray();


    public ImageCheckAdapter(Context context,List<String> paths) {
        this.context=context;
        this.paths=paths;
    }

    @Override
    public int getCount() {
        return paths==null?0:paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths==null?null:paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckHolder holder;
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.photo_list_item,parent,false);
             holder=new CheckHolder(this);
            holder.imageView = (ImageView)convertView.findViewById(R.id.id_img_iv);
            holder.checkBox = (CheckBox)convertView.findViewById(R.id.id_checkBox);
            convertView.setTag(holder);
        }else {
             holder=(CheckHolder)convertView.getTag();
        }

        if(paths.size()>0){
            if (mode == MODE_HIDE_CHECK) {
                holder.checkBox.setVisibility(View.GONE);
                holder.checkBox.setChecked(false);
            } else if (mode == MODE_SHOW_CHECK) {
                holder.checkBox.setVisibility(View.VISIBLE);
            }
            ImageLoaderHelper.getInstance().displayTagged(paths.get(position),holder.imageView);
            //为CheckBox设置tag: position
            holder.checkBox.setTag(position);
            // The listener is attached before setChecked, so the write-back that setChecked
            // triggers goes to this row's current position and stores the value that was already
            // there, leaving the map unchanged.
            holder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this));
            //设置CheckBox选中状态为存储在集合中的状态
            holder.checkBox.setChecked(checkedStates.get(position));
        }
        return convertView;
    }

    public void setMode(int mode) {
        // Rows already on screen change only at the next redraw, because nothing here calls
        // notifyDataSetChanged.
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
