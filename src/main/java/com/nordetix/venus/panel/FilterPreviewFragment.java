/*
 * Shows a horizontal list of numbered filters and passes picks, cancel and done on to the host
 * activity when it implements FilterPreviewCallback. The filters are built once the activity
 * exists. Each is loaded by index and given a fixed progress before the adapter receives the
 * array. Without a callback, taps and buttons do nothing.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordetix.filter.opengl.Filter;
import com.nordetix.filter.opengl.OpenGLFreedomFilter;
import com.nordetix.venus.R;
import com.nordetix.venus.adapter.FilterNumberAdapter;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

public class FilterPreviewFragment extends CallbackFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private HListView filterList;
    private Filter[] filters;
    private FilterNumberAdapter adapter;
    /**
     * Null when the host does not implement the interface, and every event handler checks for
     * that.
     */
    private FilterPreviewCallback callback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof FilterPreviewCallback) {
            callback = (FilterPreviewCallback) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_preview, container, false);
        filterList = (HListView) view.findViewById(R.id.filter_list);
        view.findViewById(R.id.button_ccancel).setOnClickListener(this);
        view.findViewById(R.id.button_cdone).setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Slot i - 1 holds the filter for index i, so indices 1 to 92 fill slots 0 to 91. A failed
        // load leaves its slot null rather than shifting later filters down.
        filters = new Filter[92];
        for (int i = 1; i <= 92; i++) {
            Filter filter = null;
            try {
                filter = OpenGLFreedomFilter.getFilterByIndex(getActivity(), i);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (filter != null) {
                // Only filters that loaded get the progress value, so null slots are never
                // dereferenced here.
                filter.setFilterProgress(90);
            }
            filters[i - 1] = filter;

        }

        adapter = new FilterNumberAdapter(getActivity(), filters);
        filterList.setAdapter(adapter);
        // The listener is attached after the adapter, so taps always find the filled array.
        filterList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Filter filter = (Filter) parent.getItemAtPosition(position);
        if (callback != null) {
             callback.onFilterSelected(filter);
         }

    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            switch (view.getId()) {
                case R.id.button_cdone:
                    callback.onApply();
                    break;
                case R.id.button_ccancel:
                    callback.onCancel();
                    break;
                default:
                    break;
            }
        }
    }
}
