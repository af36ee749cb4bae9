package oc;

import network.ApiResponse;

/**
 * retrofit2.Response under its short name, with the one-letter members the loaders read:
 * a() = isSuccessful, b = body, a.z = HTTP status. It is the base of the app's response wrappers
 * (network.ApiResponse, http.ApiResponse); every call hands back an http.ApiResponse, so one object
 * serves all three names.
 */
public class b0_2<T> {
    public final retrofit2.Response<T> response;
    public final T b;
    public final ApiResponse.Raw a;

    public b0_2(retrofit2.Response<T> response) {
        this.response = response;
        // Read once here. retrofit2 gives a null body for an unsuccessful response, so b is null
        // whenever a() is false.
        this.b = response.body();
        // Only the status code is kept in a; headers and the error body are reached through
        // response.
        this.a = new ApiResponse.Raw(response.code());
    }

    /** isSuccessful */
    public boolean a() {
        return response.isSuccessful();
    }
}
