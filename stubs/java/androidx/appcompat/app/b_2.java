// Stand-in for AndroidX AppCompat's AlertDialog: a platform AlertDialog made by its builder.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b_2 extends AlertDialog {

    b_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The builder: fill the params in `a`, then build with a(). */
    public static class a {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;
        private final int themeResId;

        public a(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        /**
         * Only the title, message and positive button are applied; AppCompat's create() also
         * applies the icon, other buttons and lists.
         */
        public b_2 a() {
            b_2 dialog = new b_2(context, themeResId);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.g, a.h);
            return dialog;
        }
    }
}
