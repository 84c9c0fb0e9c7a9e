/*
 * Checks the splash activity's offline start and the timing of its loading indicator. It then
 * checks that the menu, board and arcade screens each place a banner carrying the configured unit
 * id in their ad container. Static fields on CrazySplash carry ad unit ids between activities, so
 * the tests set or clear them first. idle() moves the main looper's clock forward by the given
 * milliseconds and runs everything that falls due.
 */
package com.ralvitix.tap.to.tiles.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ralvitix.tap.to.tiles.app.arcade.Crazy_ArcadeActivity;

import java.time.Duration;

import j2.i_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The splash's own start (offline, loading indicator) and the screens' banner views. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void offlineStartStaysOnSplash() {
        // The unit id is cleared first, so the last check shows that an offline start never fills
        // it.
        CrazySplash.interstitialAdUnitId = null;
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CrazySplash splash = Robolectric.buildActivity(CrazySplash.class).setup().get();
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        // 8000 ms covers more than the 5 s that StartTest needs to reach the menu online, yet
        // nothing is started and the splash does not finish.
        idle(8000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        assertNull(CrazySplash.interstitialAdUnitId);
    }

    @Test
    public void indicatorShowsAfterHalfSecond() {
        View avi = Robolectric.buildActivity(CrazySplash.class).setup().get().findViewById(R.id.avi);
        // At 499 ms the indicator is still invisible, and one millisecond later it shows, which
        // pins the delay to exactly 500 ms.
        idle(499);
        assertEquals(View.INVISIBLE, avi.getVisibility());
        idle(1);
        assertEquals(View.VISIBLE, avi.getVisibility());
    }

    @Test
    public void menuBoardAndArcadeHoldTheirBanner() {
        // Every screen's banner must carry this unit id, as the loop below checks.
        CrazySplash.adUnitId = "banner-unit";
        Context app = RuntimeEnvironment.getApplication();
        // The board and arcade screens are built from intents that carry their mode extras.
        Activity[] screens = {
            Robolectric.buildActivity(Crazy_MenuActivity.class).setup().get(),
            Robolectric.buildActivity(Crazy_FullscreenActivity.class, new Intent(app, Crazy_FullscreenActivity.class)
                    .putExtra("KEY_CONTADOR", 33).putExtra("KEY_TIPO_JUEGO", "CLASSIC")).setup().get(),
            Robolectric.buildActivity(Crazy_ArcadeActivity.class, new Intent(app, Crazy_ArcadeActivity.class)
                    .putExtra("KEY_TIPO_JUEGO", "ARCADE")).setup().get()};
        for (Activity screen : screens) {
            ViewGroup box = screen.findViewById(R.id.ad_view_container);
            // The container's first child is cast to i_2 so that its adUnitId and adSize fields
            // can be read.
            i_2 banner = (i_2) box.getChildAt(0);
            assertEquals("banner-unit", banner.adUnitId);
            assertNotNull(banner.adSize);
        }
    }
}
