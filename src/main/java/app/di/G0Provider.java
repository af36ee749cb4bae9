package app.di;

import javax.inject.Provider;

/**
 * Provider that returns a new UseInviteInjectorFactory bound to the component on each call.
 */
public final class G0Provider implements Provider<Object> {
   public final AppComponent component;

   public G0Provider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // No caching here, so every call yields a separate instance.
      return component.new UseInviteInjectorFactory();
   }
}
