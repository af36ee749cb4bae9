package di;

/**
 * javax.inject.Provider under another name some factories use; o9.a_2 extends it as well.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
