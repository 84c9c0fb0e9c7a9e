package app.splash;

import ads.AdEventListener;

/**
 * Declares no overrides; every AdEventListener behaviour stays as inherited.
 */
public final class NoOpAdapterCallback extends AdEventListener {
}
