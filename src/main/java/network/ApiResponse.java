package network;

import app.util2.ResponseBody;
import oc.b0_2;

/**
 * retrofit2.Response under the name the data layer uses, with the fields its callers read (body,
 * errorBody, rawResponse.code / raw.code).
 */
public class ApiResponse<T> extends b0_2<T> {
    public final T body;
    public final ResponseBody errorBody;
    public final Raw rawResponse;
    public final Raw raw;

    public ApiResponse(retrofit2.Response<T> response) {
        super(response);
        this.body = response.body();
        // The error body is wrapped only when there is one; otherwise errorBody is null.
        this.errorBody = response.errorBody() == null ? null : new ResponseBody(response.errorBody());
        // rawResponse and raw point at the same object taken from the superclass.
        this.rawResponse = a;
        this.raw = a;
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public int code() {
        return response.code();
    }

    /** The raw HTTP response's status, under the names callers read it by. */
    public static final class Raw {
        public final int code;
        public final int z;

        public Raw(int code) {
            this.code = code;
            // z always holds the same value as code.
            this.z = code;
        }
    }
}
