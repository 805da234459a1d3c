package com.nordetix.venus.activity;

import android.view.View;
import android.widget.CompoundButton;

/**
 * The text mode button of the editor: leaving text mode puts the text onto the sticker layer.
 */
class TextModeListener implements CompoundButton.OnCheckedChangeListener {
    final EditActivity activity;

    TextModeListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (!checked && activity.editPanel.getVisibility() == View.VISIBLE) {
            activity.setTextPanelVisible(false);
        }
    }
}
