package l9;

/**
 * dagger.android.AndroidInjector under its short name: a(instance) = inject. The nested a_3 is
 * AndroidInjector.Factory (a(instance) = create). Both hand on to dagger's interfaces, so dagger's
 * AndroidInjection and DispatchingAndroidInjector accept the app's hand-written injectors.
 */
public interface a_2<T> extends dagger.android.AndroidInjector<T> {

    void a(T instance);

    @Override
    default void inject(T instance) {
        a(instance);
    }

    interface a_3<T> extends dagger.android.AndroidInjector.Factory<T> {

        a_2<T> a(T instance);

        @Override
        default dagger.android.AndroidInjector<T> create(T instance) {
            return a(instance);
        }
    }
}
