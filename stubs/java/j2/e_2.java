// Stand-in for the Google Mobile Ads SDK: the native ad loader and its builder.
package j2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.k10;
import com.google.android.gms.internal.ads.lr;

import ads.AdEventListener;
import z2.b_2;

public class e_2 {
    private final b_2.c_2 listener;

    e_2(b_2.c_2 listener) {
        this.listener = listener;
    }

    /** Fills the request with a blank native ad, delivered on the main looper. */
    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new k10());
            }
        });
    }

    public static class a {
        public final Options b = new Options();
        private b_2.c_2 listener;

        /**
         * The context and ad unit id are ignored, and every load gives the same blank ad.
         */
        public a(Context context, String adUnitId) {
        }

        public a b(b_2.c_2 listener) {
            this.listener = listener;
            return this;
        }

        /** The blank ad raises no events, so the listener is never called. */
        public a c(AdEventListener adListener) {
            return this;
        }

        public e_2 a() {
            return new e_2(listener);
        }
    }

    /** The loader's native ad options. */
    public static class Options {
        public lr options;

        public void J0(lr options) throws RemoteException {
            this.options = options;
        }
    }
}
