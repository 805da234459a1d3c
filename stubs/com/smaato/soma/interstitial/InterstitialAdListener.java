package com.smaato.soma.interstitial;

/**
 * Stand-in for Smaato's interstitial callbacks (an ad service, not served): a ready to show,
 * b will show, c will open the landing page, d will close, e failed to load.
 */
public interface InterstitialAdListener {
    void a();

    void b();

    void c();

    void d();

    void e();
}
