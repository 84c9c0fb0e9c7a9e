// Stand-in for the Google Mobile Ads SDK: the video options as the native ad options carry them.
package q2;

import j2.t_2;

public class r3_2 {
    public final t_2 options;

    public r3_2(t_2 options) {
        this.options = options;
    }
}
