/*
 * Implements both draws on the Random from getRandom; bounded draws fall in 0 to 2147418111.
 */
package random;

import java.util.Random;

public abstract class RandomSourceBase extends RandomBase {
    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextBoundedInt() {
        return getRandom().nextInt(2147418112);
    }

    public abstract Random getRandom();
}
