package app.splash;

import adcore.AdEvents;

/**
 * Overrides onEvent with an empty body, so every event is ignored.
 */
public final class NoOpFullScreenCallback extends AdEvents {
    @Override
    public final void onEvent() {
    }
}
