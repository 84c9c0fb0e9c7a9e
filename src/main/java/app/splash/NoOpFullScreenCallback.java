/*
 * Overrides onEvent with an empty body, so that event is ignored.
 */
package app.splash;

import ads.AdEventListener;

public final class NoOpFullScreenCallback extends AdEventListener {
    @Override
    public final void onEvent() {
    }
}
