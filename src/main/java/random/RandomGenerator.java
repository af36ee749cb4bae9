/*
 * Abstract source of ints with a shared default. The static initializer creates the Default
 * singleton and fetches the platform generator from PlatformImplementations. Default.nextInt
 * forwards each call to that generator. Serializing Default writes the Serialized marker instead,
 * and its readResolve returns defaultInstance, so deserializing yields the same shared object.
 */
package random;

import java.io.Serializable;

public abstract class RandomGenerator {
    public static final RandomGenerator.Default defaultInstance;
    public static final RandomGenerator defaultRandom;

    public abstract int nextInt();

    static {
        RandomGenerator.Default instance = new RandomGenerator.Default();
        defaultInstance = instance;
        defaultRandom = PlatformImplementations.implementations.defaultPlatformRandom();
    }

    // Serializable singleton that delegates to the platform default generator
    public static final class Default extends RandomGenerator implements Serializable {
        /**
         * Java serialization calls this private hook, so no field of Default is ever written to
         * the stream.
         */
        private final Object writeReplace() {
            return RandomGenerator.Default.Serialized.INSTANCE;
        }

        @Override
        public final int nextInt() {
            return RandomGenerator.defaultRandom.nextInt();
        }

        // Stand-in written on serialization; resolves back to the shared instance
        public static final class Serialized implements Serializable {
            public static final RandomGenerator.Default.Serialized INSTANCE;

            private final Object readResolve() {
                return RandomGenerator.defaultInstance;
            }

            static {
                RandomGenerator.Default.Serialized instance = new RandomGenerator.Default.Serialized();
                INSTANCE = instance;
            }
        }
    }
}
