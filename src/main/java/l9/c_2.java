package l9;

import java.util.Map;

/**
 * dagger.android.DispatchingAndroidInjector under its short name. Dagger's class is final with a
 * package-private constructor, so this one builds it through dagger's public factory and hands
 * every injection on to it.
 */
public final class c_2<T> implements a_2<T> {

    private final dagger.android.DispatchingAndroidInjector<T> injector;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public c_2(Map injectorFactoriesWithClassKeys, Map injectorFactoriesWithStringKeys) {
        this.injector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(
                injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
    }

    @Override
    public void a(T instance) {
        injector.inject(instance);
    }

    public boolean maybeInject(T instance) {
        return injector.maybeInject(instance);
    }
}
