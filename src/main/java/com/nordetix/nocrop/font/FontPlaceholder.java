/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.nordetix.nocrop.font;

class FontPlaceholder {

}
