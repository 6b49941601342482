// Stand-in for the Google Mobile Ads interstitial, which no registry here serves. There is no ad
// network here, so loading never gives an ad: isLoaded() stays false and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // The library's returns true once loadAd has fetched an ad.
        return false;
    }

    public void show() {
    }
}
