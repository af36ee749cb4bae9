package libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** Joins library versions, including those registered later, into a single string. */
public final class LibraryVersionProvider implements t8.g_2 {

  public final String libraryVersions;
  public final CrashlyticsBridge bridge;

  /**
   * @param libraryVersions the set of {@link LibraryVersion}'s joined once at construction.
   * @param bridge holder of the set of {@link LibraryVersion}'s that is read on every call.
   */
  public LibraryVersionProvider(Set<LibraryVersion> libraryVersions, CrashlyticsBridge bridge) {
    // Joined once here, so later changes to this set are not reflected.
    this.libraryVersions = joinVersions(libraryVersions);
    this.bridge = bridge;
  }

  /**
   * For example, {a/1, b/2} gives "a/1 b/2". An empty set gives "". The order follows the set's
   * iteration.
   */
  public static String joinVersions(Set<LibraryVersion> libraryVersions) {
    StringBuilder sb = new StringBuilder();
    for (Iterator<LibraryVersion> iterator = libraryVersions.iterator(); iterator.hasNext(); ) {
      LibraryVersion libraryVersion = iterator.next();
      sb.append(libraryVersion.getLibraryName());
      sb.append('/');
      sb.append(libraryVersion.getVersion());
      if (iterator.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  @Override
  public final String a() {
    CrashlyticsBridge first = bridge;
    Set registered;
    // bridge.payload must be a Set, and access to it is synchronized on the set itself.
    synchronized ((Set) first.payload) {
      registered = Collections.unmodifiableSet((Set) first.payload);
    }
    // With nothing registered, the constructor-time string is returned without a trailing space.
    if (registered.isEmpty()) {
      return this.libraryVersions;
    }
    StringBuilder sb = new StringBuilder().append(this.libraryVersions).append(' ');
    CrashlyticsBridge second = bridge;
    Set registeredAgain;
    synchronized ((Set) second.payload) {
      registeredAgain = Collections.unmodifiableSet((Set) second.payload);
    }
    return sb.append(joinVersions(registeredAgain)).toString();
  }
}
