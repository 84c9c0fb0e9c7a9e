package app.splash;

import setup.SetupListener;

/**
 * Empty SetupListener; completion of this setup step triggers nothing.
 */
public final class NoOpCallbackG implements SetupListener {
    @Override
    public final void onComplete() {
    }
}
