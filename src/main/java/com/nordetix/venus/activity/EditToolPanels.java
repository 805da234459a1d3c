package com.nordetix.venus.activity;

import com.nordetix.venus.panel.AdjustCallback;
import com.nordetix.venus.panel.BalanceSeekListener;
import com.nordetix.venus.panel.BottomMenuListener;
import com.nordetix.venus.panel.BrightnessListener;
import com.nordetix.venus.panel.ContrastSeekListener;
import com.nordetix.venus.panel.FrameEditCallback;
import com.nordetix.venus.panel.IntensitySeekListener;
import com.nordetix.venus.panel.MultiSeekListener;
import com.nordetix.venus.panel.OffsetSeekListener;
import com.nordetix.venus.panel.OnRatioSelectedListener;
import com.nordetix.venus.panel.ProgressListener;
import com.nordetix.venus.panel.SingleSeekListener;
import com.nordetix.venus.panel.ToneChangeListener;

/**
 * The host interfaces of the tool panels that EditActivity's menu opens, in one place.
 */
interface EditToolPanels extends AdjustCallback, BrightnessListener, ContrastSeekListener, SingleSeekListener,
        BalanceSeekListener, IntensitySeekListener, OffsetSeekListener, ProgressListener, ToneChangeListener,
        MultiSeekListener, OnRatioSelectedListener, BottomMenuListener, FrameEditCallback {
}
