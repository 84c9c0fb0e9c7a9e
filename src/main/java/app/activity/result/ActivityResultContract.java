/*
 * Base for a contract that turns an input into an Intent to launch and maps the returned code and
 * Intent to an output; getSynchronousResult can answer without launching.
 */
package app.activity.result;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(ComponentActivity context, Object input);

    public abstract O parseResult(int i, Intent intent);

    /**
     * Default: checks the context is non-null and returns null, meaning no early answer.
     */
    public SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public static final class SynchronousResult<T> {

        public final T value;

        public SynchronousResult(T t) {
            this.value = t;
        }
    }
}
