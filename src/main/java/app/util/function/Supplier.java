package app.util.function;

/**
 * Supplies a value with no input.
 */
public interface Supplier<R> {

  /**
   * Gets a result.
   *
   * @return a result
   */
  R get();
}
