// Stand-in for the platform permission check (AndroidX ContextCompat.checkSelfPermission).
package compat;

import android.content.Context;

public final class PermissionCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
