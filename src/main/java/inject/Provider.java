package inject;

/**
 * javax.inject.Provider under the name the app's factories implement. o9.a_2 extends it, so the
 * component's providers can be handed to them.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
