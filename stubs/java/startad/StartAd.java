// Stand-in for the Google Mobile Ads SDK: the app-open ad, filled blank; show() reports it dismissed at once.
package startad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

import fullscreen.FullScreenAd;
import fullscreen.FullScreenAdLoadCallback;
import j2.f_2;

public class StartAd extends FullScreenAd {
    /** Loads a blank app-open ad and delivers it on the main looper. */
    public static void load(Context context, String adUnitId, f_2 request, final LoadCallback callback) {
        // Context, ad unit id and request are ignored and loading always succeeds, whereas the
        // Mobile Ads SDK fetches over the network and can report failure.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new StartAd());
            }
        });
    }

    public void setCallback(c_2 callback) {
        setContentCallback(callback);
    }

    public abstract static class LoadCallback extends FullScreenAdLoadCallback {
    }
}
