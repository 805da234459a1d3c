/*
 * Base adapter for a list of items that share one row layout. getView obtains a new or recycled
 * ViewHolder for layoutRes and passes it, with the item, to the subclass's convert, which binds
 * the row.
 */
package com.nordetix.venus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class GenericListAdapter<T>extends BaseAdapter{
    protected LayoutInflater inflater;
    protected List<T>items;
    protected Context context;
    private int layoutRes;
    public GenericListAdapter(Context context,List<T>items,int layoutRes){
        this.context=context;
        inflater=LayoutInflater.from(context);
        this.items=items;
        this.layoutRes=layoutRes;
    }
    @Override
    public int getCount() {
        // items must be non-null; the result always equals items.size().
        return items.size()>0?items.size():0;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder= ViewHolder.obtain(context,convertView,parent,layoutRes,position);
        convert(holder,getItem(position));
        return holder.getConvertView();
    }

    /**
     * Runs for every row, new or recycled, so it has to set every view it uses or stale values
     * from a reused row remain.
     */
    public abstract void convert(ViewHolder holder, T item);
}
