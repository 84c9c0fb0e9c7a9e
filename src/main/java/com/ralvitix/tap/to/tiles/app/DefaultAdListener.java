package com.ralvitix.tap.to.tiles.app;

import j2.d_2;

/**
 * Adds no overrides; every callback keeps the behaviour inherited from d_2.
 */
public final class DefaultAdListener extends d_2 {
}
