/*
 * Empty marker type that callers hand to font requests and get back in the request callbacks.
 */
package com.nordetix.nocrop.callback;

public interface FontCallback {
}
