/*
 * Mode numbers 1 to 9 map in order to the listed names, while the out-of-range values 0 and 10
 * make modeName throw NullPointerException instead of returning a name.
 */
package app.splash;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameModeNamesTest {
    @Test
    public void namesModesOneToNine() {
        String[] names = {"CLASSIC", "TIME", "TWISTER", "ARCADE", "ARCADE_CHRISTMAS", "RUSH",
                "ARCADE_INVERSE", "CRAZY", "TABOO"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], GameModeNames.modeName(i + 1));
        }
        for (int mode : new int[]{0, 10}) {
            try {
                GameModeNames.modeName(mode);
                fail();
            } catch (NullPointerException expected) {
            }
        }
    }
}
