/*
 * Main menu screen: it loads a banner and an interstitial ad, colors the mode table as a
 * checkerboard, and turns each tap into a launch. A tap on tvClassic, tvTime or tvTwister goes
 * through onClick to showLayer, which collapses every mode back to its button and opens the chosen
 * mode's row of level cells. Other taps open settings or map to a game type, plus a tile count for
 * classic, time and twister levels; startGame or startArcade then start the game screen for a
 * result. onResume collapses the menu, creates and starts a new NotePlayer and applies the stored
 * fullscreen preference, and onPause releases its sound pool; showLayer needs that player to
 * exist. Leaving takes two back presses.
 */
package com.ralvitix.tap.to.tiles.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.ralvitix.tap.to.tiles.app.arcade.Crazy_ArcadeActivity;

import j2.f_2;
import j2.g_2;
import j2.i_2;

import fullscreen.FullScreenAd;

import java.util.ArrayList;
import java.util.Random;

import app.sound.NotePlayer;
import app.splash.GameModeNames;
import splash.MenuAdsInitCallback;
import app.splash.MenuLoadCallback;

/**
 * Implements OnClickListener, but each view is registered with the method reference this::onClick,
 * so every tap lands in the same onClick.
 */
public class Crazy_MenuActivity extends Activity implements View.OnClickListener {
    public TextView classicButton, timeButton, twisterButton;
    public LinearLayout classicLayer, timeLayer, twisterLayer;
    /**
     * Rush has no level row, so showLayer and onResume only ever make this button visible again.
     */
    public TextView rushButton = null;
    /**
     * Null until the first onResume, which replaces it with a new NotePlayer each time.
     */
    public NotePlayer soundManager;
    public i_2 bannerAd;
    public FrameLayout adContainer;
    /**
     * Drives the two-press exit in onBackPressed: 0 means the next press warns, 1 means it exits.
     */
    public int backPressCount = 0;
    /**
     * Read only in onBackPressed, which shows it on the first press when it is non-null; this
     * class never assigns it.
     */
    public FullScreenAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crazy_activity_menu);

        MobileAds.a(this, new MenuAdsInitCallback());


        // Banner
        adContainer = findViewById(R.id.ad_view_container);
        bannerAd = new i_2(this);
        bannerAd.setAdUnitId(CrazySplash.adUnitId);
        adContainer.addView(bannerAd);

        f_2.a bannerBuilder = new f_2.a();
        f_2 adRequest = new f_2(bannerBuilder);

        // compute adaptive banner width at runtime:
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width from pixels to density-independent pixels, truncated toward
        // zero: 1080 px at density 2.625 gives 411.43, stored as 411.
        int adWidth = (int)(widthPixels / density);
        g_2 adSize = g_2.a(this, adWidth);

        bannerAd.setAdSize(adSize);
        bannerAd.a(adRequest);

        // Interstitial
        f_2.a interstitialBuilder = new f_2.a();
        f_2 adRequest2 =new f_2(interstitialBuilder);
        FullScreenAd.b(
                this,
                CrazySplash.interstitialAdUnitId,
                adRequest2,
                new MenuLoadCallback(this)
        );

        // Every mode button and listed level cell goes to onClick, which dispatches on the view
        // id; tvInverse, tvCrazy and tvTaboo get no listener here and react only if the table loop
        // below reaches them.
        findViewById(R.id.tvChristmas).setOnClickListener(this::onClick);
        classicButton = findViewById(R.id.tvClassic);
        classicButton.setOnClickListener(this::onClick);
        classicLayer = findViewById(R.id.layerClassic);
        findViewById(R.id.tvClassic33).setOnClickListener(this::onClick);
        findViewById(R.id.tvClassic66).setOnClickListener(this::onClick);
        findViewById(R.id.tvClassic99).setOnClickListener(this::onClick);
        timeButton = findViewById(R.id.tvTime);
        timeButton.setOnClickListener(this::onClick);
        timeLayer = findViewById(R.id.layerTime);
        findViewById(R.id.tvTime11).setOnClickListener(this::onClick);
        findViewById(R.id.tvTime22).setOnClickListener(this::onClick);
        findViewById(R.id.tvTime33).setOnClickListener(this::onClick);
        twisterButton = findViewById(R.id.tvTwister);
        twisterButton.setOnClickListener(this::onClick);
        twisterLayer = findViewById(R.id.layerTwister);
        findViewById(R.id.tvTwister33).setOnClickListener(this::onClick);
        findViewById(R.id.tvTwister66).setOnClickListener(this::onClick);
        findViewById(R.id.tvTwister99).setOnClickListener(this::onClick);
        findViewById(R.id.tvArcade).setOnClickListener(this::onClick);
        rushButton = findViewById(R.id.tvRush);
        rushButton.setOnClickListener(this::onClick);
        findViewById(R.id.imagenSettings).setOnClickListener(this::onClick);

        // Coloring the table
        TableLayout table= findViewById(R.id.TablaMenu);
        // k counts every TextView colored so far across all rows, so the checker pattern carries
        // over from one row into the next instead of restarting.
        int k = 0;
        // Rows are walked from the third-to-last up to the first, so the last two rows keep their
        // layout colors.
        for (int i = table.getChildCount() - 3; i >= 0; i--) {
            // Every child of the table must be a TableRow, or this cast throws ClassCastException.
            TableRow tableRow = (TableRow) table.getChildAt(i);
            for (int j = 0; j < tableRow.getChildCount(); j++) {
                View child = tableRow.getChildAt(j);
                if (child instanceof TextView) {
                    TextView textView = (TextView) child;
                    // Example with five rows: i runs 2, 1, 0; the first cell of row 2 has k=0 and
                    // (0+2)%2=0, so it is white; the next has k=1 and (1+2)%2=1, so it is dark.
                    if ((k + i) % 2 == 0) {
                        textView.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(Color.BLACK);
                    } else {
                        textView.setBackgroundColor(getResources().getColor(
                                R.color.colorNegro));
                        textView.setTextColor(Color.WHITE);
                    }
                    k++;
                }
            }
        }

        // This pass covers all rows, including the two skipped by the coloring, and wires TextView
        // and LinearLayout cells; ids unknown to onClick end in its final silent return.
        for (int i = 0; i < table.getChildCount(); i++) {
            TableRow r = (TableRow) table.getChildAt(i);
            for (int c = 0; c < r.getChildCount(); c++) {
                View cell = r.getChildAt(c);
                if (cell instanceof TextView || cell instanceof LinearLayout)
                    cell.setOnClickListener(this::onClick);
            }
        }


    }

    /**
     * Expands one mode: span is the mode's button, which is hidden, and layer its row of level
     * cells, which is shown. Only dark cells are painted here; light cells keep their layout
     * colors.
     */
    public final void showLayer(TextView span, LinearLayout layer){

        if(soundManager.soundEnabled)
        soundManager.playNote((Integer) new ArrayList<>(soundManager.soundIds.values()).get(new Random().nextInt(soundManager.soundIds.size())));

        // Collapses every mode first, so at most one level row is open after the call.
        classicButton.setVisibility(View.VISIBLE);
        classicLayer.setVisibility(View.GONE);
        timeButton.setVisibility(View.VISIBLE);
        timeLayer.setVisibility(View.GONE);
        twisterButton.setVisibility(View.VISIBLE);
        twisterLayer.setVisibility(View.GONE);
        rushButton.setVisibility(View.VISIBLE);

        span.setVisibility(View.GONE);
        layer.setVisibility(View.VISIBLE);

        int color = getResources().getColor(R.color.colorNegro);

        // Continues the checker from the button: black text, as the table loop gives light cells,
        // makes k=1 so cells j=1,3,... turn dark; otherwise k=0 and cells j=0,2,... do.
        int k = (span.getTextColors().getDefaultColor() == Color.BLACK) ? 1: 0;

        for (int j = 0; j < layer.getChildCount(); j++) {
            // Each child of layer must be a TextView, or this cast throws.
            TextView v = (TextView)layer.getChildAt(j);
            if((k+j)%2==0){
                v.setBackgroundColor(color);
                v.setTextColor(Color.WHITE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The three mode buttons only expand their rows; any other id launches something or is
        // ignored.
        if(v.getId()==R.id.tvClassic) {
            showLayer(classicButton, classicLayer);
        }else if(v.getId()==R.id.tvTime){
            showLayer(timeButton, timeLayer);
        }else if(v.getId()==R.id.tvTwister){
            showLayer(twisterButton, twisterLayer);
        }
        else{
            // game types: 1 classic, 2 time, 3 twister, 4 arcade, 5 christmas,
            // 6 rush, 7 inverse, 8 crazy, 9 taboo
            int tipoJuego,contador;

            // Arcade-style modes need no tile count, so they go straight to startArcade and return
            // before the startGame call at the end.
            if (v.getId() == R.id.tvArcade) {
                tipoJuego = 4;
                startArcade(tipoJuego);
                return;
            }

            // Level cells set both values; for example tvTime22 gives tipoJuego 2 and contador 22,
            // which startGame sends as KEY_CONTADOR 22.
            if (v.getId() == R.id.tvClassic33) {
                tipoJuego = 1;
                contador = 33;
            } else if (v.getId() == R.id.tvClassic66) {
                tipoJuego = 1;
                contador = 66;
            } else if ((v.getId() == R.id.tvClassic99)) {
                tipoJuego = 1;
                contador = 99;
            } else if ((v.getId() == R.id.tvTime11)) {
                tipoJuego = 2;
                contador = 11;
            } else if ((v.getId() == R.id.tvTime22)) {
                tipoJuego = 2;
                contador = 22;
            } else if ((v.getId() == R.id.tvTime33)) {
                tipoJuego = 2;
                contador = 33;
            } else if ((v.getId() == R.id.tvTwister33)) {
                tipoJuego = 3;
                contador = 33;
            } else if ((v.getId() == R.id.tvTwister66)) {
                tipoJuego = 3;
                contador = 66;
            } else if ((v.getId() == R.id.tvTwister99)) {
                tipoJuego = 3;
                contador = 99;
            } else if (v.getId() == R.id.tvInverse) {
                tipoJuego = 7;
                startArcade(tipoJuego);
                return;
            } else if (v.getId() == R.id.tvCrazy) {
                tipoJuego = 8;
                startArcade(tipoJuego);
                return;
            } else if (v.getId() == R.id.imagenSettings) {
                Intent i = new Intent(Crazy_MenuActivity.this, Crazy_SettingsActivity.class);
                // Settings uses request code 1, the same as every game launch.
                startActivityForResult(i, 1);
                return;
            }else if (v.getId() == R.id.tvRush) {
                tipoJuego = 6;
                startArcade(tipoJuego);
                return;
            }else if (v.getId() == R.id.tvChristmas) {
                tipoJuego = 5;
                startArcade(tipoJuego);
                return;
            }else if (v.getId() == R.id.tvTaboo) {
                tipoJuego = 9;
                startArcade(tipoJuego);
                return;
            } else {
                // Unknown ids, such as a LinearLayout cell, return here, so both locals are always
                // assigned when startGame is reached.
                return;
            }
            startGame(tipoJuego,contador);
        }
    }

    /**
     * Sends the tile count and the mode name from GameModeNames.modeName to
     * Crazy_FullscreenActivity; the type travels as a String, not as its number.
     */
    public final void startGame(int tipoJuego, int contador){
        Intent intent = new Intent(Crazy_MenuActivity.this, Crazy_FullscreenActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("KEY_CONTADOR",contador);
        extras.putString("KEY_TIPO_JUEGO", GameModeNames.modeName(tipoJuego));
        intent.putExtras(extras);
        startActivityForResult(intent, 1);
    }
    public final void startArcade(int tipoJuego){
        Intent intent = new Intent(Crazy_MenuActivity.this, Crazy_ArcadeActivity.class);
        Bundle extras = new Bundle();
        // Arcade-style modes always receive a count of 1.
        extras.putInt("KEY_CONTADOR",1);
        extras.putString("KEY_TIPO_JUEGO", GameModeNames.modeName(tipoJuego));
        intent.putExtras(extras);
        startActivityForResult(intent, 1);
    }


    @Override
    public final void onResume() {
        // Runs again after a game or settings returns, so the menu is collapsed and a fullscreen
        // change made in settings takes effect here.
        super.onResume();
        classicButton.setVisibility(View.VISIBLE);
        classicLayer.setVisibility(View.GONE);
        timeButton.setVisibility(View.VISIBLE);
        timeLayer.setVisibility(View.GONE);
        twisterButton.setVisibility(View.VISIBLE);
        twisterLayer.setVisibility(View.GONE);
        rushButton.setVisibility(View.VISIBLE);
        // Replaced on each resume because onPause may have released the previous player's
        // soundPool.
        soundManager = new NotePlayer(this);
        soundManager.start();

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key means fullscreen, the same default the settings screen uses.
        boolean fullScreen = settings.getBoolean("setting_fullscreen", true);
        if (fullScreen) {
            // One flag is added and the other cleared so they are never both set.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else if (!fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Relies on onResume having set soundManager; the pool is released only when soundEnabled
        // is true.
        if(soundManager.soundEnabled)
            soundManager.soundPool.release();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }


    @Override
    public final void onBackPressed() {
        // The first press shows the interstitial, if one is stored, and the toast; the second runs
        // the default back handling, which leaves the screen.
        if (backPressCount == 0) {

            if (interstitialAd != null) {
                interstitialAd.show(Crazy_MenuActivity.this);
            }

            Toast.makeText(Crazy_MenuActivity.this, "Press one more back to exit", Toast.LENGTH_SHORT).show();
        } else if (backPressCount == 1) {
            super.onBackPressed();
            backPressCount = 0;
        }
        backPressCount++;
    }

}
