/*
 * Moves from the splash screen to the menu. It reads the loaded flag and appOpenAd that
 * SplashLoadCallback sets, then either shows the ad first or opens the menu right away.
 */
package app.splash;

import android.content.Intent;

import androidx.activity.result.c_2;

import com.ralvitix.tap.to.tiles.app.CrazySplash;
import com.ralvitix.tap.to.tiles.app.Crazy_MenuActivity;

public final class SplashLauncher implements Runnable {
    public final CrazySplash splash;

    @Override
    public final void run() {
        if (splash.loaded) {
            // Opens the menu once the loaded ad has been dismissed
            c_2 callback = new c_2() {
                @Override
                public final void o() {
                    Intent intent = new Intent(splash, Crazy_MenuActivity.class);
                    splash.startActivity(intent);
                    splash.finish();
                }

                @Override
                public final void q() {
                }

                @Override
                public final void s() {
                }
            };
            // The callback is set before show, so the menu launch is already attached when the ad
            // starts.
            splash.appOpenAd.setCallback(callback);
            splash.appOpenAd.show(splash);
        } else {
            // With no loaded ad the menu opens at once, and finish ends the splash activity so it
            // is not left behind the menu.
            Intent intent = new Intent(splash, Crazy_MenuActivity.class);
            splash.startActivity(intent);
            splash.finish();
        }
    }
    public SplashLauncher(CrazySplash splash) {
        this.splash = splash;
    }

}
