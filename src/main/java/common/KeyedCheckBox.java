package common;

/**
 * The same pair under the name TokenManager builds it by.
 */
public class KeyedCheckBox<A, B> extends ResultPair<A, B> {
    public KeyedCheckBox(A first, B second) {
        // Adds no state, so it can go wherever a ResultPair is expected.
        super(first, second);
    }
}
