package random;

import java.util.Random;

/** kotlin-stdlib's AbstractPlatformRandom: a RandomGenerator that draws from a java.util.Random. */
public abstract class PlatformRandom extends RandomGenerator {
    public abstract Random getImpl();

    @Override
    public int nextInt() {
        // getImpl() is asked on every call, so a subclass may hand out a different Random each
        // time.
        return getImpl().nextInt();
    }
}
