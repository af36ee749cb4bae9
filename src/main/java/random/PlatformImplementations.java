package random;

/**
 * kotlin-stdlib's PlatformImplementations, reduced to the one call RandomGenerator makes: the
 * platform's default generator, a per-thread java.util.Random.
 */
public class PlatformImplementations {
    public static final PlatformImplementations implementations = new PlatformImplementations();

    public RandomGenerator defaultPlatformRandom() {
        // Returns a new object on each call; a caller that wants one generator keeps the result.
        return new ThreadLocalRandomSource();
    }
}
