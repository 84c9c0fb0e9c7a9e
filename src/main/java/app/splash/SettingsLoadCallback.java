/*
 * Stores the settings activity's interstitial when loading succeeds and clears it when loading
 * fails; a loaded ad gets a NoOpAdListener, so its content events trigger nothing.
 */
package app.splash;

import ads.AdLoadError;

import com.ralvitix.tap.to.tiles.app.Crazy_SettingsActivity;

import fullscreen.FullScreenAd;
import fullscreen.FullScreenAdLoadCallback;

public final class SettingsLoadCallback extends FullScreenAdLoadCallback {
    public final Crazy_SettingsActivity activity;

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        // Overwrites any earlier ad with null.
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        FullScreenAd ad = (FullScreenAd) obj;
        activity.interstitialAd = ad;
        ad.setContentCallback(new NoOpAdListener());
    }
    public SettingsLoadCallback(Crazy_SettingsActivity activity) {
        this.activity = activity;
    }

}
