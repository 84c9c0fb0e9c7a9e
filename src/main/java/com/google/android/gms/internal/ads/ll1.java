/*
 * Compiles the regular expression held in the yo.g6 flag once at construction; an invalid pattern
 * leaves a as null, so callers must check it.
 */
package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class ll1 {
    public final Pattern a;

    public ll1() {
        Pattern pattern;
        try {
            ro flag = yo.g6;
            pattern = Pattern.compile((String) q2.r_2.d.c.a(flag));
        } catch (PatternSyntaxException e) {
            pattern = null;
        }
        this.a = pattern;
    }
}
