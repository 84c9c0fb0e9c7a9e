// Stand-in for a piece of the Google Mobile Ads SDK: the helpers that chain futures.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public final class p02 {
    // A future with the outcome of input, except that a failure of the given type runs fallback
    // (on executor) and takes the outcome of the future it returns.
    public static oz1 r(oz1 input, Class<? extends Throwable> type, k11 fallback, Executor executor) {
        oz1 output = new oz1();
        input.a(() -> {
            try {
                oz1 from = type.isInstance(input.error) ? fallback.a() : input;
                from.a(() -> {
                    if (from.error != null) {
                        output.setException(from.error);
                    } else {
                        output.set(from.value);
                    }
                }, o70.f);
            } catch (RuntimeException e) {
                output.setException(e);
            }
        }, executor);
        return output;
    }

    // Hands the outcome of the future (value, failure) to the callback, on executor.
    public static void z(oz1 future, BiConsumer<Object, Throwable> callback, Executor executor) {
        future.a(() -> callback.accept(future.value, future.error), executor);
    }
}
