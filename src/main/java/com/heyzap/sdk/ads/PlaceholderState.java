/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.heyzap.sdk.ads;

class PlaceholderState {
}
