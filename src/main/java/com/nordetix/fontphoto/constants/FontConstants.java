package com.nordetix.fontphoto.constants;

import com.nordetix.nocrop.FontDefaults;

import java.util.ArrayList;

/**
 * The built-in English fonts, by file name without ".ttf" (they ship as
 * assets/typefaces/en_font/&lt;name&gt;.ttf): the .ttf entries of FontDefaults, the one list of them.
 */
public class FontConstants {
    public static final String[] EN_FONT_NAMES;

    static {
        ArrayList<String> names = new ArrayList<String>();
        for (String entry : FontDefaults.fontFileNames) {
            String file = entry.split("_")[0];
            if (file.endsWith(".ttf")) {
                names.add(file.substring(0, file.length() - 4));
            }
        }
        EN_FONT_NAMES = names.toArray(new String[names.size()]);
    }
}
