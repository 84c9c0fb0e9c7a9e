package app.arcade;

import listener.CompletionListener;

/**
 * Completion listener whose onComplete takes no action at all.
 */
public final class NullListener implements CompletionListener {
    @Override
    public final void onComplete() {
    }
}
