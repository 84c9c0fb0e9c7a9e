package com.ralvitix.tap.to.tiles.app;

import o2.b_2;

/**
 * Listener whose single callback does nothing, for calls requiring one.
 */
public final class EmptyAdListener implements b_2 {
    @Override
    public final void a() {
    }
}
