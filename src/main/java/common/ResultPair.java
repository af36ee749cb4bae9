package common;

/**
 * A pair of values (kotlin.Pair's shape): the token refresh hands back the new token first and the
 * error second.
 */
public class ResultPair<A, B> {
    public final A first;
    public final B second;

    public ResultPair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        // Same shape as kotlin.Pair's text, e.g. "(abc, null)". equals is not overridden, so pairs
        // compare by identity.
        return "(" + first + ", " + second + ")";
    }
}
