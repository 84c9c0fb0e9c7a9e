/*
 * Contract whose input is already the Intent to launch: createIntent returns it unchanged after
 * checking the context, and parseResult wraps the result code and returned Intent in an
 * ActivityResult.
 */
package app.activity.result;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

public final class PassThroughResultContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(ComponentActivity context, Object obj) {
        Intent input = (Intent) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return input;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
