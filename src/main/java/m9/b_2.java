package m9;

/**
 * dagger.internal.DoubleCheck under its short name: a(provider) = DoubleCheck.provider, typed as
 * the app's provider name so that the component can keep it in its o9.a_2 fields.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2<T> implements o9.a_2<T> {

    private final javax.inject.Provider<T> delegate;

    private b_2(javax.inject.Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static o9.a_2 a(javax.inject.Provider provider) {
        return new b_2(dagger.internal.DoubleCheck.provider(provider));
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
