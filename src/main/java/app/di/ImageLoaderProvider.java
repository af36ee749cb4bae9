package app.di;

/**
 * Each get() returns a new image-loader object from the component.
 */
public final class ImageLoaderProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ImageLoaderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new PtPhotosInjectorFactory();
    }
}
