// Stand-in for AndroidX Tracing: whether a system trace is being recorded.
package tracing;

import android.os.Trace;

public final class TraceState {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
