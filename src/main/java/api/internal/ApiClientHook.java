/*
 * Marker interface with no members; TaskRunnable casts an instance of it to SignInDispatcher.
 */
package api.internal;

public interface ApiClientHook {
}
