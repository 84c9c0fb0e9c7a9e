/*
 * Settings screen that shows two stored preferences, sound and fullscreen, as tappable check
 * images and also offers rating, sharing and two privacy views. onCreate loads an interstitial and
 * a native ad, reads setting_sound and setting_fullscreen (both default to true), then wires every
 * row. Each toggle writes its preference at once with commit, and the fullscreen toggle also
 * switches the window flags right away. loadNativeAd requests the native ad and hands the loaded
 * ad to populateNativeADView, which binds it into an inflated layout. onBackPressed leaves after a
 * 1.5 s delay when a network is up, then shows the interstitial if one is stored; without a
 * network it leaves at once.
 */
package com.ralvitix.tap.to.tiles.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.k10;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.tr;

import j2.e_2;
import j2.f_2;
import j2.s;
import j2.t_2;

import q2.r3_2;
import q2.y2_2;

import splash.NativeVideoCallbacks;
import splash.SettingsAdsInitCallback;
import app.splash.SettingsLoadCallback;

import u2.l_2;

import fullscreen.FullScreenAd;

import z2.b_2;

public class Crazy_SettingsActivity extends Activity {
    public static final int DEFAULT_INDEX =0;
    public SharedPreferences prefs;
    /**
     * A single editor serves the whole screen and is shared by both toggles.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Hold only the values read in onCreate; the toggles change the tag and the stored preference,
     * not these fields.
     */
    public boolean soundEnabled, fullscreenEnabled;
    public ImageView soundToggle, fullscreenToggle;


    public FrameLayout adPlaceholder;
    public RelativeLayout bottomAdLayout;
    public CardView nativeAdCard;
    /**
     * Read only by the delayed back handler; this class never assigns it.
     */
    public FullScreenAd interstitialAd;

    public RelativeLayout rateLayout, shareLayout, privacyLayout,appPrivacyLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crazy_setting_main);

        // Any exception thrown during setup ends it at that point and is discarded; the screen
        // still opens with the steps done so far.
        try {

            MobileAds.a(this,new SettingsAdsInitCallback());
            f_2.a builder = new f_2.a();
            f_2 adRequest=new f_2(builder);

            FullScreenAd.b(this,CrazySplash.interstitialAdUnitId,adRequest,new SettingsLoadCallback(this));

            // The bottom layout and card keep their layout visibility until a native ad loads and
            // its callback makes them visible.
            bottomAdLayout = (RelativeLayout) findViewById(R.id.rl_ads_bottom);
            nativeAdCard = (CardView) findViewById(R.id.large_cv_native_ad);

            adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
            loadNativeAd(this,adPlaceholder,bottomAdLayout,nativeAdCard);

            prefs = PreferenceManager.getDefaultSharedPreferences(this);
            prefsEditor = prefs.edit();

            RelativeLayout soundLayout = (RelativeLayout) findViewById(R.id.sound_lay_setting);
            RelativeLayout fullscreenLayout = (RelativeLayout) findViewById(R.id.fullscreen_lay_setting);
            soundToggle = (ImageView) findViewById(R.id.sound_btnEnaOnOff);
            fullscreenToggle = (ImageView) findViewById(R.id.fullscreen_btnEnaOnOff);
            rateLayout = (RelativeLayout) findViewById(R.id.rate_lay_setting);
            shareLayout = (RelativeLayout) findViewById(R.id.share_lay_setting);
            privacyLayout = (RelativeLayout) findViewById(R.id.privacy_lay_setting);
            appPrivacyLayout = (RelativeLayout) findViewById(R.id.app_privacy_lay_setting);
            soundEnabled = prefs.getBoolean("setting_sound", true);//true means ON
            fullscreenEnabled = prefs.getBoolean("setting_fullscreen", true);//true means ON
            // Both branches of each check set a tag, so the click handlers' getTag() never returns
            // null.
            if (soundEnabled) {
                soundToggle.setImageResource(R.drawable.chek);
                soundToggle.setTag("on");


            } else if (!soundEnabled) {
                soundToggle.setImageResource(R.drawable.unchek);
                soundToggle.setTag("off");

            }

            if (fullscreenEnabled) {
                fullscreenToggle.setImageResource(R.drawable.chek);
                fullscreenToggle.setTag("on");

            } else if (!fullscreenEnabled) {
                fullscreenToggle.setImageResource(R.drawable.unchek);
                fullscreenToggle.setTag("off");
            }


            appPrivacyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens Activity_Policy from the application context.
                    startActivity(new Intent(Crazy_SettingsActivity.this.getApplicationContext(), Activity_Policy.class));
                }
            });

            rateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tries the Play Store app through a market URI first; if no activity handles
                    // it, ActivityNotFoundException leads to the store web page for the same
                    // package name.
                    Uri uri = Uri.parse("market://details?id=" + Crazy_SettingsActivity.this.getApplicationContext().getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + Crazy_SettingsActivity.this.getApplicationContext().getPackageName())));
                    }

                }
            });

            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Share sheet with an empty subject and a text made of the app name and the
                    // store page for this package.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "";
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " Create By Blue Pebble Labs :  https://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(Intent.createChooser(sharingIntent, "Share App"));
                }
            });

            privacyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The disclosure dialog uses CustomDialogTheme; its strings and a
                    // DismissDialogListener are set on the builder's params before it is built and
                    // shown.
                    androidx.appcompat.app.b_2.a alertDialog = new androidx.appcompat.app.b_2.a(Crazy_SettingsActivity.this, R.style.CustomDialogTheme);
                    AlertController.b_2 params = alertDialog.a;
                    params.d = "App Disclosure";
                    params.f = Crazy_SettingsActivity.this.getResources().getString(R.string.photo_contact_alert);

                    params.g = "Ok";
                    params.h = new DismissDialogListener();
                    androidx.appcompat.app.b_2 alert = alertDialog.a();
                    alert.show();
                }
            });
            soundToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // State is read from the view's tag, not from soundEnabled. onCreate sets the
                    // tag from the stored value.
                    if (soundToggle.getTag().equals("on")) {

                        prefsEditor.putBoolean("setting_sound", false);
                        // commit writes synchronously, so the menu reads the new value when it
                        // next resumes.
                        prefsEditor.commit();
                        soundToggle.setTag("off");
                        soundToggle.setImageResource(R.drawable.unchek);

                    } else if (soundToggle.getTag().equals("off")) {

                        prefsEditor.putBoolean("setting_sound", true);
                        prefsEditor.commit();
                        soundToggle.setTag("on");
                        soundToggle.setImageResource(R.drawable.chek);
                    }
                }
            });

            fullscreenToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same tag rule as the sound toggle.
                    if (fullscreenToggle.getTag().equals("on")) {

                        prefsEditor.putBoolean("setting_fullscreen", false);
                        prefsEditor.commit();
                        fullscreenToggle.setTag("off");
                        fullscreenToggle.setImageResource(R.drawable.unchek);
                        // Flags change immediately, so this screen reflects the choice without
                        // being reopened; one flag is added and the other cleared so they are
                        // never both set.
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                    } else if (fullscreenToggle.getTag().equals("off")) {

                        prefsEditor.putBoolean("setting_fullscreen", true);
                        prefsEditor.commit();
                        fullscreenToggle.setTag("on");
                        fullscreenToggle.setImageResource(R.drawable.chek);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    }
                }
            });
        } catch (Exception ef) {
            ef.toString();
        }
    }


    /**
     * Builds a native ad loader for nativeAdUnitId with a load callback, options and
     * DefaultAdListener, then sends a single request. Nothing appears until the callback runs; it
     * reveals adContainer and cardView and places the filled ad view in frameLayout.
     */
    public final void loadNativeAd(final Activity activity, final FrameLayout frameLayout,
                      final RelativeLayout adContainer,final CardView cardView) {

        MobileAds.a(activity, new EmptyAdListener());
        e_2.a builder = new e_2.a(activity, CrazySplash.nativeAdUnitId);
        builder.b(new b_2.c_2() {
            @Override
            public void a(k10 nativeContentAd) {
                // OnLoadedListener implementation.
                adContainer.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);

                // Inflated with no parent; frameLayout adopts it a few lines below.
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native_ad, null);
                populateNativeADView(nativeContentAd, adView);
                // Earlier content is cleared first, so a later load replaces the ad view rather
                // than stacking another.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        t_2.a videoOptionsBuilder = new t_2.a();
        videoOptionsBuilder.a = false;
        t_2 videoOptions = new t_2(videoOptionsBuilder);

        // A RemoteException here is caught and reported, and the loader is still built and the
        // request still sent.
        try {
            builder.b.J0(new lr(4, false, -1, false, 1, new r3_2(videoOptions), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            l_2.h("Failed to specify native ad options", e);
        }

        builder.c(new DefaultAdListener());
        // Built only after the callback, options and listener are attached.
        e_2 adLoader = builder.a();

        f_2.a requestBuilder = new f_2.a();
        adLoader.a(new f_2(requestBuilder));
    }

    /**
     * Registers each asset view on adView, fills those whose value is present and hides the rest:
     * body, call-to-action and store turn INVISIBLE and keep their space, while a missing icon
     * turns GONE. The views must match the casts used here: TextViews, an AppCompatButton for the
     * call-to-action and an ImageView for the icon.
     */
    public static void populateNativeADView(k10 nativeAd, NativeAdView adView) {
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.b());

        if (nativeAd.a() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        if (nativeAd.f() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((AppCompatButton) adView.getCallToActionView()).setText(nativeAd.f());
        }

        if (nativeAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }

        // Media content and every asset view are set before setNativeAd is called.
        mediaView.setMediaContent(nativeAd.g());

        adView.setNativeAd(nativeAd);

        // Attach the video controller and its lifecycle callbacks.
        y2_2 mediaContent = nativeAd.g();
        s videoController = mediaContent.b;
        tr mediaContentDelegate = mediaContent.a;
        // A RemoteException during this lookup is caught, so the final call with
        // NativeVideoCallbacks still runs.
        try {
            if (mediaContentDelegate.f() != null) {
                videoController.b(mediaContentDelegate.f());
            }
        } catch (RemoteException e) {
            l_2.e("Exception occurred while getting video controller", e);
        }
        videoController.a(new NativeVideoCallbacks());
    }


    @Override
    public final void onBackPressed() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Counts as connected only with a non-null active network that reports connecting or
        // connected, available and connected.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected();
        if (isConnected) {
            // With a network the screen stays up for 1500 ms before it finishes and shows the
            // interstitial, if one is stored.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // An earlier press's task has already closed the screen.
                    if (isFinishing()) {
                        return;
                    }
                    finish();
                    if (interstitialAd != null) {
                        interstitialAd.show(Crazy_SettingsActivity.this);
                    }
                }
            }, 1500);
        } else {
            // Without a network the screen leaves at once and no interstitial is shown.
            super.onBackPressed();
            finish();
        }
    }
}
