package app.arcade;

import listener.CompletionListener;

/**
 * Completion listener that takes no action when completion is reported.
 */
public final class EmptyListener implements CompletionListener {
    @Override
    public final void onComplete() {
    }
}
