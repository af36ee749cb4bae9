package app.di;

import javax.inject.Provider;

/**
 * Provider that returns a new LoginWithFbInjectorFactory bound to the component on each call.
 */
public final class A1Provider implements Provider<Object> {
   public final AppComponent component;

   public A1Provider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Each call creates a new inner instance tied to this component.
      return component.new LoginWithFbInjectorFactory();
   }
}
