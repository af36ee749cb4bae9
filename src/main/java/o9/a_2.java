package o9;

/**
 * javax.inject.Provider under its short name. It extends the two other names the app uses for the
 * same interface, so a provider typed by any of them can be passed where another is expected.
 */
public interface a_2<T> extends inject.Provider<T>, di.Provider<T> {
}
