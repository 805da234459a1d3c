/*
 * Host callbacks for picking a filter, cancelling or applying.
 */
package com.nordetix.venus.panel;

import com.nordetix.filter.opengl.Filter;

public interface FilterPreviewCallback {
   void onFilterSelected(Filter filter);
   void onCancel();
   void onApply();
}
