/*
 * Worker thread that copies FontManager's bundled fonts, marks fonts as initialized, and then
 * clears the manager's copying flag.
 */
package com.nordetix.nocrop.manager;

import android.content.Context;

class FontCopyThread extends Thread {

    final FontManager manager;
    final Context context;

    FontCopyThread(FontManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.copyBuiltinFonts();
        manager.markFontInited(context);
        manager.setCopying(false);
    }
}
