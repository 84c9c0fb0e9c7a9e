// Stand-in for the Google Mobile Ads SDK: the full-screen ad load callback.
package fullscreen;

import ads.AdLoadError;

public abstract class FullScreenAdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdLoadError error);
}
