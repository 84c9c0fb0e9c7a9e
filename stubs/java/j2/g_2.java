// Stand-in for the Google Mobile Ads SDK: the banner ad size.
package j2;

import android.content.Context;

public class g_2 {
    public final int width;

    private g_2(int width) {
        this.width = width;
    }

    /** The adaptive banner size for a width in dp. */
    public static g_2 a(Context context, int width) {
        // Ignores the context and computes no height.
        return new g_2(width);
    }
}
