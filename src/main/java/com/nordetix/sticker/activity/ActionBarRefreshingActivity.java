/*
 * Shows a refresh indicator in the action bar. A call to showRefreshing can come before the menu
 * exists, so the flag is kept and applied when onCreateOptionsMenu later finds the refresh item.
 */
package com.nordetix.sticker.activity;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import com.nordetix.venus.R;

public class ActionBarRefreshingActivity extends Activity {

    private MenuItem refreshItem;
    private boolean refreshing = false;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        refreshItem = menu.findItem(R.id.refresh);
        // The menu is built after showRefreshing may already have run, so the stored flag is
        // replayed here.
        if (refreshing) {
            showRefreshing();
        }
        return super.onCreateOptionsMenu(menu);
    }

    public void showRefreshing() {
        refreshing = true;
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.item_action_bar_refresh);
        }
    }
}
