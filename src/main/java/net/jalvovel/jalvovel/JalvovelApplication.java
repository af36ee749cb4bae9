package net.jalvovel.jalvovel;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

import app.di.AppComponent;
import app.di.AppModule;

/**
 * The application: builds the dependency graph that injects every screen and the push service,
 * and starts Firebase and the Facebook SDK, whose own start-up providers the build does not merge
 * into the manifest.
 */
public final class JalvovelApplication extends l9.b_2 {

    @Override
    public void onCreate() {
        // Firebase reads its options from the google_app_id, google_api_key, gcm_defaultSenderId
        // and project_id strings.
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(getApplicationContext());
        // super.onCreate runs the injection, so Firebase and Facebook start before any injected
        // object can use them.
        super.onCreate();
    }

    @Override
    protected dagger.android.AndroidInjector<? extends l9.b_2> applicationInjector() {
        // A new component on each call. The base class calls this only while v is still null.
        return new AppComponent(new AppModule(this));
    }
}
