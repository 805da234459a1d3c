package com.nordetix.apps.update;

/**
 * AUTO: the check the app makes by itself; HAND: the user asked for it.
 */
public enum UpdateCheckMode {
    AUTO, HAND
}
