/*
 * Runs the launcher path from start to end. The splash gets five seconds of looper time and must
 * by then have filled the interstitial unit id, loaded its app-open ad, started the menu and begun
 * finishing. The menu is then built from the very intent the splash started, drawn into a bitmap
 * the size of its decor view and written out as a PNG; native graphics mode makes the drawing
 * produce real pixels. The path is relative to the working directory, and FileOutputStream throws
 * if the target folder is missing.
 */
package com.ralvitix.tap.to.tiles.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): the launcher splash runs out, hands over to the menu, and the menu is
 * built, printed and saved as target/menu.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void splashReachesMenu() throws Exception {
        CrazySplash splash = Robolectric.buildActivity(CrazySplash.class).setup().get();
        // This is looper time, so no real five seconds pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertNotNull(CrazySplash.interstitialAdUnitId);
        assertTrue("app-open ad loaded", splash.loaded);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Crazy_MenuActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Crazy_MenuActivity menu = Robolectric.buildActivity(Crazy_MenuActivity.class, next).setup().get();
        // Runs the menu's posted startup work before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Reached screen: " + menu.getClass().getSimpleName());
        View decor = menu.getWindow().getDecorView();
        // setup() has already laid out the decor view; a width or height of zero would make
        // createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        File file = new File("target/menu.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
