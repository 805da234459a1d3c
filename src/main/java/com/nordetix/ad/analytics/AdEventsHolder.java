/*
 * Declares an empty public class with no fields or methods.
 */
package com.nordetix.ad.analytics;

public class AdEventsHolder {
}
