package com.nordetix.venus.activity;

/**
 * Preview of one filter category.
 */
public class FilterPreviewActivity extends BaseActivity {
    public static final String EXTRA_FILTER = "filter";
    public static final String EXTRA_FORM_PREVIEW = "fromPreview";
}
