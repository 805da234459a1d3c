/*
 * Shows the fonts already saved on the device in a grid, with a notice when there are none. The
 * fragment owns the fonts list that FontAdapter reads. LoadFontsTask, addFont and the delete flow
 * all change that list. Each activity creation starts a fresh background load.
 */
package com.nordetix.nocrop.font;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.nordetix.nocrop.R;
import com.nordetix.nocrop.activity.FontActivity;
import com.nordetix.nocrop.bean.FontBean;

import java.util.ArrayList;

public class MyFontFragment extends BaseFragment {
	FontAdapter adapter;
	ArrayList<FontBean> fonts = new ArrayList<FontBean>();
	private GridView gridView;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		((FontActivity) this.activity).putFragment(1, this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = new FontAdapter(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.my_template_fragment, container, false);
		bindLoadingView(view);
		((TextView) loadingLayout.findViewById(R.id.loading_text)).setText(getResources().getString(R.string.no_font));
		gridView = (GridView) view.findViewById(R.id.my_template_gird);
		gridView.setAdapter(adapter);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs on every activity creation, so the list is reloaded each time.
		new LoadFontsTask(this).execute();
	}

	public void addFont(FontBean font) {
		// A font already in the list, judged by FontBean equality, is ignored.
		if (!fonts.contains(font)) {
			fonts.add(font);
			adapter.notifyDataSetChanged();
			// The notice is touched only once the view has been bound, since loadingLayout can
			// still be null here.
			if (loadingLayout != null)
				loadingLayout.setVisibility(View.GONE);
		}
	}
}
