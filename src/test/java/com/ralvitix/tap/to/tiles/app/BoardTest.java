/*
 * Robolectric tests of Crazy_FullscreenActivity, started with KEY_CONTADOR as the tile count and
 * KEY_TIPO_JUEGO as the mode. Helpers read the 4x4 gameTable, find the black tile in row 2, tap it
 * and check how the rows move, and check the end panel's colour and share button. Timers and
 * flashing hints run on the main looper, so idle advances them by fake milliseconds, and sounds
 * are checked through the SoundPool shadow.
 */
package com.ralvitix.tap.to.tiles.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Classic, Time and Twister boards: taps, timers, sounds, result panels. */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {
    private ActivityController<Crazy_FullscreenActivity> screen;
    private Crazy_FullscreenActivity b;

    /**
     * Sets up the activity from the intent, then joins backgroundTask so its soundPool and melody
     * exist before any tap.
     */
    private void board(int count, String mode) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Crazy_FullscreenActivity.class)
                .putExtra("KEY_CONTADOR", count).putExtra("KEY_TIPO_JUEGO", mode);
        screen = Robolectric.buildActivity(Crazy_FullscreenActivity.class, i).setup();
        b = screen.get();
        b.backgroundTask.join();
    }

    private View cell(int r, int c) {
        // Each gameTable child is a row ViewGroup; r counts rows from the top and c counts columns
        // from the left.
        return ((ViewGroup) b.gameTable.getChildAt(r)).getChildAt(c);
    }

    /** The first tile of the target row (second to last) tagged with the colour. */
    private View tile(int color) {
        // Tags are colour resource ids compared with equals; the loop has no bound, so if no tile
        // in row 2 matches, getChildAt returns null and getTag throws.
        for (int c = 0; ; c++) if (cell(2, c).getTag().equals(color)) return cell(2, c);
    }

    private int bg(View v) {
        // Cells must have a plain ColorDrawable background, or the cast fails.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    private int color(int id) {
        return b.getColor(id);
    }

    private String text(int id) {
        return ((TextView) b.findViewById(id)).getText().toString();
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private boolean played(SoundPool pool, int raw) {
        return shadowOf(pool).wasResourcePlayed(raw);
    }

    private boolean playedFirstNote() throws Exception {
        // Turns the first melody note into an R.raw field by reflection, so a note "Do" becomes
        // the field notado.
        return played(b.backgroundTask.soundPool,
                R.raw.class.getField("nota" + b.backgroundTask.melody[0].toLowerCase()).getInt(null));
    }

    /** Taps the target: rows move down one (the bottom row comes back on top with one black tile),
     *  each row turned left by shift columns. */
    private View hit(int shift) {
        View[][] old = new View[4][4];
        // Snapshot of all 16 cells before the tap, so the moves can be checked by view identity.
        for (int r = 0; r < 4; r++) for (int c = 0; c < 4; c++) old[r][c] = cell(r, c);
        View target = tile(R.color.colorNegro);
        target.performClick();
        int blacks = 0;
        // With shift 1, old[0][1] must now be cell(1, 0), and the bottom row wraps to the top:
        // cell(0, c) is old[3][(c + 1) % 4].
        for (int r = 0; r < 4; r++) for (int c = 0; c < 4; c++) assertSame(old[r][(c + shift) % 4], cell((r + 1) % 4, c));
        // The recycled top row must hold exactly one black tile, the next target.
        for (int c = 0; c < 4; c++) if (cell(0, c).getTag().equals(R.color.colorNegro)) blacks++;
        assertEquals(1, blacks);
        return target;
    }

    /**
     * share is a visibility constant: VISIBLE after a win and GONE after an error, in these tests.
     */
    private void assertPanel(int colorId, int share) {
        assertEquals(View.VISIBLE, b.findViewById(R.id.containerfin).getVisibility());
        assertEquals(color(colorId), bg(b.findViewById(R.id.containerfin)));
        assertEquals(share, b.findViewById(R.id.imgShareContainer).getVisibility());
    }

    @Test
    public void classic33() throws Exception {
        board(33, "CLASSIC");
        assertEquals("33", text(R.id.contador));
        // Starting board for 33: the diagonal tiles in rows 0-2 are black and numbered 3, 2, 1
        // from the top, the rest are white, and row 3 is all yellow.
        for (int r = 0; r < 4; r++) for (int c = 0; c < 4; c++) {
            assertEquals(r == c && r < 3 ? "" + (3 - r) : "", ((TextView) cell(r, c)).getText().toString());
            assertEquals(color(r == 3 ? R.color.colorAmarillo : r == c ? R.color.colorNegro : R.color.colorBlanco), bg(cell(r, c)));
        }
        // The target at (2, 2) flashes: white at 500 ms, then black again at 1000 ms.
        idle(500);
        assertEquals("hint flashes", color(R.color.colorBlanco), bg(cell(2, 2)));
        idle(500);
        assertEquals(color(R.color.colorNegro), bg(cell(2, 2)));
        assertEquals("no timer before the first tap", "0", text(R.id.textTime));

        // The first correct tap lowers the counter from 33 to 32, plays the melody's first note
        // and starts the timer, so after 600 idle ms the time text exceeds 500.
        View target = hit(0);
        assertEquals("32", text(R.id.contador));
        assertTrue(playedFirstNote());
        idle(600);
        assertTrue(Long.parseLong(text(R.id.textTime)) > 500);
        assertEquals("hint stopped", color(R.color.colorGris), bg(target));
        assertEquals(View.GONE, b.findViewById(R.id.containerfin).getVisibility());
    }

    @Test
    public void wrongTapAndReplay() throws Exception {
        board(33, "CLASSIC");
        hit(0);
        View wrong = tile(R.color.colorBlanco);
        wrong.performClick();
        // idle(0) runs only the tasks already due, so the end panel appears with no delay.
        idle(0);
        assertPanel(R.color.colorError, View.GONE);
        assertTrue(played(b.soundPool, R.raw.error_piano));
        assertFalse(played(b.soundPool, R.raw.cheer));
        // The wrongly tapped white tile turns to the error colour and then keeps flashing.
        assertEquals(color(R.color.colorError), bg(wrong));
        idle(500);
        assertEquals("flashes", color(R.color.colorBlanco), bg(wrong));
        tile(R.color.colorNegro).performClick();
        assertEquals("taps after the end are ignored", "32", text(R.id.contador));

        // Replay restores the starting count and board, and the board is then playable again.
        b.findViewById(R.id.imgReplayContainer).performClick();
        idle(500);
        assertEquals("33", text(R.id.contador));
        assertEquals(View.GONE, b.findViewById(R.id.containerfin).getVisibility());
        assertEquals("3", ((TextView) cell(0, 0)).getText().toString());
        assertEquals(color(R.color.colorNegro), bg(cell(1, 1)));
        assertEquals("flash stopped", color(R.color.colorBlanco), bg(cell(2, 0)));
        hit(0);
        assertEquals("32", text(R.id.contador));
    }

    @Test
    public void classicWinAndHome() throws Exception {
        // With 2 tiles, the first hit leaves the panel hidden and the second brings the count to
        // 0, which is a win.
        board(2, "CLASSIC");
        hit(0);
        assertEquals(View.GONE, b.findViewById(R.id.containerfin).getVisibility());
        hit(0);
        assertEquals("0", text(R.id.contador));
        assertPanel(R.color.colorCorrecto, View.VISIBLE);
        assertTrue(played(b.soundPool, R.raw.cheer));
        assertFalse(played(b.soundPool, R.raw.error_piano));

        b.findViewById(R.id.imgHomeContainer).performClick();
        Intent i = shadowOf(b).getNextStartedActivity();
        assertEquals(Crazy_MenuActivity.class.getName(), i.getComponent().getClassName());
        // Home returns to the menu with FLAG_ACTIVITY_CLEAR_TOP and finishes this board.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(b.isFinishing());
    }

    @Test
    public void comingBackMidGamePlaysTheNewMelodyFromItsFirstNote() throws Exception {
        board(99, "CLASSIC");
        hit(0);
        hit(0);
        // A full background and foreground cycle in the middle of the game; the next hit must play
        // the first note of the melody now in backgroundTask and leave nextIndex at 1.
        screen.pause().stop().restart().start().resume();
        // Joined again so the tap below uses the backgroundTask left after the restart.
        b.backgroundTask.join();
        hit(0);
        assertEquals(1, b.nextIndex);
        assertTrue(playedFirstNote());
        // Three hits in total: 99 - 3 = 96.
        assertEquals("96", text(R.id.contador));
    }

    @Test
    public void time11() throws Exception {
        // In TIME mode a count of 11 puts 11000 ms on the clock, and the counter starts at 0 and
        // counts up.
        board(11, "TIME");
        assertEquals("0", text(R.id.contador));
        assertEquals("11000", text(R.id.textTime));
        hit(0);
        hit(0);
        assertEquals("counts up", "2", text(R.id.contador));
        // Timing starts at the first hit: 10,900 ms is still inside the limit, and 200 ms more
        // passes 11,000, so the clock shows 0 and the win panel appears.
        idle(10_900);
        assertEquals(View.GONE, b.findViewById(R.id.containerfin).getVisibility());
        idle(200);
        assertEquals("0", text(R.id.textTime));
        assertPanel(R.color.colorCorrecto, View.VISIBLE);
        assertTrue(played(b.soundPool, R.raw.cheer));
    }

    @Test
    public void timeGameGoesOnWithTheTimeLeftAfterComingBack() throws Exception {
        // 5,000 ms pass before pausing, and the 20,000 ms spent stopped must not count, so 6,100
        // ms after resuming (5,000 + 6,100 = 11,100) the game ends.
        board(11, "TIME");
        hit(0);
        idle(5_000);
        screen.pause().stop();
        idle(20_000);
        assertEquals(View.GONE, b.findViewById(R.id.containerfin).getVisibility());
        screen.restart().start().resume();
        idle(6_100);
        assertPanel(R.color.colorCorrecto, View.VISIBLE);
    }

    @Test
    public void leftClassicGameStopsItsTimer() throws Exception {
        board(33, "CLASSIC");
        hit(0);
        // Once the activity is destroyed the clock must stop, so the time text stays the same
        // through 11 s of idling.
        screen.pause().stop().destroy();
        String time = text(R.id.textTime);
        idle(11_000);
        assertEquals(time, text(R.id.textTime));
    }

    @Test
    public void soundSwitchedOnWhileAwayPlaysTheErrorSound() throws Exception {
        // Sound is off at launch and turned on while the board is stopped, so the resumed board
        // must pick up the change for the wrong tap to play the error sound.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("setting_sound", false).commit();
        board(33, "CLASSIC");
        screen.pause().stop();
        PreferenceManager.getDefaultSharedPreferences(b).edit().putBoolean("setting_sound", true).commit();
        screen.restart().start().resume();
        tile(R.color.colorBlanco).performClick();
        assertTrue(played(b.soundPool, R.raw.error_piano));
    }

    @Test
    public void twisterTurnsColumns() throws Exception {
        // TWISTER also turns every row one column left on each hit, which hit(1) checks.
        board(33, "TWISTER");
        hit(1);
        hit(1);
        assertEquals("31", text(R.id.contador));
    }

    @Test
    public void soundOff() throws Exception {
        // With sound off, the menu plays no note when a submenu opens, the board loads no
        // soundPool, and neither pool plays any note across a win, a replay and a wrong tap.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("setting_sound", false).commit();
        Crazy_MenuActivity m = Robolectric.buildActivity(Crazy_MenuActivity.class).setup().get();
        m.soundManager.join();
        m.findViewById(R.id.tvClassic).performClick();
        assertEquals(View.VISIBLE, m.classicLayer.getVisibility());

        board(1, "CLASSIC");
        assertNull("no error/cheer sounds loaded", b.soundPool);
        hit(0);
        assertPanel(R.color.colorCorrecto, View.VISIBLE);
        b.findViewById(R.id.imgReplayContainer).performClick();
        tile(R.color.colorBlanco).performClick();
        assertPanel(R.color.colorError, View.GONE);
        for (SoundPool p : new SoundPool[] {m.soundManager.soundPool, b.backgroundTask.soundPool})
            for (int raw : new int[] {R.raw.notado, R.raw.notare, R.raw.notami, R.raw.notafa, R.raw.notasol,
                    R.raw.notala, R.raw.notasi})
                assertFalse(played(p, raw));
    }
}
