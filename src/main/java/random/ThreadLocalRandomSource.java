/*
 * getImpl returns the Random held in implStorage, and the non-null check throws when that storage
 * yields null.
 */
package random;

import java.util.Random;

import ads.mediation.client.KotlinIntrinsics;

public final class ThreadLocalRandomSource extends PlatformRandom {
    public final RandomThreadLocal implStorage = new RandomThreadLocal();

    @Override
    public final Random getImpl() {
        Object value = this.implStorage.get();
        KotlinIntrinsics.checkNotNullExpressionValue(value, "implStorage.get()");
        return (Random)value;
    }
}
