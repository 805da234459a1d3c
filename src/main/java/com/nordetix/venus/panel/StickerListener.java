/*
 * Receives the asset path of the sticker the user picked in StickerFragment.
 */
package com.nordetix.venus.panel;

public interface StickerListener {

    void onStickerSelected(String path);
}
