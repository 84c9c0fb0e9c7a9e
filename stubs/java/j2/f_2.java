// Stand-in for the Google Mobile Ads SDK: the ad request and its builder.
package j2;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
