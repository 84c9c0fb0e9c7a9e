/*
 * Implements the setup listener with an empty onComplete, ignoring completion.
 */
package app.splash;

import setup.SetupListener;

public final class NoOpCallbackM implements SetupListener {
    @Override
    public final void onComplete() {
    }
}
