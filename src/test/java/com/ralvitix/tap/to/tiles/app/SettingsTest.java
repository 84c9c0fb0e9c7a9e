/*
 * Drives the settings activity under Robolectric. Each test builds a fresh activity with open(),
 * clicks its views and then checks drawables, stored preferences, window flags, started intents,
 * dialogs and toasts. The helpers read back a view's drawable resource, mask the window flags and
 * cut the network. Default shared preferences last for the whole test, so the second half of the
 * toggle test depends on the first half leaving both switches off.
 */
package com.ralvitix.tap.to.tiles.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;

import fullscreen.FullScreenAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen: toggles, rate, share, disclosure, privacy page, native ad, back. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static Crazy_SettingsActivity open() {
        // setup() runs the activity through create, start, resume and visible, so its views and
        // click listeners exist before get() returns it.
        return Robolectric.buildActivity(Crazy_SettingsActivity.class).setup().get();
    }

    private static int image(ImageView v) {
        // Returns the drawable resource the shadow recorded when the image was set, so a test can
        // tell chek from unchek without comparing pixels.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private static int fullscreenFlags(Activity a) {
        // 3072 is 1024 plus 2048, so the mask keeps just those two flag bits; the tests expect
        // exactly one of them to be set.
        return a.getWindow().getAttributes().flags & 3072;
    }

    private static void offline(Activity a) {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; with no active network the
        // app sees the device as offline, and the privacy test relies on activities built later in
        // the same test seeing that too.
        shadowOf((ConnectivityManager) a.getSystemService("connectivity")).setActiveNetworkInfo(null);
    }

    @Test
    public void togglesShowFlipAndStoreTheirState() {
        Crazy_SettingsActivity s = open();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(s);
        // Toggles and their preference keys are paired by index: 0 is sound, 1 is fullscreen.
        ImageView[] toggles = {s.soundToggle, s.fullscreenToggle};
        String[] keys = {"setting_sound", "setting_fullscreen"};
        // Each toggle is clicked off, on, then off again, so both end up stored as false.
        for (int i = 0; i < 2; i++) {
            assertEquals(R.drawable.chek, image(toggles[i]));
            toggles[i].performClick();
            assertEquals(R.drawable.unchek, image(toggles[i]));
            // Reading with the opposite default makes a missing key fail, so the check proves the
            // value was written.
            assertFalse(prefs.getBoolean(keys[i], true));
            toggles[i].performClick();
            assertEquals(R.drawable.chek, image(toggles[i]));
            assertTrue(prefs.getBoolean(keys[i], false));
            // Only the fullscreen toggle changes the window; while it is on, only the 1024 bit is
            // set.
            if (i == 1) assertEquals(1024, fullscreenFlags(s));
            toggles[i].performClick();
        }
        // With fullscreen off, the window carries 2048 instead.
        assertEquals(2048, fullscreenFlags(s));

        // A new activity reads the stored false values, so both toggles open unchecked.
        Crazy_SettingsActivity again = open();
        assertEquals(R.drawable.unchek, image(again.soundToggle));
        assertEquals(R.drawable.unchek, image(again.fullscreenToggle));
        // The menu applies the same stored fullscreen setting to its own window.
        assertEquals(2048, fullscreenFlags(Robolectric.buildActivity(Crazy_MenuActivity.class).setup().get()));
        toggles = new ImageView[] {again.soundToggle, again.fullscreenToggle};
        for (int i = 0; i < 2; i++) {
            toggles[i].performClick();
            assertEquals(R.drawable.chek, image(toggles[i]));
            assertTrue(prefs.getBoolean(keys[i], false));
        }
    }

    @Test
    public void rateFallsBackToWebAndShareUsesChooser() {
        Crazy_SettingsActivity s = open();
        // Activity checking is off here, so the market intent counts as started even though
        // nothing handles it.
        s.rateLayout.performClick();
        assertEquals("market://details?id=" + s.getPackageName(), shadowOf(s).getNextStartedActivity().getDataString());

        String web = "http://play.google.com/store/apps/details?id=" + s.getPackageName();
        // Registers a handler only for the web address; once checking is on, the market intent
        // cannot resolve and the app falls back to the web one.
        shadowOf(s.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        shadowOf(s.getApplication()).checkActivities(true);
        s.rateLayout.performClick();
        assertEquals(web, shadowOf(s).getNextStartedActivity().getDataString());
        // The failed market attempt is not recorded, so the web intent is the only one started.
        assertNull(shadowOf(s).getNextStartedActivity());

        // Checking is turned off again so that the chooser intent need not resolve.
        shadowOf(s.getApplication()).checkActivities(false);
        s.shareLayout.performClick();
        Intent chooser = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with the store address switched from http to https.
        assertEquals(s.getString(R.string.app_name) + " Create By Blue Pebble Labs :  " + web.replace("http:", "https:"),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void disclosureDialogClosesOnOk() {
        Crazy_SettingsActivity s = open();
        s.privacyLayout.performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals("App Disclosure", shadowOf(d).getTitle().toString());
        assertEquals(s.getString(R.string.photo_contact_alert), shadowOf(d).getMessage().toString());
        Button ok = d.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Ok", ok.getText().toString());
        ok.performClick();
        // The dismissal after the button click runs through the main looper, so the looper is
        // idled before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
    }

    @Test
    public void privacyPageLoadsNativeAddressOnlineAndToastsOffline() {
        Crazy_SettingsActivity s = open();
        s.appPrivacyLayout.performClick();
        Intent next = shadowOf(s).getNextStartedActivity();
        // The row starts Activity_Policy, and the page is then built from that same intent.
        assertEquals(Activity_Policy.class.getName(), next.getComponent().getClassName());
        Activity_Policy page = Robolectric.buildActivity(Activity_Policy.class, next).setup().get();
        // The privacy address is pinned to a local value, so it can be compared with the URL the
        // web view loaded.
        assertEquals("http://localhost/privacy", CrazySplash.stringCrazyPrivacy());
        assertEquals(CrazySplash.stringCrazyPrivacy(), shadowOf(page.webView).getLastLoadedUrl());

        offline(s);
        // Offline, rebuilding the page from the same intent leaves webView null and shows a toast
        // instead.
        page = Robolectric.buildActivity(Activity_Policy.class, next).setup().get();
        assertNull(page.webView);
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeAdShowsAndBackClosesAfterDelayOnline() {
        Crazy_SettingsActivity s = open();
        // Idling runs the queued main-looper work; after it, the ad container and card must be
        // visible and hold a NativeAdView.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, s.bottomAdLayout.getVisibility());
        assertEquals(View.VISIBLE, s.nativeAdCard.getVisibility());
        assertTrue(s.adPlaceholder.getChildAt(0) instanceof NativeAdView);

        assertNotNull(s.interstitialAd);
        final boolean[] shown = {false};
        // A FullScreenAd that only records show() lets the test see whether going back tries to
        // show the interstitial.
        s.interstitialAd = new FullScreenAd() {
            @Override
            public void show(Activity activity) {
                shown[0] = true;
            }
        };
        s.onBackPressed();
        // Online, going back waits 1500 ms: at 1499 ms the activity is still alive, and one more
        // millisecond finishes it after the ad has been shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertFalse(s.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(s.isFinishing());
        assertTrue(shown[0]);

        s = open();
        // Offline, going back finishes the activity at once, without the delay.
        offline(s);
        s.onBackPressed();
        assertTrue(s.isFinishing());
    }
}
