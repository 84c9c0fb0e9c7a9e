/*
 * Holds a per-thread slot for a pair of Rects and a helper that asks a Paint whether it can render
 * the given text.
 */
package graphics.text;

import android.graphics.Paint;
import android.graphics.Rect;

import android.util.Pair;

public final class GlyphCache {
    public static final ThreadLocal<Pair<Rect, Rect>> cache = new ThreadLocal<>();

    public static final class Glyphs {
        public static boolean hasGlyph(Paint paint, String text) {
            return paint.hasGlyph(text);
        }
    }
}
