/*
 * Plain int comparison, so swapping the two arguments gives the same result.
 */
package state;

/**
 * Equality test for the int states and game modes that the screens compare.
 */
public final class StateUtils {
    public static boolean isState(int expected, int state) {
        return expected == state;
    }
}
