// Stand-in for Google Mobile Ads' AdListener: its callbacks do nothing until overridden.
package com.google.android.gms.ads;

/**
 * Lacks the other callbacks.
 */
public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
