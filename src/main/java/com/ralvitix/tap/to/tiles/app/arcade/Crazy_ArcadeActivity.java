package com.ralvitix.tap.to.tiles.app.arcade;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MobileAds;
import com.ralvitix.tap.to.tiles.app.CrazySplash;
import com.ralvitix.tap.to.tiles.app.R;

import j2.f_2;
import j2.g_2;
import j2.i_2;

import app.arcade.EmptyListener;

/**
 * Hosts the game surface. The surface view reads `extras` from this activity in surfaceChanged, so
 * it must be set here in onCreate.
 */
public class Crazy_ArcadeActivity extends Activity {

	// The game surface.
	public Crazy_ArcadeSurfaceView surfaceView;
	// Extras del intent
	public Bundle extras;
	
	public i_2 adView;

	public FrameLayout adContainer;

	/** Called when the activity is first created. */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crazy_activity_arcade);
		MobileAds.a(this, new EmptyListener());

		adContainer = findViewById(R.id.ad_view_container);

		adView = new i_2(this);
		adView.setAdUnitId(CrazySplash.adUnitId);
		adContainer.addView(adView);
		g_2 adSize = getAdSize();

		// Set the adaptive ad size on the ad view.
		adView.setAdSize(adSize);

		// Start loading the ad in the background.
		f_2.a adRequestBuilder = new f_2.a();
		f_2 adRequest = new f_2(adRequestBuilder);
		adView.a(adRequest);

		// get handles to the View from XML
		surfaceView = findViewById(R.id.arcadeSurfaceView);
		// Obtain any extras sent to the Activity
		extras = getIntent().getExtras();
	}

	private g_2 getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Converts pixels to density-independent units, e.g. 1080 px at density 2.75 gives 392.
		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return g_2.a(this, adWidth);
	}

	@Override
	public final void onPause() {
		super.onPause();
		surfaceView.destroyDrawingCache();
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		// Fullscreen defaults to on when the preference was never saved. It is re-read on every
		// resume, so a change made elsewhere applies on return.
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
