/*
 * Setup listener whose onComplete callback does nothing.
 */
package app.arcade;

import setup.SetupListener;

public final class EmptyListener implements SetupListener {
    @Override
    public final void onComplete() {
    }
}
