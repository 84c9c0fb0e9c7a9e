/*
 * Setup listener that ignores the completion callback.
 */
package app.arcade;

import setup.SetupListener;

public final class NullListener implements SetupListener {
    @Override
    public final void onComplete() {
    }
}
