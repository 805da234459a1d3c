package com.nordetix.fontphoto.model;

import java.util.ArrayList;

/**
 * The server's font list answer: status 10000 means success.
 */
public class FontListResponse {
    public int status;
    public String message;
    public ArrayList<FontInfo> fonts;

    public int getStatus() {
        return status;
    }

    public ArrayList<FontInfo> getFonts() {
        return fonts;
    }
}
