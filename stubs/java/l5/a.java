// Stand-in for a piece of the Google Mobile Ads SDK: a future that tells listeners when it is done.
package l5;

import java.util.concurrent.Executor;

public interface a {
    // Runs listener on executor once the future is done (at once if it is).
    void a(Runnable listener, Executor executor);
}
