/*
 * Smooth-scrolls the fragment's horizontal scroll view to its right end. dx is the content width
 * minus the viewport width; for example, 900 - 600 = 300.
 */
package com.nordetix.venus.imagespick;

class ScrollEndRunnable implements Runnable {
    final SelectedPhotosFragment fragment;

    ScrollEndRunnable(SelectedPhotosFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void run() {
        int dx = fragment.photoContainer.getMeasuredWidth() - fragment.scrollView.getWidth();
        if (dx > 0) {
            fragment.scrollView.smoothScrollTo(dx, 0);
        }
    }
}
