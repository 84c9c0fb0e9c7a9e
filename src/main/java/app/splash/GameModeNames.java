/*
 * Maps numeric game-mode and curve codes to fixed uppercase names through two static switch
 * lookups that share no state.
 */
package app.splash;

public final class GameModeNames {
    public static String modeName(int mode) {
        switch (mode) {
            case 1:
                return "CLASSIC";
            case 2:
                return "TIME";
            case 3:
                return "TWISTER";
            case 4:
                return "ARCADE";
            case 5:
                return "ARCADE_CHRISTMAS";
            case 6:
                return "RUSH";
            case 7:
                return "ARCADE_INVERSE";
            case 8:
                return "CRAZY";
            case 9:
                return "TABOO";
            default:
                // Any mode outside 1 to 9 throws a NullPointerException, since throw null raises
                // one; for example, modeName(0) never returns.
                throw null;
        }
    }

    public static String curveName(int curve) {
        switch (curve) {
            case 1:
                return "EXPONENTIAL";
            case 2:
                return "LINEAR";
            default:
                // Unknown curves give the four-letter string "null" rather than a null reference,
                // so curveName(3) still returns text.
                return "null";
        }
    }

}
