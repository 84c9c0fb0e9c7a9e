// Stand-in for the Google Mobile Ads SDK: the interstitial ad, filled blank; show() reports it dismissed at once.
package fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

import j2.f_2;

public class FullScreenAd {
    private c_2 contentCallback;

    /** Loads a blank interstitial and delivers it on the main looper. */
    public static void b(Context context, String adUnitId, f_2 request, final FullScreenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new FullScreenAd());
            }
        });
    }

    public void setContentCallback(c_2 contentCallback) {
        this.contentCallback = contentCallback;
    }

    public void show(Activity activity) {
        // Needs a content callback set first, or this throws NullPointerException; the SDK's
        // show() displays the ad and needs no callback.
        contentCallback.o();
    }
}
