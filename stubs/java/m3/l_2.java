// Stand-in for Google Play services' Preconditions: the not-null check.
package m3;

public final class l_2 {
    public static void f(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
