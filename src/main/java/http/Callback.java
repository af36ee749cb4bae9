package http;

/**
 * retrofit2.Callback for an http.Call.
 */
public interface Callback<T> {
    /**
     * Receives error statuses too. onFailure is only for calls that got no response.
     */
    void onResponse(Call<T> call, ApiResponse<T> response);

    void onFailure(Call<T> call, Throwable t);
}
