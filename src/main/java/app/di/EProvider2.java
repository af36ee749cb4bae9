package app.di;

import javax.inject.Provider;

/**
 * Provider that returns a new ForgotPasswordInjectorFactory bound to the component on each call.
 */
public final class EProvider2 implements Provider<Object> {
   public final AppComponent component;

   public EProvider2(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Each call creates a new inner instance tied to this component.
      return component.new ForgotPasswordInjectorFactory();
   }
}
