/*
 * Runs a tile-tapping game on a table of rows: a tap on the black tile of the second-to-last row
 * scores, plays the next melody note and moves the bottom row to the top with a new random black
 * tile, and any other tap ends the game. CLASSIC counts hits down from the given count while
 * showing elapsed time, TWISTER does the same and also shifts tiles left, and TIME counts hits up
 * until a countdown ends. onCreate reads the mode and calls reset, which lays out the board and
 * builds the timer the first tap starts.
 */
package com.ralvitix.tap.to.tiles.app;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import app.sound.NotePlayer;
import splash.BoardAdsInitCallback;

import j2.f_2;
import j2.i_2;

import java.util.Random;

import state.StateUtils;

public class Crazy_FullscreenActivity extends Activity implements View.OnClickListener {
    /**
     * Static, so a limit set by a TIME game stays for later instances and modes until another TIME
     * game replaces it; 10000 ms until then.
     */
    public static long timeLimit = 10000L;
    /**
     * Hits left in CLASSIC and TWISTER, hits made in TIME.
     */
    public int counter;
    public FlashTimer flashTimer;
    public i_2 adView;
    public FrameLayout adContainer;
    public LinearLayout shareContainer;
    public CountDownTimer gameTimer = null;
    public TableLayout gameTable = null;
    public TextView counterText = null;
    public TextView timeText = null;
    public FlashTimer hintTimer = null;
    public SoundPool soundPool = null;
    /**
     * reset copies this into counter; onCreate sets it from the intent count, or 0 for TIME.
     */
    public int initialCount = 45;
    public boolean finished = false;
    public boolean started = false;
    public boolean soundEnabled = true;
    /**
     * Position in the NotePlayer melody, wrapping to 0 after the last note.
     */
    public int nextIndex = 0;
    /**
     * Both ids stay -1 when sound is off, as no SoundPool loads them.
     */
    public int errorSoundId = -1;
    public int cheerSoundId = -1;
    public LinearLayout resultContainer = null;
    public NotePlayer backgroundTask = null;
    /**
     * 1 is CLASSIC, 2 is TIME and 3 is TWISTER; values are compared with StateUtils.isState.
     */
    public int gameMode = 1;

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // While the game runs every click is a tile tap; only after it ends do the home and replay
        // buttons act.
        if (!this.finished) {
            // The first tap stops the hint flash and starts the timer reset built, so the clock
            // only runs once play begins.
            if (!this.started) {
                this.started = true;
                this.hintTimer.cancel();
                this.gameTimer.start();
            }
            // The last row is the base row, so the target is the one above it; after a hit the
            // tapped row becomes the base.
            TableRow targetRow = (TableRow) this.gameTable.getChildAt(this.gameTable.getChildCount() - 2);
            // A correct tap hits the black tile of the second-to-last row
            if (v.getTag().equals(Integer.valueOf(R.color.colorNegro)) && targetRow.equals(v.getParent())) {
                // A note plays only once NotePlayer has loaded sound ids; the melody entry is
                // lowercased to find its id.
                if (this.backgroundTask.soundIds != null && this.backgroundTask.soundIds.size() > 0) {
                    this.backgroundTask.playNote((Integer) this.backgroundTask.soundIds.get(this.backgroundTask.melody[this.nextIndex].toLowerCase()));
                    // With an 8-note melody, index 7 wraps to 0.
                    this.nextIndex = (this.nextIndex + 1) % this.backgroundTask.melody.length;
                }
                if (!StateUtils.isState(1, this.gameMode) && !StateUtils.isState(3, this.gameMode)) {
                    if (StateUtils.isState(2, this.gameMode)) {
                        this.counterText.setText(String.valueOf(++this.counter));
                    }
                } else {
                    this.counterText.setText(String.valueOf(--this.counter));
                }
                v.setBackgroundColor(getResources().getColor(R.color.colorGris));
                // The bottom row moves to index 0 and is reused as the new top row.
                TableRow tableRow = (TableRow) this.gameTable.getChildAt(this.gameTable.getChildCount() - 1);
                this.gameTable.removeViewAt(this.gameTable.getChildCount() - 1);
                this.gameTable.addView(tableRow, 0);
                // Any column from 0 to cells - 1 can be chosen, e.g. 0 to 3 with four tiles.
                int blackColumn = new Random().nextInt(tableRow.getChildCount());
                for (int i = 0; i < tableRow.getChildCount(); i++) {
                    ((TextView) tableRow.getChildAt(i)).setText("");
                    if (i == blackColumn) {
                        tableRow.getChildAt(i).setBackgroundColor(getResources().getColor(R.color.colorNegro));
                        tableRow.getChildAt(i).setTag(Integer.valueOf(R.color.colorNegro));
                    } else {
                        tableRow.getChildAt(i).setBackgroundColor(getResources().getColor(R.color.colorBlanco));
                        tableRow.getChildAt(i).setTag(Integer.valueOf(R.color.colorBlanco));
                    }
                }
                // TWISTER moves each row's first tile to its end, so all columns shift left by one
                // after every hit.
                if (StateUtils.isState(3, this.gameMode)) {
                    for (int i = 0; i < this.gameTable.getChildCount(); i++) {
                        TableRow row = (TableRow) this.gameTable.getChildAt(i);
                        View first = row.getChildAt(0);
                        row.removeViewAt(0);
                        row.addView(first);
                    }
                }
                // Wins CLASSIC and TWISTER when the count reaches 0, e.g. on the 45th hit from 45;
                // in TIME counter is at least 1 here, so this never fires.
                if (this.counter <= 0) {
                    showSuccess();
                }
                return;
            }
            // A wrong tile, or a tile in another row, ends the game without the share option.
            this.finished = true;
            if (this.soundEnabled) {
                this.soundPool.play(this.errorSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
            }
            this.gameTimer.cancel();
            // Flashes the tapped tile every 500 ms for 15 s and leaves it in the error colour.
            this.flashTimer = new FlashTimer(15000L, v, R.color.colorError);
            this.flashTimer.start();
            this.resultContainer.setBackgroundColor(getResources().getColor(R.color.colorError));
            this.resultContainer.setVisibility(View.VISIBLE);
            this.shareContainer.setVisibility(View.GONE);
        } else if (v.getId() == R.id.imgHomeContainer) {
            // finish runs before the menu starts, and CLEAR_TOP closes activities above an
            // existing menu in the task instead of stacking another.
            Intent intent = new Intent(this, Crazy_MenuActivity.class);
            finish();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 1);
        } else if (v.getId() == R.id.imgReplayContainer) {
            reset();
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crazy_activity_play);
        MobileAds.a(this, new BoardAdsInitCallback());
        this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        this.adView = new i_2(this);
        // The id comes from the splash read and is null if that read never completed.
        this.adView.setAdUnitId(CrazySplash.adUnitId);
        this.adContainer.addView(this.adView);
        f_2 adRequest = new f_2(new f_2.a());
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // g_2.a gets the screen width in dp, e.g. 1080 px at density 3.0 gives 360.
        j2.g_2 adSize = j2.g_2.a(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
        this.adView.setAdSize(adSize);
        this.adView.a(adRequest);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt yields 0 for a missing key and the boxed value is never null, so without a
            // count the game starts at 0.
            Integer num = bundle.getInt("KEY_CONTADOR");
            String string = bundle.getString("KEY_TIPO_JUEGO");
            if (num != null) {
                int intValue = num.intValue();
                this.initialCount = intValue;
                this.counter = intValue;
                // TIME takes the count as seconds, e.g. 30 gives a 30000 ms limit, and starts
                // counting hits from 0; an unknown mode string keeps gameMode at its current
                // value.
                if ("TIME".equals(string)) {
                    this.counter = 0;
                    this.initialCount = 0;
                    timeLimit = num.intValue() * 1000L;
                    this.gameMode = 2;
                } else if ("CLASSIC".equals(string)) {
                    this.gameMode = 1;
                } else if ("TWISTER".equals(string)) {
                    this.gameMode = 3;
                }
            }
        }
        this.gameTable = (TableLayout) findViewById(R.id.Tabla);
        this.counterText = (TextView) findViewById(R.id.contador);
        this.timeText = (TextView) findViewById(R.id.textTime);
        this.resultContainer = (LinearLayout) findViewById(R.id.containerfin);
        this.resultContainer.setVisibility(View.GONE);
        ((LinearLayout) findViewById(R.id.imgHomeContainer)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.imgReplayContainer)).setOnClickListener(this);
        this.shareContainer = (LinearLayout) findViewById(R.id.imgShareContainer);
        this.shareContainer.setOnClickListener(this);
        // Sound defaults to on when the preference was never set.
        this.soundEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("setting_sound", true);
        if (this.soundEnabled) {
            // Two streams are created.
            this.soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
            this.errorSoundId = this.soundPool.load(this, R.raw.error_piano, 0);
            this.cheerSoundId = this.soundPool.load(this, R.raw.cheer, 0);
        }
        // reset must run after the views above are found, since it reads the table, counter and
        // result views.
        reset();
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        // Releases the pool of the NotePlayer that onResume built; onResume builds a fresh one
        // each time.
        if (this.backgroundTask.soundEnabled) {
            this.backgroundTask.soundPool.release();
        }
    }

    public final void showSuccess() {
        this.finished = true;
        if (this.soundEnabled) {
            this.soundPool.play(this.cheerSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        this.gameTimer.cancel();
        this.resultContainer.setBackgroundColor(getResources().getColor(R.color.colorCorrecto));
        this.resultContainer.setVisibility(View.VISIBLE);
        this.shareContainer.setVisibility(View.VISIBLE);
    }

    public final void reset() {
        this.finished = false;
        this.started = false;
        // Restarts the count, e.g. 45 for CLASSIC or 0 for TIME.
        this.counter = this.initialCount;
        this.nextIndex = 0;
        this.resultContainer.setVisibility(View.GONE);
        if (this.flashTimer != null) {
            this.flashTimer.cancel();
        }
        this.counterText.setText(String.valueOf(this.counter));
        // TIME shows its full limit in ms before play; CLASSIC and TWISTER show 0 elapsed.
        if (!StateUtils.isState(1, this.gameMode)) {
            if (!StateUtils.isState(3, this.gameMode)) {
                if (StateUtils.isState(2, this.gameMode)) {
                    this.timeText.setText(String.valueOf(timeLimit));
                }
            } else {
                this.timeText.setText("0");
            }
        } else {
            this.timeText.setText("0");
        }
        // Row i gets its black tile in column i, a diagonal; with four tiles per row the first
        // three rows are labelled 3, 2 and 1, and rows past the last column get no black tile.
        for (int i = 0; i < this.gameTable.getChildCount(); i++) {
            ViewGroup tableRow = (ViewGroup) this.gameTable.getChildAt(i);
            for (int i2 = 0; i2 < tableRow.getChildCount(); i2++) {
                tableRow.getChildAt(i2).setOnClickListener(this);
                ((TextView) tableRow.getChildAt(i2)).setText("");
                if (i == i2) {
                    if (i < tableRow.getChildCount() - 1) {
                        ((TextView) tableRow.getChildAt(i2)).setText(String.valueOf((tableRow.getChildCount() - i2) - 1));
                    }
                    tableRow.getChildAt(i2).setBackgroundColor(getResources().getColor(R.color.colorNegro));
                    tableRow.getChildAt(i2).setTag(Integer.valueOf(R.color.colorNegro));
                } else {
                    tableRow.getChildAt(i2).setBackgroundColor(getResources().getColor(R.color.colorBlanco));
                    tableRow.getChildAt(i2).setTag(Integer.valueOf(R.color.colorBlanco));
                }
                // The last row is painted yellow but keeps the tag set above.
                if (i == this.gameTable.getChildCount() - 1) {
                    tableRow.getChildAt(i2).setBackgroundColor(getResources().getColor(R.color.colorAmarillo));
                }
                ((TextView) tableRow.getChildAt(i2)).setTextColor(getResources().getColor(android.R.color.white));
            }
        }
        // The hint flashes the second-to-last tile of the second-to-last row for 60 s, ending
        // black; it lands on that row's black tile when there are as many rows as tiles per row.
        TableRow hintRow = (TableRow) this.gameTable.getChildAt(this.gameTable.getChildCount() - 2);
        this.hintTimer = new FlashTimer(60000L, hintRow.getChildAt(hintRow.getChildCount() - 2), R.color.colorNegro);
        this.hintTimer.start();
        // CLASSIC and TWISTER get an elapsed-time StepTimer of 1 ms ticks, TIME a countdown; none
        // starts until the first tap.
        if (StateUtils.isState(1, this.gameMode)) {
            this.gameTimer = new StepTimer(timeLimit, 1L, 1);
        } else if (StateUtils.isState(2, this.gameMode)) {
            this.gameTimer = new TimeAttackTimer(timeLimit);
        } else if (StateUtils.isState(3, this.gameMode)) {
            this.gameTimer = new StepTimer(timeLimit, 1L, 1);
        }
    }

    @Override // android.app.Activity
    public final void onResume() {
        int clearedFlag;
        super.onResume();
        // Settings may have changed while paused, so sound is read again and a pool built if none
        // exists yet.
        this.soundEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("setting_sound", true);
        if (this.soundEnabled && this.soundPool == null) {
            this.soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
            this.errorSoundId = this.soundPool.load(this, R.raw.error_piano, 0);
            this.cheerSoundId = this.soundPool.load(this, R.raw.cheer, 0);
        }
        // Each resume gets a new NotePlayer and restarts the melody from its first note.
        this.backgroundTask = new NotePlayer(this);
        this.nextIndex = 0;
        this.backgroundTask.start();
        boolean fullScreen = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("setting_fullscreen", true);
        if (fullScreen) {
            // One flag is set and the other cleared so a changed preference takes effect.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            clearedFlag = WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            clearedFlag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        getWindow().clearFlags(clearedFlag);
    }

    @Override // android.app.Activity
    public final void onStart() {
        super.onStart();
        // A TIME game that onStop paused goes on with the time it showed.
        if (this.started && !this.finished && this.gameTimer instanceof TimeAttackTimer) {
            // timeText holds the remaining ms written by onTick, e.g. "7430" resumes with 7430 ms.
            this.gameTimer = new TimeAttackTimer(Long.parseLong(this.timeText.getText().toString()));
            this.gameTimer.start();
        }
    }

    @Override // android.app.Activity
    public final void onStop() {
        super.onStop();
        // Only the TIME mode timer is cancelled here, and a StepTimer keeps running until onDestroy.
        if (this.gameTimer instanceof TimeAttackTimer) {
            this.gameTimer.cancel();
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // gameTimer is never null here, as reset in onCreate assigns it for each of the three
        // modes.
        this.gameTimer.cancel();
        if (this.soundPool != null) {
            this.soundPool.release();
        }
    }

    /**
     * Blinks a view between colorId and white every 500 ms and leaves it on colorId at the end.
     */
    public final class FlashTimer extends CountDownTimer {
        public final int alternateColorId;
        public final int colorId;
        public View target;
        /**
         * Starts true, so the first tick shows colorId.
         */
        public boolean toggle;

        public FlashTimer(long targetMilliseconds, View target, int colorId) {
            super(targetMilliseconds, 500L);
            this.toggle = true;
            this.target = target;
            this.colorId = colorId;
            this.alternateColorId = R.color.colorBlanco;
        }

        @Override // android.os.CountDownTimer
        public final void onFinish() {
            int color = Crazy_FullscreenActivity.this.getResources().getColor(this.colorId);
            this.target.setBackgroundColor(color);
        }

        @Override // android.os.CountDownTimer
        public final void onTick(long remainingTime) {
            if (this.toggle) {
                this.target.setBackgroundColor(Crazy_FullscreenActivity.this.getResources().getColor(this.colorId));
            } else {
                this.target.setBackgroundColor(Crazy_FullscreenActivity.this.getResources().getColor(this.alternateColorId));
            }
            this.toggle = !this.toggle;
        }
    }

    /**
     * Counts elapsed play time in CLASSIC and TWISTER: when a period of totalMs ends and the game
     * is still running, it starts a replacement with step one higher, so the clock keeps going
     * past the limit.
     */
    public final class StepTimer extends CountDownTimer {
        public final long intervalMs;
        public final long totalMs;
        public int step;

        public StepTimer(long totalMs, long intervalMs, int step) {
            super(totalMs, intervalMs);
            this.totalMs = totalMs;
            this.intervalMs = intervalMs;
            this.step = step;
        }

        @Override // android.os.CountDownTimer
        public final void onFinish() {
            if (!Crazy_FullscreenActivity.this.finished) {
                // The replacement is stored in gameTimer so later cancel calls stop the running
                // one.
                Crazy_FullscreenActivity.this.gameTimer = new StepTimer(this.totalMs, this.intervalMs, ++this.step);
                Crazy_FullscreenActivity.this.gameTimer.start();
            }
        }

        @Override // android.os.CountDownTimer
        public final void onTick(long millisUntilFinished) {
            // Elapsed time across all restarted periods, e.g. a limit of 10000, step 2 and 4000
            // remaining shows 16000.
            Crazy_FullscreenActivity.this.timeText.setText(String.valueOf(timeLimit * this.step - millisUntilFinished));
        }
    }

    /**
     * Counts down the TIME limit with 10 ms ticks; running out ends the game as a success through
     * showSuccess.
     */
    public final class TimeAttackTimer extends CountDownTimer {
        public TimeAttackTimer(long millisInFuture) {
            super(millisInFuture, 10L);
        }

        @Override // android.os.CountDownTimer
        public final void onFinish() {
            Crazy_FullscreenActivity.this.timeText.setText("0");
            Crazy_FullscreenActivity.this.showSuccess();
        }

        @Override // android.os.CountDownTimer
        public final void onTick(long millisUntilFinished) {
            Crazy_FullscreenActivity.this.timeText.setText(String.valueOf(millisUntilFinished));
        }
    }
}
