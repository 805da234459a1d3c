/*
 * Carries out a confirmed font deletion. It drops the font from the fragment's list and refreshes
 * the grid, then shows the no-font notice if nothing remains. Finally it has FontManager2 restore
 * the font and asks FontActivity to apply it to the first tab.
 */
package com.nordetix.nocrop.font;

import android.content.DialogInterface;
import android.view.View;

import com.nordetix.nocrop.activity.FontActivity;
import com.nordetix.nocrop.manager.FontManager2;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;

    DeleteConfirmListener(DeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The font leaves the shared list before the adapter is notified, so the adapter's count
        // already matches when the grid redraws.
        this.owner.adapter.fragment.fonts.remove(this.owner.font);
        this.owner.adapter.notifyDataSetChanged();
        // The notice appears only once the last font is gone.
        if (this.owner.adapter.fragment.fonts.size() == 0) {
            this.owner.adapter.fragment.loadingLayout.setVisibility(View.VISIBLE);
        }
        FontManager2.getInstance().restoreFont(this.owner.font);
        ((FontActivity) this.owner.adapter.fragment.activity).applyFontToFirstTab(this.owner.font);
    }
}
