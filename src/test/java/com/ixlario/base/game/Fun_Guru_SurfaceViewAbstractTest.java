/*
 * Drives the start screen of a minimal Fun_Guru_SurfaceViewAbstract subclass on a bitmap-backed
 * surface with native graphics. It checks that the saved record is loaded from preferences and
 * that the start screen shows its colours. It also checks that the left button sends MSG_PLAY
 * through the handler, that the right one turns sound off and saves that choice, that a tap in the
 * middle moves state to 2 with the game background, and that destroying the surface ends the draw
 * thread.
 */
package com.ixlario.base.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.ralvitix.tap.to.tiles.app.R;

import engine.MessageCodes;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testing.BitmapSurfaceShadow;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = BitmapSurfaceShadow.class)
public class Fun_Guru_SurfaceViewAbstractTest {
    /**
     * Every abstract hook is stubbed, so only the base class's start-screen logic runs.
     */
    static class Game extends Fun_Guru_SurfaceViewAbstract {
        Game(Context context) {
            super(context, null);
        }

        public int getResourceLeaderBoard() {
            return 0;
        }

        public void loadResources() {
        }

        public void drawGame() {
        }

        public void drawEnd() {
        }

        public void initGame() {
        }
    }

    BitmapSurfaceShadow.Holder holder;
    Game view;

    @Test
    public void startScreen() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = ctx.getSharedPreferences("GAME_PREFERENCES", 0);
        // commit writes synchronously, so the record is stored before the view is built.
        prefs.edit().putLong("GAME_RECORD", 42).commit();
        List<Integer> sent = new ArrayList<>();
        view = new Game(ctx);
        view.setHandler(new Handler(Looper.getMainLooper(), m -> sent.add(m.what)));
        holder = BitmapSurfaceShadow.start(view, 900, 1600);
        touch(0, 0);
        assertEquals(42, view.record);
        assertEquals(ctx.getColor(R.color.colorFondoInicio), holder.bitmap.getPixel(1, 1));
        assertEquals(ctx.getColor(R.color.colorPlay), holder.bitmap.getPixel(450, 820));
        // Both bottom buttons are tapped at y = 1333 plus half the start bitmap's height, and x =
        // 225 and 675 are the centres of the left and right halves of the 900-pixel width.
        int y = 1333 + view.startBitmap.getHeight() / 2;
        touch(225, y);
        // Idling the main looper delivers the posted message before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(MessageCodes.MSG_PLAY), sent);
        touch(675, y);
        assertFalse(view.soundOn);
        assertFalse(prefs.getBoolean("GAME_VOLUME", true));
        touch(450, 950);
        assertEquals(2, view.state);
        assertEquals(ctx.getColor(R.color.colorFondoJuego), holder.bitmap.getPixel(1, 1));
        // After surfaceDestroyed returns, the draw thread must already have ended, not merely been
        // told to stop.
        view.surfaceDestroyed(holder);
        assertFalse(view.gameThread.isAlive());
    }

    private void touch(int x, int y) throws Exception {
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Waits until three more frames have been posted, giving up after 1000 sleeps of 5 ms
        // (about 5 s), so the pixels read afterwards reflect the touch.
        for (int p = holder.posted + 3, i = 0; holder.posted < p && i < 1000; i++) {
            Thread.sleep(5);
        }
    }
}
