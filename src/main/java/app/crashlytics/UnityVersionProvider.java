package app.crashlytics;

import android.content.Context;
import android.util.Log;

/**
 * See {@link VersionProvider}.
 */
public final class UnityVersionProvider implements VersionProvider {

  private static final String CRASHLYTICS_UNITY_VERSION_RES_NAME =
      "com.google.firebase.crashlytics.unity_version";
  private static final String UNITY_RES_DEF_TYPE = "string";

  public static boolean unityVersionLoaded;
  public static String unityVersion;

  public final Context context;

  /** Creates an instance of this provider which uses the given context to find the version. */
  public UnityVersionProvider(Context context) {
    this.context = context;
  }

  /**
   * Returns the Unity Editor version, if running on Unity. Otherwise, returns <code>null</code>.
   */
  @Override
  public final String getVersion() {
    return getUnityVersion(context);
  }

  private static String getUnityVersion(Context context) {
    // The class lock guards the static cache, so concurrent callers resolve the resource at most
    // once after it is found.
    synchronized (UnityVersionProvider.class) {
      if (!unityVersionLoaded) {
        // try to load the unity editor version, it's ok if it is not present.
        int unityVersionResourceId =
            ResourceUtils.getResourceId(
                context, CRASHLYTICS_UNITY_VERSION_RES_NAME, UNITY_RES_DEF_TYPE);
        // When the resource is absent the loaded flag stays false, so every later call looks it up
        // again and returns null.
        if (unityVersionResourceId != 0) {
          unityVersion = context.getResources().getString(unityVersionResourceId);
          unityVersionLoaded = true;
          String message = "Unity Editor version is: " + unityVersion;
          if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
          }
        }
      }
      return unityVersion;
    }
  }
}
