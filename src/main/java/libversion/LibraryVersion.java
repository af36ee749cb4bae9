package libversion;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

/** AutoValue for library version information. */
@AutoValue
public abstract class LibraryVersion {

  /**
   * Returns the name of library.
   */
  @Nonnull
  public abstract String getLibraryName();

  /**
   * Returns the version of library.
   */
  @Nonnull
  public abstract String getVersion();
}
