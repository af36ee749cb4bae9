/*
 * Declares an empty, deprecated marker interface with no members.
 */
package app.bridge;

@Deprecated
public interface LegacyMarker { }
