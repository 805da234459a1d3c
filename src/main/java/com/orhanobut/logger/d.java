package com.orhanobut.logger;

/**
 * A printer bound to one tag.
 */
public interface d extends c {
}
