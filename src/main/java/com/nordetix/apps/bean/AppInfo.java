package com.nordetix.apps.bean;

/**
 * An app that the more-apps list offers.
 */
public interface AppInfo {
}
