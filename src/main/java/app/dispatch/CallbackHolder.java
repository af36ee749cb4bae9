/*
 * Holds one mutable query callback for a database listener.
 */
package app.dispatch;

public final class CallbackHolder implements database.Listener {
    public Database.QueryCallback callback;
}
