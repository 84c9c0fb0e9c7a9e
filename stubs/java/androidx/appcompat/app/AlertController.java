// Stand-in for AndroidX AppCompat's AlertController: only its params holder is used.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    /** The alert's params, read by b_2.a.a(). */
    public static class b_2 {
        /** Title. */
        public CharSequence d;
        /** Message. */
        public CharSequence f;
        /** Positive button text. */
        public CharSequence g;
        /** Positive button listener. */
        public DialogInterface.OnClickListener h;
    }
}
