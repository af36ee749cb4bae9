package app.util2;

/**
 * The same error body under the other name TokenManager reads it by.
 */
public class ResponseBody extends HttpBody {
    public ResponseBody(okhttp3.ResponseBody body) {
        // Inherits the read-once cache unchanged.
        super(body);
    }
}
