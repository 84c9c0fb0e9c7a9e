/*
 * Same shape as the other splash listeners: a SetupListener whose completion signal is ignored.
 */
package splash;

import setup.SetupListener;

/**
 * Setup completion needs no action here, so onComplete is empty.
 */
public final class MenuAdsInitCallback implements SetupListener {
    @Override
    public final void onComplete() {
    }
}
