/*
 * Returns a new DialogUtil on each get(), with no caching between calls; a null module throws
 * NullPointerException before anything is built.
 */
package app.di;

import java.util.Objects;

import app.util.DialogUtil;

public final class SimpleProvider implements javax.inject.Provider {
    public final AppModule module;

    public SimpleProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        Objects.requireNonNull(module);
        return new DialogUtil();
    }
}
