package com.nordetix.analytics;

/**
 * Declares no fields or methods, so it is an empty class.
 */
public class AnalyticsConfig {
}
