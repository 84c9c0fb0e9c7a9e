/*
 * Runs the splash screen: it shows a loading indicator and, when a network is connected, resolves
 * the Firebase Realtime Database for the default app, listens on a reference, and from the
 * returned snapshot fills the static ad unit ids that later screens read. After the read, or after
 * a cancelled read, SplashLauncher is posted to run 3000 ms later. Offline, only a toast is shown
 * and nothing is launched. The native library loaded at class init backs stringCrazyPrivacy, and
 * the lifecycle callbacks have empty bodies.
 */
package com.ralvitix.tap.to.tiles.app;

import a6.i_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.LifecycleObserver;

import com.wang.avi.AVLoadingIndicatorView;

import app.splash.SplashLauncher;
import app.splash.SplashLoadCallback;

import m3.l_2;

import m5.b_2;

import s5.DataSnapshot;
import s5.d_2;
import s5.e_2;

import startad.StartAd;

public class CrazySplash extends Activity implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * The static ids stay null until onDataChange runs; Crazy_FullscreenActivity reads adUnitId
     * from here.
     */
    public static String adUnitId;
    public static String interstitialAdUnitId;
    public static String nativeAdUnitId;
    public static String appOpenAdUnitId;
    public static String configD;
    public SplashLoadCallback adManager;
    public boolean active;
    public String databaseUrl;
    public FrameLayout frameLayout;
    public LinearLayout llback_container;
    public boolean loaded;
    public StartAd appOpenAd = null;
    public long mode = 0L;
    public long startMillis;

    static {
        // Runs when the class is initialised, before any call to the native stringCrazyPrivacy,
        // which needs this library.
        System.loadLibrary("native-lib");
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        d_2 reference;
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.crazy_splash);
        AVLoadingIndicatorView indicator = (AVLoadingIndicatorView) findViewById(R.id.avi);
        // Cancel a pending hide and schedule the indicator to show after a short delay
        indicator.removeCallbacks(indicator.o);
        if (!indicator.n) {
            indicator.postDelayed(indicator.p, 500L);
            indicator.n = true;
        }
        this.frameLayout = (FrameLayout) findViewById(R.id.frmlay);
        this.llback_container = (LinearLayout) findViewById(R.id.fm_bottom);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected();
        if (connected) {
            b_2.f(this);
            b_2 firebaseApp = b_2.c();
            firebaseApp.b();
            String url = firebaseApp.c.c;
            if (url == null) {
                firebaseApp.b();
                if (firebaseApp.c.g == null) {
                    throw new s5.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                firebaseApp.b();
                url = "https://" + firebaseApp.c.g + "-default-rtdb.firebaseio.com";
            }
            // The URL checks and the lookup of the reference through e_2 happen under the d_2
            // class lock.
            synchronized (d_2.class) {
                if (TextUtils.isEmpty(url)) {
                    throw new s5.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                }
                firebaseApp.b();
                e_2 component = (e_2) firebaseApp.d.a(e_2.class);
                l_2.f(component, "Firebase Database component is not present.");
                a6.e_2 parsedUrl = i_2.d(url);
                // The URL must name the database root: a non-empty b part after parsing, such as a
                // trailing /items, is reported as a path and rejected.
                if (parsedUrl.b.isEmpty()) {
                    reference = component.a(parsedUrl.a);
                } else {
                    throw new s5.b_2("Specified Database URL '" + url + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.b.toString());
                }
            }
            // The read sets the ad unit ids, loads the app-open ad and hands over to SplashLauncher.
            reference.a().a(new s5.h_2() {
                @Override
                public final void onDataChange(DataSnapshot snapshot) {
                    adUnitId = snapshot.child("adUnitId").getValue();
                    interstitialAdUnitId = snapshot.child("interstitialAdUnitId").getValue();
                    nativeAdUnitId = snapshot.child("nativeAdUnitId").getValue();
                    appOpenAdUnitId = snapshot.child("appOpenAdUnitId").getValue();
                    configD = snapshot.child("configD").getValue();
                    // adManager receives the result of the app-open ad load started below.
                    adManager = new SplashLoadCallback(CrazySplash.this);
                    StartAd.load(CrazySplash.this, appOpenAdUnitId, new j2.f_2(new j2.f_2.a()), adManager);
                    // The launch is timed from this callback and does not wait for the ad load to
                    // finish.
                    new Handler().postDelayed(new SplashLauncher(CrazySplash.this), 3000L);
                }

                @Override
                public final void onCancelled(s5.b_2 error) {
                    // A cancelled read still launches after 3000 ms, leaving the ad ids as they
                    // were, null on a first run.
                    new Handler().postDelayed(new SplashLauncher(CrazySplash.this), 3000L);
                }
            });
            return;
        }
        // Offline the splash stays open; no launcher is posted.
        Toast.makeText(this, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
    }

    /**
     * Implemented in native-lib; Activity_Policy loads the string it returns as the privacy page
     * address.
     */
    public static native String stringCrazyPrivacy();

    /**
     * Each ActivityLifecycleCallbacks method here has an empty body.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
