/*
 * Callers subclass this with the code to run after the ad, build a Builder, which starts loading
 * at once, and later pass the subclass to showAds. The one InterstitialAd held by the Builder
 * carries the load state between those two calls. A showAds made before the load finishes
 * therefore takes the no-ad path.
 */
package com.free.soundgenerator.frequency.frequencygenerator;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows an interstitial ad and then calls onAdClose: when the ad closes, or at once when none has
 * loaded.
 */
public abstract class LoadIntrestialAd {

    public abstract void onAdClose();

    public static class Builder {
        private final InterstitialAd interstitialAd;

        private Builder(InterstitialAd interstitialAd) {
            this.interstitialAd = interstitialAd;
        }

        /** Makes and loads an interstitial with the ad unit id from the string resource. */
        public static Builder build(int adUnitIdRes, Activity activity) {
            InterstitialAd interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(activity.getString(adUnitIdRes));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            return new Builder(interstitialAd);
        }

        public void showAds(final LoadIntrestialAd listener) {
            if (!interstitialAd.isLoaded()) {
                listener.onAdClose();
                return;
            }
            // Set just before showing and replacing any earlier listener, so only this call's
            // onAdClose runs when the ad closes.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    listener.onAdClose();
                }
            });
            interstitialAd.show();
        }
    }
}
