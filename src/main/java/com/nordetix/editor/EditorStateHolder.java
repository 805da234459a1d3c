package com.nordetix.editor;

/**
 * Whether the photo being edited has changes that are not saved yet.
 */
public class EditorStateHolder {

    private static boolean modified;

    public static void setModified(boolean modified) {
        EditorStateHolder.modified = modified;
    }
}
