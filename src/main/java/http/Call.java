package http;

import java.io.IOException;

/**
 * retrofit2.Call as the app's ApiService returns it: execute() (also named f()) gives the app's
 * response wrapper, and enqueue takes the app's Callback. CallAdapterFactory joins it to Retrofit.
 */
public interface Call<T> {
    /**
     * Blocks the calling thread until a response or an IOException comes back.
     */
    ApiResponse<T> execute() throws IOException;

    /** execute */
    default ApiResponse<T> f() throws IOException {
        return execute();
    }

    void enqueue(Callback<T> callback);
}
