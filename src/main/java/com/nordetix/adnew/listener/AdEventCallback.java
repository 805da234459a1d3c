package com.nordetix.adnew.listener;

/**
 * Declares no methods. InterstitialManager keeps one only as adListener, which RewardVideoListener
 * null-checks for logging.
 */
public interface AdEventCallback {

}
