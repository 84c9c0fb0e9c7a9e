/*
 * Switches the activity from its ad dialog to its score dialog. If an interstitial ad loaded, it
 * is shown over the activity; AdLoadCallback sets or clears that field.
 */
package app.arcade;

import android.view.View;

import com.ralvitix.tap.to.tiles.app.arcade.Crazy_ArcadeFinActivity;

public final class ShowResultRunnable implements Runnable {

    public final Crazy_ArcadeFinActivity activity;

    public ShowResultRunnable(Crazy_ArcadeFinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scoreDialog.setVisibility(View.VISIBLE);
        activity.adDialog.setVisibility(View.GONE);
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
    }
}
