/*
 * Supplies the Random that the storage field's get returns for each draw.
 */
package random;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSourceBase {
    public final Storage storage = new Storage();

    @Override
    public final Random getRandom() {
        return this.storage.get();
    }
}
