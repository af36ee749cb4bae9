/*
 * Holds the application instance given at construction and refuses a null one, so providers can
 * require a non-null module.
 */
package app.di;

import net.jalvovel.jalvovel.JalvovelApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dagger module for app.
 */
public final class AppModule {
    public final JalvovelApplication application;

    public AppModule(JalvovelApplication app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.application = app;
    }
}
