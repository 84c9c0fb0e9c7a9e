/*
 * Robolectric tests of Crazy_MenuActivity, each starting from a set-up menu whose soundManager has
 * been joined. They check the checkerboard colouring of the menu table, also while submenus are
 * open, and that opening a submenu swaps its button for its layer and plays one note. They also
 * check that every cell launches the right activity with the right count and mode extras, and that
 * back shows the interstitial and a toast once, then finishes.
 */
package com.ralvitix.tap.to.tiles.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.activity.result.c_2;

import com.ralvitix.tap.to.tiles.app.arcade.Crazy_ArcadeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The menu: stripes, submenus with a note, every cell's launch, back twice. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private Crazy_MenuActivity menu() throws Exception {
        Crazy_MenuActivity m = Robolectric.buildActivity(Crazy_MenuActivity.class).setup().get();
        // Joined so the sound pool is ready before any cell is clicked.
        m.soundManager.join();
        return m;
    }

    /** Every visible cell, submenu cells included, alternates white/black along rows and columns. */
    private static void assertStriped(TableLayout t) {
        for (int r = 0; r < t.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) t.getChildAt(r);
            List<View> cells = new ArrayList<>();
            for (int i = 0; i < row.getChildCount(); i++) {
                View v = row.getChildAt(i);
                if (v.getVisibility() != View.VISIBLE) continue;
                if (v instanceof ViewGroup)
                    for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) cells.add(((ViewGroup) v).getChildAt(k));
                else cells.add(v);
            }
            for (int c = 0; c < cells.size(); c++)
                assertEquals("row " + r + " cell " + c, (r + c) % 2 == 0 ? Color.WHITE : Color.BLACK,
                        ((ColorDrawable) cells.get(c).getBackground()).getColor());
        }
    }

    @Test
    public void stripesAndSubmenus() throws Exception {
        Crazy_MenuActivity m = menu();
        TableLayout table = m.findViewById(R.id.TablaMenu);
        assertStriped(table);

        m.findViewById(R.id.tvTime).performClick();
        assertEquals(View.VISIBLE, m.timeLayer.getVisibility());
        assertStriped(table);
        // Opening Classic while Time is open closes the Time layer and brings its button back, so
        // only one submenu is open at a time.
        m.findViewById(R.id.tvClassic).performClick();
        assertEquals(View.GONE, m.classicButton.getVisibility());
        assertEquals(View.VISIBLE, m.classicLayer.getVisibility());
        assertEquals(View.GONE, m.timeLayer.getVisibility());
        assertEquals(View.VISIBLE, m.timeButton.getVisibility());
        assertEquals(View.GONE, m.twisterLayer.getVisibility());
        assertStriped(table);

        // Playbacks are summed over all seven notes, so the test does not depend on which note
        // each submenu plays.
        int notes = 0;
        for (int id : new int[] {R.raw.notado, R.raw.notare, R.raw.notami, R.raw.notafa, R.raw.notasol,
                R.raw.notala, R.raw.notasi})
            notes += shadowOf(m.soundManager.soundPool).getResourcePlaybacks(id).size();
        assertEquals("one note per opened submenu", 2, notes);
    }

    @Test
    public void everyCellStartsItsMode() throws Exception {
        Crazy_MenuActivity m = menu();
        Class<?> board = Crazy_FullscreenActivity.class, arcade = Crazy_ArcadeActivity.class;
        // Each row gives the view id, the expected activity class, the expected KEY_CONTADOR (-1
        // is the getIntExtra default, meaning absent) and the expected KEY_TIPO_JUEGO (null when
        // absent); every arcade mode passes a count of 1.
        Object[][] cells = {
            {R.id.tvClassic33, board, 33, "CLASSIC"}, {R.id.tvClassic66, board, 66, "CLASSIC"},
            {R.id.tvClassic99, board, 99, "CLASSIC"}, {R.id.tvTime11, board, 11, "TIME"},
            {R.id.tvTime22, board, 22, "TIME"}, {R.id.tvTime33, board, 33, "TIME"},
            {R.id.tvTwister33, board, 33, "TWISTER"}, {R.id.tvTwister66, board, 66, "TWISTER"},
            {R.id.tvTwister99, board, 99, "TWISTER"}, {R.id.tvArcade, arcade, 1, "ARCADE"},
            {R.id.tvChristmas, arcade, 1, "ARCADE_CHRISTMAS"}, {R.id.tvRush, arcade, 1, "RUSH"},
            {R.id.tvInverse, arcade, 1, "ARCADE_INVERSE"}, {R.id.tvCrazy, arcade, 1, "CRAZY"},
            {R.id.tvTaboo, arcade, 1, "TABOO"}, {R.id.imagenSettings, Crazy_SettingsActivity.class, -1, null},
        };
        for (Object[] cell : cells) {
            m.findViewById((Integer) cell[0]).performClick();
            Intent i = shadowOf(m).getNextStartedActivity();
            // The resource entry name labels each assertion, so a failure names the cell.
            String what = m.getResources().getResourceEntryName((Integer) cell[0]);
            assertEquals(what, ((Class<?>) cell[1]).getName(), i.getComponent().getClassName());
            assertEquals(what, cell[2], i.getIntExtra("KEY_CONTADOR", -1));
            assertEquals(what, cell[3], i.getStringExtra("KEY_TIPO_JUEGO"));
        }
    }

    @Test
    public void backShowsAdAndToastThenExits() throws Exception {
        Crazy_MenuActivity m = menu();
        // Runs every pending main-looper task so the menu is settled before the callback is
        // attached.
        shadowOf(Looper.getMainLooper()).idle();
        // An array cell, so the anonymous class below can increment it.
        int[] shown = {0};
        m.interstitialAd.setContentCallback(new c_2() {
            @Override public void o() { shown[0]++; }
            @Override public void q() {}
            @Override public void s() {}
        });

        // First back: o runs once and a toast asks for another press, while the activity stays
        // open.
        m.onBackPressed();
        assertEquals(1, shown[0]);
        assertEquals("Press one more back to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());

        // Second back finishes the activity without calling o again.
        m.onBackPressed();
        assertTrue(m.isFinishing());
        assertEquals(1, shown[0]);
    }
}
