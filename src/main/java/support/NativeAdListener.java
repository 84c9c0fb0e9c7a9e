/*
 * When a native ad arrives, shows the bottom bar, inflates a new NativeAdView, has
 * Crazy_SettingsActivity fill it from the ad, and swaps it into the container.
 */
package support;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.k10;
import com.ralvitix.tap.to.tiles.app.Crazy_SettingsActivity;
import com.ralvitix.tap.to.tiles.app.R;

import z2.b_2;

/**
 * Shows the loaded native ad in the result screen's container and shows its bottom bar.
 */
public final class NativeAdListener implements b_2.c_2 {
    public final LinearLayout fmBottom;
    public final Activity activity;
    public final FrameLayout container;

    public NativeAdListener(LinearLayout fmBottom, Activity activity, FrameLayout container) {
        this.fmBottom = fmBottom;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void a(k10 nativeAd) {
        fmBottom.setVisibility(View.VISIBLE);
        // With a null root, the inflated layout's own layout params are dropped, so addView gives
        // it the container's defaults.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native_ad, null);
        Crazy_SettingsActivity.populateNativeADView(nativeAd, adView);
        // Removing the old children first means repeated callbacks always leave exactly one ad
        // view.
        container.removeAllViews();
        container.addView(adView);
    }
}
