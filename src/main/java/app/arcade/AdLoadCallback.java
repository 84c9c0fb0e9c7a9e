package app.arcade;

import ads.AdLoadError;

import fullscreen.FullScreenAd;
import fullscreen.LoadCallback;

/**
 * Stores the loaded full-screen ad on the activity for ShowResultRunnable to show.
 */
public final class AdLoadCallback extends LoadCallback {
    public final Crazy_ArcadeFinActivity activity;

    public AdLoadCallback(Crazy_ArcadeFinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object o) {
        activity.adLoader = (FullScreenAd) o;
        activity.adLoader.setContentCallback(new NoOpAdCallback());
    }

    @Override

    public void onAdFailedToLoad(AdLoadError loadAdError) {
        // A failed load clears adLoader, so no ad is shown afterwards.
        activity.adLoader = null;
    }
}
