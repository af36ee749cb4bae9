package l9;

import android.app.Application;

/**
 * dagger.android.DaggerApplication under its short name. Dagger's own keeps its injector field
 * package-private, while the app's hand-written component fills field v (AppComponent.inject), so this
 * does what DaggerApplication does with a public field.
 */
public abstract class b_2 extends Application implements dagger.android.HasAndroidInjector {

    /**
     * Volatile, so a thread that sees it non-null also sees the injected map.
     */
    public volatile dagger.android.DispatchingAndroidInjector<Object> v;

    @Override
    public void onCreate() {
        super.onCreate();
        injectIfNecessary();
    }

    /** The component that injects this application; it sets {@link #v}. */
    protected abstract dagger.android.AndroidInjector<? extends b_2> applicationInjector();

    @Override
    public dagger.android.AndroidInjector<Object> androidInjector() {
        // Content providers and services may ask before onCreate has run.
        injectIfNecessary();
        return v;
    }

    @SuppressWarnings("unchecked")
    private void injectIfNecessary() {
        // Double-checked: the lock is taken only until the first injection succeeds.
        if (v == null) {
            synchronized (this) {
                if (v == null) {
                    dagger.android.AndroidInjector<b_2> injector = (dagger.android.AndroidInjector<b_2>) applicationInjector();
                    injector.inject(this);
                    // The component must assign v during inject. Without that, every later lookup
                    // would return null.
                    if (v == null) {
                        throw new IllegalStateException(
                                "The AndroidInjector returned from applicationInjector() did not inject the "
                                        + "DaggerApplication");
                    }
                }
            }
        }
    }
}
