package com.nordetix.venus.panel;

/**
 * Host of FilterMenuFragment, the text style menu: one call per menu list item and one per button.
 */
public interface TextStyleListener {
    void onTextMenuSelected();
    void onFontMenuSelected();
    void onColorMenuSelected();
    void onAlignMenuSelected();
    void onSpaceMenuSelected();
    void onOpacityMenuSelected();
    void onTextureMenuSelected();
    void onTextileMenuSelected();
    void onTextileOutlineMenuSelected();
    void onTextileInlineMenuSelected();
    void onTextureShadowMenuSelected();
    void onAdjustMenuSelected();
    void onTextKeepMenuSelected();
    void onAdditionMenuSelected();

    void onTextClick();
    void onImageClick();
    void onTextStyleClick();
    void onTextAlignClick();
    void onTextSpaceClick();
    void onTextOpacityClick();
}
