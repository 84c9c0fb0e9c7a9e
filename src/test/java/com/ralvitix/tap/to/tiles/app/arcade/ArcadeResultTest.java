/*
 * Checks the arcade result activity. open() builds it from an intent with a mode name and a long
 * score, and the tests read its views and the default shared preferences it writes. Each mode's
 * record is stored under RECORD_TILES_ plus the upper-cased display name, and a later score
 * replaces it only if higher. Preferences persist for the whole test, so the order of the calls
 * matters. The second test hangs its own content callback on the interstitial to see when o()
 * fires.
 */
package com.ralvitix.tap.to.tiles.app.arcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.c_2;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralvitix.tap.to.tiles.app.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The arcade result screen. */
@RunWith(RobolectricTestRunner.class)
public class ArcadeResultTest {
    private Crazy_ArcadeFinActivity open(String mode, long score) {
        // Each call builds a new activity through setup(), so the record is compared and stored
        // right away.
        return Robolectric.buildActivity(Crazy_ArcadeFinActivity.class, new Intent()
                .putExtra("KEY_TIPO_JUEGO", mode).putExtra("PUNTUACION", score)).setup().get();
    }

    @Test
    public void showsModeScoreAndKeepsOnlyHigherRecordPerMode() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        String[] modes = {"ARCADE", "RUSH", "ARCADE_CHRISTMAS", "ARCADE_INVERSE", "CRAZY", "TABOO"};
        String[] names = {"Arcade", "Rush", "Christmas", "Inverse", "Crazy", "Taboo"};
        // Scores 10 to 15 go to the six modes in turn, and each becomes that mode's first record;
        // CRAZY, at index 4, stores 14.
        for (int i = 0; i < modes.length; i++) {
            Crazy_ArcadeFinActivity a = open(modes[i], 10 + i);
            assertEquals(names[i], a.modeText.getText().toString());
            assertEquals(String.valueOf(10 + i), a.scoreText.getText().toString());
            assertEquals("Record: " + (10 + i), a.recordText.getText().toString());
            assertEquals(10 + i, prefs.getLong("RECORD_TILES_" + names[i].toUpperCase(), 0));
        }
        // A lower TABOO score of 7 leaves the record at 15, a score of 16 then replaces it, and
        // the other modes keep their records.
        assertEquals("Record: 15", open("TABOO", 7).recordText.getText().toString());
        assertEquals(15, prefs.getLong("RECORD_TILES_TABOO", 0));
        assertEquals("Record: 16", open("TABOO", 16).recordText.getText().toString());
        assertEquals(16, prefs.getLong("RECORD_TILES_TABOO", 0));
        assertEquals(14, prefs.getLong("RECORD_TILES_CRAZY", 0));
    }

    @Test
    public void scorePanelAndInterstitialAfterThreeSecondsAndTapCloses() {
        Crazy_ArcadeFinActivity a = open("ARCADE", 3);
        assertEquals(View.VISIBLE, a.findViewById(R.id.fm_bottom).getVisibility());
        assertTrue(((FrameLayout) a.findViewById(R.id.frmlay)).getChildAt(0) instanceof NativeAdView);
        boolean[] shown = {false};
        a.interstitialAd.setContentCallback(new c_2() {
            @Override
            public void o() {
                shown[0] = true;
            }

            @Override
            public void q() {
            }

            @Override
            public void s() {
            }
        });
        // At 2900 ms the score panel is hidden, the ad panel shows and o() has not fired; 100 ms
        // more reaches 3 s, when the panels swap and o() has been called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.GONE, a.scoreDialog.getVisibility());
        assertEquals(View.VISIBLE, a.adDialog.getVisibility());
        assertFalse(shown[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, a.scoreDialog.getVisibility());
        assertEquals(View.GONE, a.adDialog.getVisibility());
        assertTrue(shown[0]);
        assertFalse(a.isFinishing());
        // Only a tap on this layout finishes the activity.
        a.findViewById(R.id.layoutArcadeFin).performClick();
        assertTrue(a.isFinishing());
    }
}
