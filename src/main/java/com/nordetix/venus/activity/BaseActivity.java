package com.nordetix.venus.activity;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * Base of the app's screens: an AppCompat activity whose layout may give its own toolbar.
 */
public class BaseActivity extends AppCompatActivity {

    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
