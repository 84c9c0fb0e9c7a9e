/*
 * Checks RandomBase's shared sources. DEFAULT must give more than one distinct value over 20 draws
 * and never a negative bounded one. SECURE is a ThreadLocalRandomSource that returns the same
 * Random on repeated calls in one thread and a different one in another thread; join() makes that
 * thread's write visible before it is read.
 */
package random;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.Test;

public class RandomBaseTest {
    @Test
    public void defaultDrawsPerThread() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            seen.add(RandomBase.DEFAULT.nextInt());
            assertTrue(RandomBase.DEFAULT.nextBoundedInt() >= 0);
        }
        assertTrue(seen.size() > 1);
        ThreadLocalRandomSource source = (ThreadLocalRandomSource) RandomBase.SECURE;
        Random mine = source.getRandom();
        assertSame(mine, source.getRandom());
        Random[] other = new Random[1];
        Thread t = new Thread(() -> other[0] = source.getRandom());
        t.start();
        t.join();
        assertNotNull(other[0]);
        assertNotSame(mine, other[0]);
    }
}
