/*
 * Starts a load on a prebuilt AdMob native ad loader, using a request from the owner's builder.
 */
package com.heyzap.sdk.adapters;

import com.google.android.gms.ads.AdLoader;

class NativeLoadTask implements Runnable {
  final AdMobAdapter owner;
  final AdLoader loader;

  NativeLoadTask(final AdMobAdapter owner, AdLoader loader) {
    this.owner = owner;
    this.loader = loader;
  }

  @Override
  public void run() {
    loader.loadAd(owner.createRequestBuilder().build());
  }
}
