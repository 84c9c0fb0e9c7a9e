// Stand-in for the Google Mobile Ads SDK: its initialisation, which reports completion on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import setup.SetupListener;

public class MobileAds {
    /**
     * Ignores the context and starts nothing; completion is simply posted to the main looper.
     */
    public static void a(Context context, final SetupListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete();
            }
        });
    }
}
