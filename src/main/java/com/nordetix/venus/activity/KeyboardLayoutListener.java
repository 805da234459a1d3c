/*
 * On each layout pass it measures how much of the root view lies outside the visible frame, less
 * the status bar, and treats a gap over 200 pixels as the soft keyboard. The first such gap, or a
 * later different one that matches no menu height, becomes softKeyboardHeight. When the gap equals
 * that height, the edit panel grows by it and the text editor shows. When the gap drops to 0, the
 * text panel hides unless the panel is sized for a menu. keepKeyboardOpen stops either branch from
 * repeating on later passes.
 */
package com.nordetix.venus.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

// Detects the soft keyboard from the visible frame height and shows or hides the text panel.
class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final EditActivity activity;

    KeyboardLayoutListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activity.editorLayout.getWindowVisibleDisplayFrame(r);
        int screenHeight = activity.editorLayout.getRootView().getHeight();
        // Example: a root of 1920 with a visible frame of 0..1000 gives 920, and minus a 63 status
        // bar gives 857, which is stored as the keyboard height. With the keyboard closed, a frame
        // of 63..1920 gives 63, and minus 63 gives 0.
        int heightDifference = screenHeight - (r.bottom - r.top);
        int resourceId = activity.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            heightDifference -= activity.getResources().getDimensionPixelSize(resourceId);
        }
        System.out.println("heightDifference:"
                + heightDifference);
        if (heightDifference > 200 && activity.softKeyboardHeight <= 0) {
            activity.softKeyboardHeight = heightDifference;
        } else if (heightDifference > 200
                && activity.softKeyboardHeight != heightDifference && activity.softKeyboardHeight > 0 &&
                heightDifference != (activity.frameMenuHeight) && heightDifference != activity.colorMenuHeight && heightDifference != activity.smallMenuHeight) {
            activity.softKeyboardHeight = heightDifference;
            // This is kept one above the keyboard height so that base plus colorMenuHeight never
            // equals the keyboard panel height set below. That lets the closing check tell the two
            // apart.
            activity.colorMenuHeight = activity.softKeyboardHeight + 1;
            if (activity.savingText == false) {
                activity.keepKeyboardOpen = false;
            } else {
                activity.textModeButton.setChecked(true);
                activity.keepKeyboardOpen = true;
                activity.savingText = false;
            }
        }
        if (activity.softKeyboardHeight > 0 && heightDifference == activity.softKeyboardHeight
                && !activity.keepKeyboardOpen) {
            if (activity.softKeyboardHeight > 0) {
                activity.panelLayoutParams.height = activity.baseMenuHeight + activity.softKeyboardHeight;
                activity.colorMenuHeight = activity.softKeyboardHeight + 1;
                activity.editPanel.setLayoutParams(activity.panelLayoutParams);
            }
            activity.keepKeyboardOpen = true;
            activity.textModeButton.setChecked(true);
            activity.textEditor.setVisibility(View.VISIBLE);
            activity.textInputPanel.setVisibility(View.VISIBLE);
            activity.setTextPanelVisible(true);
            activity.stickerOverlay.setVisibility(View.GONE);
        } else if (heightDifference == 0 && activity.softKeyboardHeight > 0
                && activity.keepKeyboardOpen) {
            activity.keepKeyboardOpen = false;
            if (activity.panelLayoutParams.height != activity.baseMenuHeight + activity.colorMenuHeight &&
                    activity.panelLayoutParams.height != activity.baseMenuHeight + activity.smallMenuHeight &&
                    activity.panelLayoutParams.height != activity.baseMenuHeight + activity.frameMenuHeight) {
                activity.savingText = false;
                activity.setTextPanelVisible(false);
                activity.textEditor.setVisibility(View.GONE);
                activity.textInputPanel.setVisibility(View.GONE);
            }
        }
    }
}
