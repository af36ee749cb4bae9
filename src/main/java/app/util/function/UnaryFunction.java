package app.util.function;

/**
 * One-argument function returning R.
 */
public interface UnaryFunction<P1, R> {

  /**
   * Applies this function to the given argument.
   *
   * @param p1 the function argument
   * @return the function result
   */
  R apply(P1 p1);
}
