package l9;

/**
 * dagger.android.HasAndroidInjector under its short name: d() = androidInjector().
 */
public interface d_2 extends dagger.android.HasAndroidInjector {

    a_2<Object> d();

    @Override
    default dagger.android.AndroidInjector<Object> androidInjector() {
        return d();
    }
}
