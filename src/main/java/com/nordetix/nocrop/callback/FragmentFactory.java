/*
 * Supplies a support-library Fragment for a given integer position.
 */
package com.nordetix.nocrop.callback;

import android.support.v4.app.Fragment;

public interface FragmentFactory {
    Fragment getFragment(int position);
}
