/*
 * Records a successful splash ad load on the CrazySplash instance, which SplashLauncher later
 * reads to decide whether to show the ad.
 */
package app.splash;

import ads.AdLoadError;

import com.ralvitix.tap.to.tiles.app.CrazySplash;

import java.util.Date;

import startad.StartAd;

/**
 * Records a loaded splash ad; a failed load leaves loaded and appOpenAd untouched.
 */
public final class SplashLoadCallback extends StartAd.LoadCallback {
    public final CrazySplash splash;

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
    }

    @Override
    public final void onAdLoaded(Object obj) {
        StartAd ad = (StartAd) obj;
        splash.loaded = true;
        splash.appOpenAd = ad;
        // Stamps the load time in epoch milliseconds, the same value System.currentTimeMillis
        // would give.
        splash.startMillis = new Date().getTime();
    }
    public SplashLoadCallback(CrazySplash splash) {
        this.splash = splash;
    }

}
