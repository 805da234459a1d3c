/*
 * Turns two switches into a new shadow layer on the text editor, chosen by each button's Integer
 * tag: 0 sets the color and 1 sets the blur radius. The other shadow values stay in the activity,
 * so each toggle reapplies the full shadow.
 */
package com.nordetix.venus.activity;

import android.widget.CompoundButton;

class ShadowToggleListener implements CompoundButton.OnCheckedChangeListener {
    final EditActivity activity;

    ShadowToggleListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (((Integer) compoundButton.getTag()).intValue()) {
            case 0:
                if (checked) {
                    if (activity.textShadowColor == 0) {
                        // A color of 0 is fully transparent, so re-enabling starts from opaque
                        // black, while any earlier non-zero color is kept.
                        activity.textShadowColor = 0xff000000;
                    }
                    activity.textEditor.setShadowLayer(activity.textShadowRadius, activity.textShadowOffset, activity.textShadowOffset, activity.textShadowColor);
                } else {
                    activity.textShadowColor = 0x0;
                    activity.textEditor.setShadowLayer(activity.textShadowRadius, activity.textShadowOffset, activity.textShadowOffset, activity.textShadowColor);
                }
                break;
            case 1:
                if (checked) {
                    activity.textShadowRadius = 7;
                } else {
                    // On Paint a radius of 0 removes the shadow layer, so a tiny radius keeps a
                    // sharp shadow instead.
                    activity.textShadowRadius = 0.1f;
                }
                activity.textEditor.setShadowLayer(activity.textShadowRadius, activity.textShadowOffset, activity.textShadowOffset, activity.textShadowColor);
                break;
        }
    }
}
