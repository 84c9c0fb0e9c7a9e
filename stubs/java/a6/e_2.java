// Stand-in for Firebase Realtime Database's parsed URL: a the host, b the path (empty for the root).
package a6;

public final class e_2 {
    public final String a;
    public final String b;

    e_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
