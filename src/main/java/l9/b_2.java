package l9;

import android.app.Application;

/**
 * dagger.android.DaggerApplication under its short name. Dagger's own keeps its injector field
 * package-private, while the app's hand-written component fills field v (AppComponent.a), so this
 * does what DaggerApplication does with a public field.
 */
public abstract class b_2 extends Application implements d_2 {

    public volatile c_2<Object> v;

    @Override
    public void onCreate() {
        super.onCreate();
        injectIfNecessary();
    }

    /** The component that injects this application; it sets {@link #v}. */
    protected abstract a_2<? extends b_2> applicationInjector();

    @Override
    public a_2<Object> d() {
        // Content providers and services may ask before onCreate has run.
        injectIfNecessary();
        return v;
    }

    @SuppressWarnings("unchecked")
    private void injectIfNecessary() {
        if (v == null) {
            synchronized (this) {
                if (v == null) {
                    a_2<b_2> injector = (a_2<b_2>) applicationInjector();
                    injector.a(this);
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
