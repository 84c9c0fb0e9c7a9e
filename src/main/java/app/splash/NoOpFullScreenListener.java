/*
 * Gives all three callback methods empty bodies, the same as NoOpAdListener.
 */
package app.splash;

import androidx.activity.result.c_2;

public final class NoOpFullScreenListener extends c_2 {
    @Override
    public final void o() {
    }

    @Override
    public final void q() {
    }

    @Override
    public final void s() {
    }
}
