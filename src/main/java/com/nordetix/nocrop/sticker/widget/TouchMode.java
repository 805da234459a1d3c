/*
 * Which gesture a touch on a sticker drives; StickerItem sets it on touch down and resetTouchMode
 * returns it to NONE.
 */
package com.nordetix.nocrop.sticker.widget;

enum TouchMode {
    NONE,
    MOVE,
    DELETE,
    ROTATE,
    EDIT,
    SWAP
}
