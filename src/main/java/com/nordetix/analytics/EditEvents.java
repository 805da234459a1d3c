/*
 * Logs edit-screen events to MobclickAgent under the fixed category Edit. Sticker ids are appended
 * to a prefix, so sticker 12 logs edit_sticker_12.
 */
package com.nordetix.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 编辑界面事件记录
 *
 */
public class EditEvents {
    private static void logEditEvent(Context context, String id){
        MobclickAgent.onEvent(context, "Edit", id);
    }

    public static void filter(Context context){
        logEditEvent(context, "edit_filter");
    }

    public static void logStickerEvent(Context context, String stickId){
        logEditEvent(context, "edit_sticker_" + stickId);
    }
}
