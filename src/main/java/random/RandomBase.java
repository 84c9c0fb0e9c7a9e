/*
 * Abstract source of ints with two shared instances: SECURE from x6.b_2.a.b() and DEFAULT, which
 * forwards to it.
 */
package random;

import java.io.Serializable;

public abstract class RandomBase {
    public static final DefaultRandom DEFAULT = new DefaultRandom();
    /**
     * DEFAULT is built before SECURE, which works because it reads SECURE only when called.
     */
    public static final RandomBase SECURE = x6.b_2.a.b();

    public abstract int nextInt();

    public abstract int nextBoundedInt();

    // Delegates every call to the platform instance
    public static final class DefaultRandom extends RandomBase implements Serializable {
        @Override
        public final int nextInt() {
            return RandomBase.SECURE.nextInt();
        }

        @Override
        public final int nextBoundedInt() {
            return RandomBase.SECURE.nextBoundedInt();
        }
    }
}
