/*
 * Copies the editor's text into activity.editedText after each edit and keeps the editor from
 * staying empty.
 */
package com.nordetix.venus.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class TextInputWatcher implements TextWatcher {
    final EditActivity activity;

    TextInputWatcher(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable edt) {
        activity.editedText = edt.toString();
        if ("".equals(activity.editedText)) {
            // Setting a single space fires afterTextChanged again with " ". That value is not "",
            // so the cycle stops there and editedText ends as " ".
            activity.textEditor.setText(" ");
        }
        if (TextUtils.isEmpty(activity.editedText.trim())) {
            System.out.println("enabled:false");
        } else {
            System.out.println("enabled:true");
        }
    }
}
