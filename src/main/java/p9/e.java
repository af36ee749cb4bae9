package p9;

/**
 * kotlin.Pair under its short name: v = first, w = second (the dashboard's and the filters' item
 * lists pair a view type with its payload).
 */
public final class e<A, B> {
    public final A v;
    public final B w;

    public e(A first, B second) {
        this.v = first;
        this.w = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof e)) return false;
        e<?, ?> that = (e<?, ?>) other;
        return java.util.Objects.equals(v, that.v) && java.util.Objects.equals(w, that.w);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(v) * 31 + java.util.Objects.hashCode(w);
    }

    @Override
    public String toString() {
        return "(" + v + ", " + w + ")";
    }
}
