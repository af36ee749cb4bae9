package http;

/**
 * The response every http.Call hands back (see oc.b0_2 and network.ApiResponse, which it extends).
 */
public class ApiResponse<T> extends network.ApiResponse<T> {
    /**
     * Built for every HTTP status, error codes included.
     */
    public ApiResponse(retrofit2.Response<T> response) {
        super(response);
    }
}
