// Stand-in for the Google Mobile Ads SDK: its log.
package u2;

import android.util.Log;

public class l_2 {
    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
