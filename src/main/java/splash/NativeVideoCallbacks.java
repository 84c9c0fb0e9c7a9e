package splash;

import j2.s;

/**
 * Video lifecycle callbacks that add no overrides, so every video event is ignored.
 */
public final class NativeVideoCallbacks extends s.a {
}
