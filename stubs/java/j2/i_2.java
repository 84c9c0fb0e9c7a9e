// Stand-in for the Google Mobile Ads SDK: the banner view; its ad is blank, so it shows nothing.
package j2;

import android.content.Context;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    public String adUnitId;
    public g_2 adSize;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // Can be set again here; the SDK's AdView throws on a second call.
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads the request: the blank ad it is filled with has nothing to draw. */
    public void a(f_2 request) {
    }
}
