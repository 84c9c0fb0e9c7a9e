// Stand-in for Kotlin's platform hook behind RandomBase.SECURE: gives a per-thread random source.
package x6;

import random.RandomBase;
import random.ThreadLocalRandomSource;

public final class b_2 {
    public static final b_2 a = new b_2();

    public final RandomBase b() {
        return new ThreadLocalRandomSource();
    }
}
