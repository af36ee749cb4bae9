package app.session;

import java.lang.reflect.Method;

/**
 * Holds a set of reflected methods; {@link #empty} is the set without any.
 */
public final class ReflectCache {

  /**
   * Shared instance with all three methods null, standing for "no methods found".
   */
  public static final MethodSet empty = new MethodSet(null, null, null);

  /**
   * Mutable and unsynchronized; it is null until something assigns it.
   */
  public static MethodSet current;

  /**
   * Each of the three methods may be null independently.
   */
  public static final class MethodSet {
    public final Method primary;
    public final Method secondary;
    public final Method tertiary;

      public MethodSet(Method primary, Method secondary, Method tertiary) {
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
    }
  }
}
