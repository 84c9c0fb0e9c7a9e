// Stand-in for the AVLoadingIndicatorView library's view: a plain view with its show and hide runnables.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws no indicator; only the visibility runnables do anything.
 */
public class AVLoadingIndicatorView extends View {
    /** Whether a delayed show is posted. */
    public boolean n;
    public final Runnable o = () -> setVisibility(GONE);
    public final Runnable p = () -> {
        n = false;
        setVisibility(VISIBLE);
    };

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
