package u3;

import com.google.android.gms.ads.AdRequest;

/**
 * The ads SDK's AdRequest under its short name; built from its Builder (d_2.a_2).
 */
public final class d_2 {
    public final AdRequest request;

    public d_2(a_2 builder) {
        // Built once here, so later changes to the builder do not reach request.
        this.request = builder.builder.build();
    }

    /** AdRequest.Builder. */
    public static final class a_2 {
        public final AdRequest.Builder builder = new AdRequest.Builder();
    }
}
