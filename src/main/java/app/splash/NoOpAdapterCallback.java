package app.splash;

import adcore.AdEvents;

/**
 * Declares no overrides; every AdEvents behaviour stays as inherited.
 */
public final class NoOpAdapterCallback extends AdEvents {
}
