/*
 * Drives the arcade surface view by hand on a bitmap-backed surface from BitmapSurfaceShadow.
 * start() builds the activity for a mode, starts a 400x800 surface and waits for the player thread
 * to end. frame() optionally sends a touch, then draws one frame into a recording canvas, so a
 * test can step the game and read the texts, circles and pixels it produced. play() taps the
 * target only once its row has moved past y 400, which lets loops advance the game until some
 * state is reached. The tests read the view's fields, such as column, columnX, columnY, score,
 * speed and state.
 */
package com.ralvitix.tap.to.tiles.app.arcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;

import com.ralvitix.tap.to.tiles.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.arcade.ArcadeRedrawTimer;
import app.arcade.ParticleField;
import testing.BitmapSurfaceShadow;

/** Arcade modes on a 400x800 surface: rows of 200 px, row 4 the bottom one at y 600. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = BitmapSurfaceShadow.class)
public class ArcadeTest {
    /**
     * start() sets all three for each test; holder is replaced again whenever a test restarts the
     * surface.
     */
    private Crazy_ArcadeActivity activity;
    private Crazy_ArcadeSurfaceView view;
    private BitmapSurfaceShadow.Holder holder;

    private void start(String mode) throws Exception {
        activity = Robolectric.buildActivity(Crazy_ArcadeActivity.class,
                new Intent().putExtra("KEY_TIPO_JUEGO", mode)).setup().get();
        view = activity.surfaceView;
        // Calls the view's surface callbacks with a size of 400x800.
        holder = BitmapSurfaceShadow.start(view, 400, 800);
        // join() waits for the player thread to end before any frame is driven.
        view.player.join();
    }

    /** A touch at (x, y) unless x < 0, then one frame; returns the texts and circles drawn. */
    private List<String> frame(float x, float y) {
        if (x >= 0) {
            // Only an ACTION_DOWN is sent, with time 0 and no matching up event.
            view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        }
        List<String> log = new ArrayList<>();
        // drawText and drawCircle only log, as "text x y" and "o", without drawing; everything
        // else still paints holder.bitmap.
        view.onDraw(new Canvas(holder.bitmap) {
            @Override
            public void drawText(String t, float x, float y, Paint p) {
                log.add(t + " " + (int) x + " " + (int) y);
            }

            @Override
            public void drawCircle(float x, float y, float r, Paint p) {
                log.add("o");
            }
        });
        return log;
    }

    /** One frame in which the player taps the target tile once its row is in the lower half. */
    private void play() {
        int c = view.column;
        // Tiles are 100 px wide and rows 200 px tall, so the tap lands mid-tile at (x + 50, y +
        // 100); while the row's top is still above 400, -1 just advances a frame.
        frame(view.columnY[c] > 400 ? view.columnX[c] + 50 : -1, view.columnY[c] + 100);
    }

    @Test
    public void arcadeTapsScoreThenLossScrollsBackAndOpensResult() throws Exception {
        start("ARCADE");
        float x = view.columnX[4];
        List<String> log = frame(-1, 0);
        // The first frame puts "Tap" at the middle of the bottom row's tile, y 725, and draws no
        // circles.
        assertTrue(log.toString(), log.contains("Tap " + (int) (x + 50) + " 725"));
        assertFalse(log.contains("o"));
        assertEquals(600, view.columnY[4], 0);

        // Tapping the bottom tile scores 1, moves the target to row 3 and raises the speed from 8
        // by 1/12.
        frame(x + 50, 700);
        frame(-1, 0);
        assertEquals(1, view.score);
        assertEquals(3, view.column);
        assertEquals(8 + 1 / 12f, view.speed, 1e-4);
        String[] melody = view.player.melody;
        // The note heard is the raw resource "nota" plus the lower-cased melody name.
        assertTrue(shadowOf(view.player.soundPool).wasResourcePlayed(note(melody[0])));

        shadowOf(view.player.soundPool).clearPlayed();
        float y = view.columnY[3] + 100;
        // (x + 250) % 400 lands on another tile of the same row (columnX 0 gives 250), and that
        // tap leaves the score at 1.
        frame((view.columnX[3] + 250) % 400, y);
        assertEquals(1, view.score);
        frame(view.columnX[3] + 50, y);
        assertEquals(2, view.score);
        assertEquals(8 + 2 / 12f, view.speed, 1e-4);
        assertTrue(shadowOf(view.player.soundPool).wasResourcePlayed(note(melody[1])));

        int posted = holder.posted;
        // With no taps for 5 s, the loop posts more than 50 frames and the game reaches state 5.
        // The missed row scrolls back into y 200-300 and is painted red, and the result screen
        // opens with mode ARCADE and score 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(holder.posted > posted + 50);
        assertEquals(5, view.state);
        y = view.columnY[view.column];
        assertTrue("scrolled back to " + y, y >= 200 && y <= 300);
        assertEquals(Color.RED, holder.bitmap.getPixel((int) view.columnX[view.column] + 50, (int) y + 100));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(Crazy_ArcadeFinActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("ARCADE", result.getStringExtra("KEY_TIPO_JUEGO"));
        assertEquals(2L, result.getLongExtra("PUNTUACION", -1));
    }

    private int note(String name) {
        // getIdentifier returns 0 when no such resource exists.
        return activity.getResources().getIdentifier("nota" + name.toLowerCase(), "raw", activity.getPackageName());
    }

    @Test
    public void rushScoresMillisecondsSinceFirstTouch() throws Exception {
        start("RUSH");
        frame(view.columnX[4] + 50, 700);
        // Real time must pass, because the rush score counts milliseconds since the first touch,
        // and looper time does not advance that clock.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        long ms = shadowOf(activity).getNextStartedActivity().getLongExtra("PUNTUACION", -1);
        assertTrue("rush score " + ms, ms >= 100 && ms < 60000);
        assertEquals(view.rushTime, ms);
    }

    @Test
    public void inverseTurnsBoardAndMirrorsTouches() throws Exception {
        start("ARCADE_INVERSE");
        // Putting every row's tile at x 0 makes the expected pixels known.
        Arrays.fill(view.columnX, 0);
        frame(-1, 0);
        // row 3 (model x 0-100, y 400-600) shows at x 300-400, y 200-400
        assertEquals(activity.getColor(R.color.colorNegro), holder.bitmap.getPixel(350, 300));
        assertEquals(Color.WHITE, holder.bitmap.getPixel(50, 300));
        // The view turns the board 180 degrees, so (350, 100) maps to model point (50, 700), the
        // bottom row's tile.
        frame(350, 100);
        frame(-1, 0);
        assertEquals(1, view.score);
    }

    @Test
    public void crazyFlipsOnSomeTapsInEveryRound() throws Exception {
        start("CRAZY");
        for (int round = 0; round < 2; round++) {
            assertEquals("a round starts upright", 0, view.angle, 0);
            frame(view.columnX[4] + 50, 700);
            // Play for up to 20000 frames until state 3; after 90 more frames without taps the
            // state must be 2 and the angle an odd multiple of 180.
            for (int i = 0; i < 20000 && view.state != 3; i++) {
                play();
            }
            assertEquals(3, view.state);
            for (int i = 0; i < 90; i++) {
                frame(-1, 0);
            }
            assertEquals(2, view.state);
            assertTrue(view.flipped);
            assertEquals(180, Math.abs(view.angle % 360), 0);
            // The round ends turned over; the surface comes back for the next one.
            view.surfaceDestroyed(null);
            holder = BitmapSurfaceShadow.start(view, 400, 800);
            view.player.join();
        }
    }

    @Test
    public void aNewSurfaceSizeStopsTheOldLoop() throws Exception {
        start("ARCADE");
        ArcadeRedrawTimer old = view.drawThread;
        // Starting the surface again replaces drawThread and clears the old timer's running flag.
        holder = BitmapSurfaceShadow.start(view, 400, 800);
        assertFalse(old.running);
        assertTrue(view.drawThread.running);
    }

    @Test
    public void tabooChaserShowsAndTappingItLoses() throws Exception {
        start("TABOO");
        frame(view.columnX[4] + 50, 700);
        // Play until a chaser exists and its row has come onto the screen, that is, columnY is at
        // least 0.
        for (int i = 0; i < 20000 && (view.chaser == null || view.columnY[view.chaser.column] < 0); i++) {
            play();
        }
        float x = view.chaser.x;
        float y = view.columnY[view.chaser.column];
        // Tapping the middle of the chaser's tile loses the game, giving state 4 and setting lost.
        frame(x + 50, y + 100);
        int chaser = holder.bitmap.getPixel((int) x + 5, (int) y + 100);
        // The chaser is painted with the app's white colour resource, which is not pure
        // Color.WHITE.
        assertEquals(activity.getColor(R.color.white), chaser);
        assertNotEquals(Color.WHITE, chaser);
        assertEquals(4, view.state);
        assertTrue(view.lost);
    }

    @Test
    public void christmasDrawsFallingParticles() throws Exception {
        start("ARCADE_CHRISTMAS");
        // The first frame draws 40 circles; after one more frame the first particle has moved by
        // exactly its speed.
        assertEquals(40, Collections.frequency(frame(-1, 0), "o"));
        ParticleField.Particle p = view.decorations.particles.get(0);
        float y = p.y;
        frame(-1, 0);
        assertEquals(y + p.speed, p.y, 0);
    }
}
