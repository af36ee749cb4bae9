package app.di;

import javax.inject.Provider;

/**
 * Provider that returns a new FillProfileInjectorFactory bound to the component on each call.
 */
public final class G2Provider implements Provider<Object> {
   public final AppComponent component;

   public G2Provider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Each call creates a new inner instance tied to this component.
      return component.new FillProfileInjectorFactory();
   }
}
