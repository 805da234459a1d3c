/*
 * Inflates one row layout, tags the row with this holder, and caches findViewById results by id so
 * later binds of a recycled row skip the lookups. obtain decides between creating a new holder and
 * reusing the one tagged on a recycled row.
 */
package com.nordetix.venus.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ViewHolder {
    private Context context;
    private View convertView;
    private int layoutRes;
    private SparseArray<View> views;
    private int position;
    public ViewHolder(Context context, ViewGroup parent, int layoutRes,int position) {
        this.context=context;
        this.layoutRes=layoutRes;
        this.position=position;
        views=new SparseArray<>();
        // The row is inflated against the parent for its layout params but not attached; the tag
        // lets obtain find this holder again later.
        convertView= LayoutInflater.from(context).inflate(layoutRes,parent,false);
        convertView.setTag(this);
    }

    /**
     * 静态工厂方法
     */
    public static ViewHolder obtain(Context context,View convertView,ViewGroup parent,int layoutRes,int position){
        ViewHolder holder=null;
        if(convertView==null){
            holder=new ViewHolder(context,parent,layoutRes,position);
        }else{
            holder=(ViewHolder) convertView.getTag();
            // A recycled row keeps its holder and view cache; only the position is updated.
            holder.position=position;
        }
        return holder;
    }
    public <T extends View>T getView(int viewId) {
        View view = views.get(viewId);
        // An id missing from the layout caches null, so that id is looked up again on every call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: if the caller expects the wrong view type, a ClassCastException
        // occurs where the result is used.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public ViewHolder setText(int viewId,String text) {
        TextView tv = (TextView) getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId,View.OnClickListener listener){
        View view=getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }
}
