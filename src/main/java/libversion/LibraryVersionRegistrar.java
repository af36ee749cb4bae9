/*
 * Builds a LibraryVersionValue on request from a container, pairing the fixed name with a version
 * the provider derives from the container's Context.
 */
package libversion;

import android.content.Context;

import k7.w_2;

/** Creates a {@link LibraryVersion} whose version is read from the Android {@link Context}. */
public final class LibraryVersionRegistrar implements k7.e {

  public final String name;

  public final LibraryVersionComponents.VersionNameProvider<Context> factory;

  @Override
  public final Object c(k7.c_2 container) {
    String name = this.name;
    // The provider is asked again on every call to c, not once at construction.
    String version = factory.provideName((Context) ((w_2) container).d(Context.class));
    return new LibraryVersionValue(name, version);
  }

  public LibraryVersionRegistrar(String name, LibraryVersionComponents.VersionNameProvider<Context> factory) {
    this.name = name;
    this.factory = factory;
  }
}
