// Stand-in for Material Components' Chip: a plain view holding its chip drawable in r.
package com.google.android.material.chip;

import android.content.Context;
import android.view.View;

/**
 * A plain View, not Material's checkable button.
 */
public class Chip extends View {
    public a r;

    public Chip(Context context) {
        super(context);
    }
}
