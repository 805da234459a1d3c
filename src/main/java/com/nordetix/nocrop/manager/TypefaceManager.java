/*
 * Process-wide holder for the current FontList and a cache of Typeface objects keyed by string,
 * plus a helper that loads a Typeface from a file. getInstance and the FontList accessors are
 * synchronized on the singleton. getTypefaceCache hands out the map itself, so entries added by
 * one caller are visible to every other caller.
 */
package com.nordetix.nocrop.manager;

import android.graphics.Typeface;

import com.nordetix.nocrop.bean.FontList;

import java.util.HashMap;
import java.util.Map;

public class TypefaceManager {
	private static TypefaceManager instance;
	private FontList fontList;

	private String[] fontFileNames = {
            "cooper_becker_poster_black.ttf",
            "FUTURAN.TTF",
            "YanoneKaffeesatz-Regular.otf",
            "MarketingScript.ttf",
            "one_trick_pony_tt.ttf",
            "carbontype.ttf",
            "kulminoituva.ttf",
            "sweet_hearts_tt.ttf",
            "YAKITORI.TTF"
    };

	private HashMap<String, Typeface> typefaceCache = new HashMap<String, Typeface>();

	private TypefaceManager() {
	}

	/**
	 * Return a TypefaceManager singleton
	 */
	public static final synchronized TypefaceManager getInstance() {
		if (instance == null) {
			instance = new TypefaceManager();
		}
		return instance;
	}

	public synchronized FontList getFontList() {
		return fontList;
	}

	public synchronized void setFontList(FontList fontList) {
		this.fontList = fontList;
	}

	/**
	 * Afterwards getFontList returns null until setFontList is called again.
	 */
	public synchronized void clearFontList() {
		fontList = null;
	}

	public synchronized Map<String, Typeface> getTypefaceCache() {
		return typefaceCache;
	}
	
	/**
	 * Returns null instead of passing on a RuntimeException that createFromFile can throw for a
	 * file it cannot load.
	 */
	public static Typeface loadTypeface(String filePath) {
        Typeface typeface = null;
        try {
             
                typeface = Typeface.createFromFile(filePath);
               
        } catch (RuntimeException e) {
            return null;
        }
        return typeface;
    }
}
