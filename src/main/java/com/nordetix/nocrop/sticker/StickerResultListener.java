/*
 * Callbacks for a sticker fetch, giving either an error message or the loaded list for a type id.
 */
package com.nordetix.nocrop.sticker;

import com.nordetix.nocrop.bean.StickerBean;

import java.util.List;

public interface StickerResultListener {
    void onStickersError(int i, String str);

    void onStickersLoaded(int i, List<StickerBean> list);
}
