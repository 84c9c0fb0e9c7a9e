/*
 * Receives the result of loading an interstitial for the menu activity, storing the ad in its
 * interstitialAd field or clearing that field when loading fails.
 */
package app.splash;

import ads.AdLoadError;

import com.ralvitix.tap.to.tiles.app.Crazy_MenuActivity;

import fullscreen.FullScreenAd;
import fullscreen.FullScreenAdLoadCallback;

public final class MenuLoadCallback extends FullScreenAdLoadCallback {
    public final Crazy_MenuActivity activity;

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        // A failed load overwrites any ad stored by an earlier success.
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        FullScreenAd ad = (FullScreenAd) obj;
        activity.interstitialAd = ad;
        ad.setContentCallback(new NoOpFullScreenListener());
    }
    public MenuLoadCallback(Crazy_MenuActivity activity) {
        this.activity = activity;
    }

}
