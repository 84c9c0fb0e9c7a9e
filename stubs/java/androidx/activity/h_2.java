// Stand-in for the string-building helper the Firebase code calls: appends two strings, returns the whole.
package androidx.activity;

public final class h_2 {
    public static String a(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
