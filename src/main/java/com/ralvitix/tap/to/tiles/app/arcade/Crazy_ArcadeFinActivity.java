/*
 * Shows the end-of-round screen. The game type and score arrive as intent extras: the type picks
 * both a mode label and a per-mode preference key, and the score becomes the stored record when it
 * beats the old one. Score, mode and record are then shown. onCreate also starts ad requests and
 * posts a runnable that runs three seconds later with this activity. Tapping the root layout
 * closes the screen, and onResume applies the fullscreen preference.
 */
package com.ralvitix.tap.to.tiles.app.arcade;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.lr;
import com.ralvitix.tap.to.tiles.app.CrazySplash;
import com.ralvitix.tap.to.tiles.app.R;

import j2.e_2;
import j2.f_2;

import app.arcade.BlankAdListener;
import app.arcade.AdLoadCallback;
import app.arcade.DefaultAdListener;
import support.NativeAdListener;
import app.arcade.NullListener;
import app.arcade.ShowResultRunnable;

import u2.l_2;

import fullscreen.FullScreenAd;

public class Crazy_ArcadeFinActivity extends Activity implements View.OnClickListener {

	public TextView recordText = null;
	/**
	 * Holds the record read from preferences. DEFAULT_VALUE 0 is also the fallback when no record
	 * is stored yet, so any positive first score beats it.
	 */
	public long bestScore = Crazy_ArcadeFinActivity.DEFAULT_VALUE;
	public static final int DEFAULT_VALUE = 0;

	public String gameType;
	public RelativeLayout adDialog;
	public TextView scoreText;
	public TextView modeText;
	public LinearLayout scoreDialog;
	public FrameLayout adContainer;
	public FullScreenAd interstitialAd;

	/** Called when the activity is first created. */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crazy_activity_arcade_fin);

		// TimeUnit turns 3 seconds into 3000 ms. A Handler built with no arguments binds to the
		// calling thread's looper, which is the main thread inside onCreate, so the runnable runs
		// there.
		new Handler().postDelayed(new ShowResultRunnable(this), TimeUnit.SECONDS.toMillis(3));

		MobileAds.a(this, new NullListener());
		f_2.a requestBuilder = new f_2.a();
		f_2 request = new f_2(requestBuilder);
		FullScreenAd.b(this, CrazySplash.interstitialAdUnitId, request,
				new AdLoadCallback(this));
		adContainer = findViewById(R.id.frmlay);
		LinearLayout fm_bottom = findViewById(R.id.fm_bottom);

		e_2.a loaderBuilder = new e_2.a(this, CrazySplash.nativeAdUnitId);
		// Native ad listener
		loaderBuilder.b(new NativeAdListener(fm_bottom, this, adContainer));

		try {
			// A RemoteException here is caught, so a failure while setting these options does not
			// stop onCreate; the layout lookups and score handling below still run.
			loaderBuilder.b.J0(new lr(4, false, -1, false, 1, null, false, 0, 0, false, 0));
		} catch (RemoteException e) {
			l_2.h("Failed to specify native ad options", e);
		}
		loaderBuilder.c(new BlankAdListener());
		loaderBuilder.c(new DefaultAdListener());
		e_2 adLoader = loaderBuilder.a();
		f_2.a nativeRequestBuilder = new f_2.a();
		adLoader.a(new f_2(nativeRequestBuilder));

		scoreDialog = findViewById(R.id.score_dailog);

		adDialog = findViewById(R.id.ad_dialog);
		modeText = findViewById(R.id.modeTV);
		scoreText = findViewById(R.id.puntuacion);
		recordText = findViewById(R.id.record);

		// Tipo juego
		gameType = getIntent().getExtras().getString("KEY_TIPO_JUEGO");

		// Starts empty and gets exactly one localized label appended for a known type; any other
		// type gets the fixed fallback text instead.
		String mode = "";
		if ("ARCADE".equals(gameType)) {
			mode += getString(R.string.fun_guru_arcade);
		} else if ("RUSH".equals(gameType)) {
			mode += getString(R.string.fun_guru_rush);
		} else if ("ARCADE_CHRISTMAS".equals(gameType)) {
			mode += getString(R.string.fun_guru_christmas);
		} else if ("ARCADE_INVERSE".equals(gameType)) {
			mode += getString(R.string.fun_guru_inverse);
		} else if ("CRAZY".equals(gameType)) {
			mode += getString(R.string.fun_guru_crazy);
		} else if ("TABOO".equals(gameType)) {
			mode += getString(R.string.fun_guru_taboo);
		} else
			mode = "No implementado";

		modeText.setText(mode);

		// Puntuación del usuario
		long puntuacion = getIntent().getExtras().getLong("PUNTUACION");

		// Bundle.getLong yields 0 when the extra is absent, so a missing score shows as "0".
		scoreText.setText(String.valueOf(puntuacion));

		// Grabar el Record
		String key = null;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// Each mode keeps its own best under a separate key, so a RUSH result never overwrites the
		// ARCADE record. For example, RUSH reads and writes RECORD_TILES_RUSH.
		if ("ARCADE".equals(gameType)) {
			key = "RECORD_TILES_ARCADE";
		} else if ("RUSH".equals(gameType)) {
			key = "RECORD_TILES_RUSH";
		} else if ("ARCADE_CHRISTMAS".equals(gameType)) {
			key = "RECORD_TILES_CHRISTMAS";
		} else if ("ARCADE_INVERSE".equals(gameType)) {
			key = "RECORD_TILES_INVERSE";
		} else if ("CRAZY".equals(gameType)) {
			key = "RECORD_TILES_CRAZY";
		} else if ("TABOO".equals(gameType)) {
			key = "RECORD_TILES_TABOO";
		}
		bestScore = prefs.getLong(key, Crazy_ArcadeFinActivity.DEFAULT_VALUE);

		// Only a strictly greater score replaces the stored one; a tie keeps the old value.
		// commit() writes synchronously, so the re-read just below already sees the new value.
		if (puntuacion > bestScore) {
			SharedPreferences.Editor edit = prefs.edit();
			edit.putLong(key, puntuacion);
			edit.commit();

		}

		// Re-reading after the write means the shown record matches the stored one. For example,
		// an old record of 30 and a score of 35 displays 35.
		bestScore = prefs.getLong(key, Crazy_ArcadeFinActivity.DEFAULT_VALUE);
		recordText.setText(getString(R.string.fun_guru_Record) + " " + bestScore);

		RelativeLayout layoutArcadeFin = this.findViewById(R.id.layoutArcadeFin);
		// The activity itself handles the click, and onClick filters by view id.
		layoutArcadeFin.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		// Only the root layout's id ends this screen; clicks reported from any other view are
		// ignored.
		if (v.getId() == R.id.layoutArcadeFin) {
			finish();

		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// The preference defaults to true when it was never set. Each branch adds one window flag
		// and clears its opposite, so the two flags are never both set.
		boolean fullscreen = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("setting_fullscreen", true);
		if (fullscreen) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		}
		else if (!fullscreen) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	@Override
	public final void onStart() {
		super.onStart();
	}

	@Override
	public final void onStop() {
		super.onStop();
	}
}
