// Stand-in for AndroidX Activity's ComponentActivity: a plain platform Activity.
package androidx.activity;

import android.app.Activity;

/**
 * Unlike AndroidX's ComponentActivity, this stub is a bare platform Activity, with no lifecycle
 * owner, view-model store or OnBackPressedDispatcher.
 */
public class ComponentActivity extends Activity {
}
