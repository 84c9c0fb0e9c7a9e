/*
 * AdLoadCallback attaches this to each loaded ad; its three overrides do nothing.
 */
package app.arcade;

public final class NoOpAdCallback extends androidx.activity.result.c_2 {
    @Override
    public void o() {
    }

    @Override
    public void s() {
    }

    @Override
    public void q() {
    }
}
