/*
 * Single shared instance whose toString returns a fixed name.
 */
package app.util3;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
