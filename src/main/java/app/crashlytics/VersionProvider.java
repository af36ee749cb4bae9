package app.crashlytics;

/** Supplies a version string, or null when there is none (Crashlytics' Unity version provider). */
public interface VersionProvider {
    String getVersion();
}
