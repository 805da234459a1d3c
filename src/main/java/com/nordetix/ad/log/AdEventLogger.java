/*
 * Declares three static event-logging methods whose bodies are all empty, so each call returns at
 * once.
 */
package com.nordetix.ad.log;

public class AdEventLogger {
	public static void logEvent(String eventName) {

	}
	

	public static void logEventWithLabel(String eventName, String name) {

	}

	public static void logEventWithParam(String eventName, String eventKey) {

	}
}
