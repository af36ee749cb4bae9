/*
 * Groups two empty nested interfaces, Listener and Reporter, neither declaring any method.
 */
package ads.client;

@Deprecated
public interface AdCallbacks {
    public interface Listener {
    }

    public interface Reporter {
    }
}
