package libversion;

import android.content.Context;

import k7.n_2;

/** Utility class for library info. */
public final class LibraryVersionComponents {

  /** Provides library version */
  public interface VersionNameProvider<T> {

    String provideName(T t);
  }

  /** Returns a component for given name and version. */
  public static k7.b_2<?> libraryComponent(String name, String version) {
    // The value is built immediately, so a null name or version throws here, not at lookup.
    LibraryVersionValue libraryVersion = new LibraryVersionValue(name, version);
    k7.b_2.b_3 builder = k7.b_2.a(LibraryVersion.class);
    builder.d = 1;
    builder.e = new k7.a_2(libraryVersion);
    return builder.b();
  }

  /** Returns a component to provider lib name and version using Android Context. */
  public static k7.b_2<?> contextComponent(String name, VersionNameProvider<Context> factory) {
    k7.b_2.b_3 builder = k7.b_2.a(LibraryVersion.class);
    builder.d = 1;
    // Declares the Context dependency that LibraryVersionRegistrar later requests from the
    // container.
    builder.a(new n_2(Context.class, 1, 0));
    builder.e = new LibraryVersionRegistrar(name, factory);
    return builder.b();
  }
}
