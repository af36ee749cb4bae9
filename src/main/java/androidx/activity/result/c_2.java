package androidx.activity.result;

/**
 * The ads SDK's callbacks under their short name: an interstitial's load (I = loaded with the ad,
 * G = failed to load) and its full-screen content (J = shown, E = dismissed, H = failed to show).
 * z3.a_2 calls them from the SDK's AdListener.
 */
public abstract class c_2 {
    /**
     * Every callback does nothing by default; a subclass overrides only the ones it needs.
     */
    public void I(Object ad) {
    }

    public void G(u3.i error) {
    }

    public void J() {
    }

    public void E() {
    }

    public void H() {
    }
}
