package random;

import java.util.Random;

/** Gives each thread its own java.util.Random, made on first use. */
public final class RandomThreadLocal extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        // Uses Random's default seeding, so sequences differ between runs and are not
        // reproducible.
        return new Random();
    }
}
