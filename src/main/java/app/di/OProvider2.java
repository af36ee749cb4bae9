package app.di;

import javax.inject.Provider;

/**
 * Provider that returns a new AboutInjectorFactory bound to the component on each call.
 */
public final class OProvider2 implements Provider<Object> {
   public final AppComponent component;

   public OProvider2(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // No caching here, so every call yields a separate instance.
      return component.new AboutInjectorFactory();
   }
}
