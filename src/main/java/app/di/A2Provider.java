package app.di;

import javax.inject.Provider;

/**
 * Provider that returns a new RegisterInjectorFactory bound to the component on each call.
 */
public final class A2Provider implements Provider<Object> {
   public final AppComponent component;

   public A2Provider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // No caching here, so every call yields a separate instance.
      return component.new RegisterInjectorFactory();
   }
}
