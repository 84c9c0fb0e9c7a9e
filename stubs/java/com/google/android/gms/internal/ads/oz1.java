// Stand-in for a piece of the Google Mobile Ads SDK: a future that is set once and then runs its listeners.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class oz1 implements l5.a {
    // The outcome, once done is true: value, or the failure in error.
    public boolean done;
    public Object value;
    public Throwable error;
    private final List<Runnable> listeners = new ArrayList<>();

    public final void set(Object result) {
        complete(result, null);
    }

    public final void setException(Throwable failure) {
        complete(null, failure);
    }

    private void complete(Object result, Throwable failure) {
        synchronized (this) {
            value = result;
            error = failure;
            done = true;
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    @Override // l5.a
    public final void a(Runnable listener, Executor executor) {
        Runnable run = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(run);
                return;
            }
        }
        run.run();
    }
}
