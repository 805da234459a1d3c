/*
 * An activity with no members of its own, so all of its behavior comes from BaseActivity.
 */
package com.nordetix.activity;

import com.nordetix.venus.activity.BaseActivity;

public class TextStickerActivity extends BaseActivity {
}
