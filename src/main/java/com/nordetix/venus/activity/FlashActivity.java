package com.nordetix.venus.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.nordetix.venus.R;

/**
 * Splash screen: starts the home screen, then FlashHandler closes the splash with its fade.
 */
public class FlashActivity extends Activity {
    private final FlashHandler handler = new FlashHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);
        startActivity(new Intent(this, MainVenusActivity.class));
        handler.sendEmptyMessageDelayed(0, 1000);
    }
}
