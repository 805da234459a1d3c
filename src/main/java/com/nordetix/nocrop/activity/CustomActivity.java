/*
 * Subclass of BaseActivity that adds no members or behaviour of its own.
 */
package com.nordetix.nocrop.activity;

import com.nordetix.venus.activity.BaseActivity;

public class CustomActivity extends BaseActivity {

}
