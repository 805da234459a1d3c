/*
 * Loads the saved fonts from FontManager2 on a background thread and hands them to MyFontFragment
 * on the UI thread. A null or empty result shows the no-font notice and leaves the adapter as it
 * was. Otherwise the notice is hidden and the list replaces the fragment's fonts.
 */
package com.nordetix.nocrop.font;

import android.os.AsyncTask;
import android.view.View;

import com.nordetix.nocrop.bean.FontBean;
import com.nordetix.nocrop.manager.FontManager2;

import java.util.ArrayList;

class LoadFontsTask extends AsyncTask<Void, Void, ArrayList<FontBean>> {
    final MyFontFragment fragment;

    LoadFontsTask(MyFontFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected ArrayList<FontBean> doInBackground(Void... params) {
        return loadFonts(params);
    }

    @Override
    protected void onPostExecute(ArrayList<FontBean> list) {
        showFonts(list);
    }

    protected ArrayList<FontBean> loadFonts(Void... params) {
        return FontManager2.getInstance().loadFonts(true);
    }

    protected void showFonts(ArrayList<FontBean> list) {
        if (list == null || list.size() == 0) {
            this.fragment.loadingLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.fragment.loadingLayout.setVisibility(View.GONE);
        this.fragment.adapter.setFonts(list);
    }
}
