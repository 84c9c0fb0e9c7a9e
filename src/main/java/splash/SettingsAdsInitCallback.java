/*
 * Stateless SetupListener: any number of onComplete calls leaves everything unchanged.
 */
package splash;

import setup.SetupListener;

/**
 * Empty SetupListener; onComplete deliberately has no effect at all here.
 */
public final class SettingsAdsInitCallback implements SetupListener {
    @Override
    public final void onComplete() {
    }
}
