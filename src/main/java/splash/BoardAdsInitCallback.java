/*
 * Implements SetupListener so it can be registered; onComplete returns without side effects.
 */
package splash;

import setup.SetupListener;

/**
 * Empty SetupListener; completion of this setup step triggers nothing.
 */
public final class BoardAdsInitCallback implements SetupListener {
    @Override
    public final void onComplete() {
    }
}
