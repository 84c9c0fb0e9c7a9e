/*
 * Setup listener whose completion callback does nothing; loadNativeAd passes it.
 */
package com.ralvitix.tap.to.tiles.app;

import setup.SetupListener;

public final class EmptyAdListener implements SetupListener {
    @Override
    public final void onComplete() {
    }
}
