/*
 * Performs the same right-end scroll. If the container is unmeasured or fits the viewport, dx is
 * zero or negative and nothing moves.
 */
package com.nordetix.venus.imagespick;

class ScrollEndTask implements Runnable {
    final SelectedPhotosFragment fragment;

    ScrollEndTask(SelectedPhotosFragment fragment) {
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
