package app.di;

import net.jalvovel.jalvovel.JalvovelApplication;

import ads.mediation.client.q7_2;

/**
 * Dagger module for app.
 */
public final class AppModule {
    public final JalvovelApplication application;

    /**
     * The application passed in is kept for the module's lifetime.
     */
    public AppModule(JalvovelApplication app) {
        q7_2.l(app, "app");
        this.application = app;
    }
}
