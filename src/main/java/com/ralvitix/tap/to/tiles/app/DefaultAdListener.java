package com.ralvitix.tap.to.tiles.app;

import ads.AdEventListener;

/**
 * Adds no overrides; every callback keeps the behaviour inherited from AdEventListener.
 */
public final class DefaultAdListener extends AdEventListener {
}
