/*
 * Handles a tap on a saved font's delete button by showing a confirmation dialog built from string
 * resources. The positive button gets a DeleteConfirmListener and the negative a
 * DeleteCancelListener. Each holds this listener so it can reach the adapter and the font.
 */
package com.nordetix.nocrop.font;

import android.app.AlertDialog;
import android.view.View;

import com.nordetix.nocrop.R;
import com.nordetix.nocrop.bean.FontBean;

class DeleteClickListener implements View.OnClickListener {
    final FontAdapter adapter;
    final FontBean font;

    DeleteClickListener(FontAdapter adapter, FontBean font) {
        this.adapter = adapter;
        this.font = font;
    }

    @Override
    public void onClick(View v) {
        String message = this.adapter.fragment.getString(R.string.delete_font_msg);
        String ok = this.adapter.fragment.getString(R.string.ok);
        String cancel = this.adapter.fragment.getString(R.string.cancel);
        new AlertDialog.Builder(this.adapter.fragment.activity).setMessage(message).setPositiveButton(ok, new DeleteConfirmListener(this)).setNegativeButton(cancel, new DeleteCancelListener(this)).create().show();
    }
}
