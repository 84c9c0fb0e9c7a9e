/*
 * Checks that GlyphCache.Glyphs.hasGlyph accepts "A" and rejects U+0378, an unassigned code point,
 * with native graphics so that real font data decides.
 */
package graphics.text;

import static org.junit.Assert.*;

import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlyphCacheTest {
    @Test
    public void hasGlyphAnswers() {
        assertTrue(GlyphCache.Glyphs.hasGlyph(new Paint(), "A"));
        assertFalse(GlyphCache.Glyphs.hasGlyph(new Paint(), "\u0378"));
    }
}
