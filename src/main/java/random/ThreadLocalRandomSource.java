package random;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSourceBase {
    public final Storage storage = new Storage();

    @Override
    public final Random getRandom() {
        // Whatever storage returns is cast to Random; any other type throws ClassCastException.
        Object obj = this.storage.get();
        return (Random) obj;
    }
}
