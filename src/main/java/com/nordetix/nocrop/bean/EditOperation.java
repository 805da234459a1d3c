/*
 * Describes one edit action as an id from the ID_ constants (0 to 5), paired with resource ids for
 * its label and icon. getEditOperations returns null.
 */
package com.nordetix.nocrop.bean;

public class EditOperation {
    public static final int ID_CENTER = 0;
    public static final int ID_FULL = 1;
    public static final int ID_ROTATE_90 = 2;
    public static final int ID_MIRROR_HOR = 3;
    public static final int ID_MIRROR_VER = 4;
    public static final int ID_CROP = 5;
    private int operationId;
    private int operationNameResId;
    private int operationIconResId;

    /**
     * The id is stored as given and is not checked against the ID_ constants.
     */
    public EditOperation(int id, int nameResId, int iconResId) {
        operationId = id;
        operationNameResId = nameResId;
        operationIconResId = iconResId;
    }

    public int getOperationId() {
        return operationId;
    }

    public int getOperationNameResId() {
        return operationNameResId;
    }

    public int getOperationIconResId() {
        return operationIconResId;
    }

    public static EditOperation[] getEditOperations() {
        return null;
    }
}
