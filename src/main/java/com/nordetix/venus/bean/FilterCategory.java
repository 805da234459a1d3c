/*
 * Defines a serializable base type for filter categories, where each subclass supplies its list of
 * filter indices when given an Android Context.
 */
package com.nordetix.venus.bean;

import android.content.Context;

import java.io.Serializable;

public abstract class FilterCategory implements Serializable{

    public abstract int[] getFilterIndex(Context context);
}
