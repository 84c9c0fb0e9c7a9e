/*
 * Receives the outcome of loading a full-screen ad for a Crazy_ArcadeFinActivity and stores it in
 * that activity's interstitialAd field, which ShowResultRunnable later checks before showing the
 * ad.
 */
package app.arcade;

import ads.AdLoadError;

import com.ralvitix.tap.to.tiles.app.arcade.Crazy_ArcadeFinActivity;

import fullscreen.FullScreenAd;
import fullscreen.FullScreenAdLoadCallback;

public final class AdLoadCallback extends FullScreenAdLoadCallback {
    public final Crazy_ArcadeFinActivity activity;

    public AdLoadCallback(Crazy_ArcadeFinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object o) {
        // The cast assumes the loaded object is a FullScreenAd; any other type throws
        // ClassCastException here.
        activity.interstitialAd = (FullScreenAd) o;
        activity.interstitialAd.setContentCallback(new NoOpAdCallback());
    }

    @Override

    public void onAdFailedToLoad(AdLoadError loadAdError) {
        // A failed load clears interstitialAd, so no ad is shown afterwards.
        activity.interstitialAd = null;
    }
}
