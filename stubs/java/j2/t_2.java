// Stand-in for the Google Mobile Ads SDK: the video options and their builder.
package j2;

public class t_2 {
    public final boolean a;

    public t_2(a builder) {
        this.a = builder.a;
    }

    public static class a {
        public boolean a;
    }
}
