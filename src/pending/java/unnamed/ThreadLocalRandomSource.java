/*
 * A RandomSource backed by ThreadLocalRandom. Each call returns the calling thread's own
 * generator, so threads do not contend for one instance.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomSource {
    public ThreadLocalRandomSource() {
        super();
    }

    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
