package d0;

import com.facebook.internal.CallbackManagerImpl;

/**
 * Facebook's request-code offsets (CallbackManagerImpl.RequestCodeOffset) under the name the
 * sign-in screen uses; offsets are counted from 1, so 1 is Login.
 */
public final class RequestCodes {
    private RequestCodes() {
    }

    /** The request code Facebook's activity for that offset answers with. */
    public static int toRequestCode(int offset) {
        // Offset 1 maps to values()[0]. An offset of 0 or past the enum's end throws
        // ArrayIndexOutOfBoundsException.
        return CallbackManagerImpl.RequestCodeOffset.values()[offset - 1].toRequestCode();
    }
}
