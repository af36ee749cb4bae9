package app.repository;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;

import ads.mediation.client.KotlinIntrinsics;
import app.dispatch.DataSendRunnable;
import app.util2.HttpBody;
import broadcast.BroadcastHelper;
import common.ResultPair;
import net.jalvovel.jalvovel.data.ErrorResponse;
import net.jalvovel.jalvovel.data.NetworkErrorResponse;
import net.jalvovel.jalvovel.entity.AccessToken;
import network.ApiResponse;
import oc.b0_2;

/**
 * Runs network calls on a background executor, refreshes the access token on authorization
 * failures and publishes the resulting states to LiveData.
 */
public final class DataManager {
    /**
     * Used only to reach the app-wide broadcast helper when authorization is lost.
     */
    public final Context context;
    public final TokenManager sessionManager;
    public final Executor executor;

    public DataManager(
            Context context,
            TokenManager sessionManager,
            Executor executor
    ) {
        this.context = context;
        this.sessionManager = sessionManager;
        this.executor = executor;
    }

    /**
     * Safely extracts an error message from an ApiResponse error body.
     *
     * @param response The ApiResponse containing an error body.
     * @return The error message string, or an empty string if parsing fails.
     */
    public String parseErrorBody(ApiResponse<?> response) {
        // If assertions are disabled, a null error body is not caught by the assert; string() then
        // throws, the catch handles it, and the method returns "".
        String errorMessage;
        try {
            HttpBody errorBody = response.errorBody;
            assert errorBody != null;
            errorMessage = errorBody.string();
        } catch (Exception e) {
            String msg = "Failed to parse error body : " + e.getMessage();
            Log.e("DataManager", msg);
            errorMessage = "";
        }
        return errorMessage;
    }

    /**
     * Broadcasts an `AccessToken.UNAUTHORIZED` action to notify the application
     * that the user's token has become invalid.
     */
    public void broadcastUnauthorized() {
        Log.d("DataManager", "Refresh token failed. Sending UNAUTHORIZED broadcast.");
        // Listeners registered for this action are expected to end the session; every
        // authorization dead end in this class goes through here.
        Intent intent = new Intent(AccessToken.Companion.getUNAUTHORIZED());
        BroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    /**
     * An interface for a network call that also manages a local cache.
     * Used by {@link #loadAndCache} to streamline data-fetching operations.
     */
    public interface CacheableCall<T> {

        /** Executes the network request synchronously. */
        default ApiResponse<T> fetch() throws IOException {
            return (ApiResponse<T>) execute();
        }

        /** The same as fetch, under the name most calls implement it by. */
        default b0_2<T> execute() throws IOException {
            return fetch();
        }

        /** Saves the data received from the network to the cache (in a background thread). */
        void save(T data);

        /** Loads the data from the cache. */
        T load();

        /** `true` if a network refresh should follow the cached data. */
        default boolean isCacheValid() {
            return shouldRefresh();
        }

        /** The same as isCacheValid. */
        default boolean shouldRefresh() {
            return isCacheValid();
        }
    }

    /**
     * A repository function to load data using a {@link CacheableCall}.
     * If a refresh is needed, it posts the cached data first, then performs a network refresh.
     * Otherwise, it only posts the cached data.
     *
     * @param liveData The {@link androidx.lifecycle.MutableLiveData} to publish state updates to.
     * @param call The {@link CacheableCall} to execute.
     * @param <T> The data type.
     */
    public <T> void loadAndCache(
            androidx.lifecycle.MutableLiveData<StatefulData<T>> liveData,
            final CacheableCall<T> call
    ) {
        KotlinIntrinsics.checkNotNullParameter(liveData, "liveData");

        // A false result means no network refresh: the cached data is posted as state 0 and the
        // method stops here.
        if (!call.isCacheValid()) {
            liveData.postValue(new StatefulData<>(0, call.load(), -1));
            return;
        }

        // The cached data is loaded on the calling thread, then posted as state 1 before the
        // refresh is queued, so observers see it first.
        T cachedData = call.load();
        liveData.postValue(new StatefulData<>(1, cachedData, -1));

        // The cached snapshot is handed to the task so the refresh can fall back on it.
        executor.execute(new LoadTask(call, liveData, this, cachedData));
    }

    /**
     * An interface for showing data from DB and refreshing it in the background
     */
    public interface CachedCall<T> {

        /** Executes the network request synchronously. */
        default ApiResponse<T> fetchRemote() throws IOException {
            return download();
        }

        /** The same as fetchRemote. */
        default ApiResponse<T> download() throws IOException {
            return (ApiResponse<T>) execute();
        }

        /** The same as fetchRemote, under the name most calls implement it by. */
        default b0_2<T> execute() throws IOException {
            return fetchRemote();
        }

        /** Saves the data received from the network to the cache (in a background thread). */
        void save(T data);

        /** Loads the data from the cache. */
        T load();

        /** `true` if a network refresh should follow the cached data. */
        default boolean isCacheValid() {
            return shouldRefresh();
        }

        /** The same as isCacheValid. */
        default boolean shouldRefresh() {
            return isCacheValid();
        }
    }

    /**
     * Posts the cached data and, if a refresh is needed, loads fresh data in the background.
     * @param liveData The callback to be called with a state.
     * @param call The function that makes a network request.
     * @param <T> The data type.
     */
    public <T> void loadCached(
            androidx.lifecycle.MutableLiveData<StatefulDataWithError<T>> liveData,
            final CachedCall<T> call
    ) {
        // Works like loadAndCache: false posts the cache as final state 0, and true posts state 1
        // and then refreshes.
        if (!call.isCacheValid()) {
            liveData.postValue(new StatefulDataWithError<>(0, call.load(), null));
            return;
        }

        T cachedData = call.load();
        liveData.postValue(new StatefulDataWithError<>(1, cachedData, null));

        executor.execute(new WorkoutsRefreshTask(this, liveData, call));
    }

    /**
     * Executes a {@link CachedCall} once. If unauthorized, it refreshes the token and retries the call once.
     * Handles various error states like network errors and unexpected exceptions.
     *
     * @param liveData The callback to be called with a state.
     * @param call The function that makes a network request.
     * @param <T> The data type.
     * @param isRetry `true` if this is a retry attempt, to prevent infinite loops.
     */
    public <T> void loadOnce(
            androidx.lifecycle.MutableLiveData<StatefulDataWithError<T>> liveData,
            final CachedCall<T> call,
            boolean isRetry
    ) {
        try {
            // A null body on a successful response makes requireNonNull throw, which the generic
            // catch below turns into a 500 error state.
            ApiResponse<T> response = call.fetchRemote();
            if (response.isSuccessful()) {
                T data = Objects.requireNonNull(response.body);
                // The cache is written before the fresh data is posted, so a later load() returns
                // what observers just received.
                call.save(data);
                liveData.postValue(new StatefulDataWithError<>(0, data, null));
                return;
            }

            int code = response.rawResponse.code;
            // 401 and 403 are both treated as auth failures. The first attempt refreshes the token
            // once; on the retry, the broadcast is sent and control falls through to post the
            // error.
            if (code == 401 || code == 403) {
                if (isRetry) {
                    broadcastUnauthorized();
                } else {
                    refreshAndLoad(liveData, call);
                    return;
                }
            }

            ErrorResponse errorResponse = ErrorResponse.Companion.fromResponse(response);
            // Error states still carry the cached data, so the UI can keep showing it next to the
            // error.
            liveData.postValue(new StatefulDataWithError<>(2, call.load(), errorResponse));

        } catch (IOException e) {
            String msg = "Error while loading data from network : " + e.getMessage();
            Log.e("DataManager", msg);
            NetworkErrorResponse errorResponse = new NetworkErrorResponse();
            liveData.postValue(new StatefulDataWithError<>(2, call.load(), errorResponse));
        } catch (Exception e) {
            String msg = e.getMessage();
            // ErrorResponse always gets a non-null message; a null exception message becomes "".
            if (msg == null) msg = "";
            ErrorResponse errorResponse = new ErrorResponse(500, msg);
            liveData.postValue(new StatefulDataWithError<>(2, call.load(), errorResponse));
        }
    }

    /**
     * Executes a {@link CacheableCall} synchronously on the current thread.
     * Unlike {@link #loadOnce}, this does not auto-retry on failure and does not post to LiveData.
     *
     * @param call The {@link CacheableCall} to execute.
     * @param <T> The data type.
     * @return The network response body, or `null` if the call failed or auth failed.
     */
    public <T> T executeSync(final CacheableCall<T> call) throws IOException {
        // The token is checked before the request. With no token, auth is reported and the request
        // is never sent.
        AccessToken validToken = sessionManager.ensureValidToken();

        if (validToken == null) {
            broadcastUnauthorized();
            return null;
        }

        // An IOException from fetch propagates to the caller rather than being turned into null.
        ApiResponse<T> response = call.fetch();

        if (response.isSuccessful()) {
            return response.body;
        } else {
            int code = response.rawResponse.code;
            // Only 401 triggers the broadcast here; a 403 just returns null.
            if (code == 401) {
                broadcastUnauthorized();
            }
            return null;
        }
    }

    /**
     * An internal helper that refreshes the auth token and then retries the original {@link CachedCall}
     * using the {@link #loadOnce} logic, which includes caching the result upon success.
     *
     * @param liveData The callback to be updated with the final state.
     * @param call The call to retry after a successful token refresh.
     * @param <T> The data type.
     */
    public <T> void refreshAndLoad(
            androidx.lifecycle.MutableLiveData<StatefulDataWithError<T>> liveData,
            final CachedCall<T> call
    ) {
        ResultPair refreshResult = sessionManager.refreshAccessToken();
        // ResultPair holds the new token first and the refresh error second; exactly one is
        // expected to be non-null.
        AccessToken token = (AccessToken) refreshResult.first;
        ErrorResponse refreshError = (ErrorResponse) refreshResult.second;

        if (token != null) {
            // Retrying with isRetry true means a second 401 or 403 broadcasts instead of
            // refreshing again, so there is at most one refresh per call.
            loadOnce(liveData, call, true);
            return;
        }

        // A 400 from the refresh endpoint is taken as a rejected refresh token and ends the
        // session. Other refresh errors are only posted.
        boolean isInvalidRefreshToken = refreshError != null && refreshError.getCode() == 400;
        if (isInvalidRefreshToken) {
            broadcastUnauthorized();
        }

        if (refreshError == null) {
            refreshError = new ErrorResponse(500, "unknown");
        }
        // Unlike the error paths in loadOnce, this posts null data rather than the cached data.
        liveData.postValue(new StatefulDataWithError<>(2, null, refreshError));
    }

    /**
     * A simpler interface for a network request that does not involve caching.
     * @param <T> The data type.
     */
    public interface ValidatedCall<T> {

        /** Executes the network request synchronously. */
        default ApiResponse<T> sendRequest() throws IOException {
            return (ApiResponse<T>) execute();
        }

        /** The same as sendRequest, under the name most calls implement it by. */
        default b0_2<T> execute() throws IOException {
            return sendRequest();
        }

        /** The same as sendRequest. */
        default ApiResponse<T> execute2() throws IOException {
            return sendRequest();
        }

        /** Checks if the response body is valid. Can be used to verify 200 code results. */
         boolean isValid(T data);

        /**
         * Maps a given error string to a string resource ID.
         * @param errorMessage The error message from the server.
         * @return The corresponding string resource ID.
         */
        int getErrorResId(String errorMessage);
    }

    /**
     * A repository function to perform a network-only action.
     * Posts a loading state and runs the {@link ValidatedCall} on the executor.
     *
     * @param liveData The {@link androidx.lifecycle.MutableLiveData} to publish state updates to.
     * @param call The {@link ValidatedCall} to execute.
     * @param <T> The data type of the response (often ignored in simple calls).
     */
    public <T> void sendValidated(
            androidx.lifecycle.MutableLiveData<StatefulData<Boolean>> liveData,
            final ValidatedCall<T> call
    ) {
        KotlinIntrinsics.checkNotNullParameter(liveData, "liveData");

        // The loading state (3) is set on the calling thread before the work is queued, so it
        // always precedes the result.
        liveData.setValue(new StatefulData<>(3, false, -1));
        executor.execute(new DataSendRunnable(call, liveData, this, 1));
    }

    /**
     * A simplest interface for a network action that doesn't need data caching.
     */
    public interface SimpleCall<T> {

        /** Executes the network request synchronously. */
        default ApiResponse<T> send() throws IOException {
            return (ApiResponse<T>) execute();
        }

        /** The same as send, under the name the calls implement it by. */
        default b0_2<T> execute() throws IOException {
            return send();
        }
    }

    /**
     * Executes a {@link ValidatedCall} synchronously on the current thread.
     * Includes token refresh logic but not local auto-retry.
     *
     * @param call The {@link ValidatedCall} to execute.
     * @param <T> The data type parameter.
     * @return `true` if the request was successful and validated, `false` otherwise.
     */
    public <T> boolean executeValidated(final ValidatedCall<T> call) throws IOException {
        AccessToken validToken = sessionManager.ensureValidToken();

        if (validToken == null) {
            broadcastUnauthorized();
            return false;
        }

        ApiResponse<T> response = call.sendRequest();

        // isValid is only called for successful responses, because && short-circuits. Any side
        // effect inside it therefore runs only on success.
        if (response.isSuccessful() && call.isValid(response.body)) {
            return true;
        } else {
            int code = response.rawResponse.code;
            if (code == 401) {
                broadcastUnauthorized();
            }
            return false;
        }
    }

    /**
     * A helper that refreshes the auth token and then retries the original {@link SimpleCall}
     * using the {@link #sendOnce} logic.
     *
     * @param liveData The callback to be updated with the final state.
     * @param call The call to retry after a successful token refresh.
     * @param <T> The data type.
     */
    public <T> void refreshAndSend(
            androidx.lifecycle.MutableLiveData<StatefulDataWithError<T>> liveData,
            final SimpleCall<T> call
    ) {
        ResultPair refreshResult = sessionManager.refreshAccessToken();
        AccessToken token = (AccessToken) refreshResult.first;
        ErrorResponse refreshError = (ErrorResponse) refreshResult.second;

        if (token != null) {
            sendOnce(liveData, call, true);
            return;
        }

        boolean isInvalidRefreshToken = refreshError != null && refreshError.getCode() == 400;
        if (isInvalidRefreshToken) {
            broadcastUnauthorized();
        }

        if (refreshError == null) {
            refreshError = new ErrorResponse(500, "unknown");
        }
        // The send paths report errors as state 4, while the load paths use state 2.
        liveData.postValue(new StatefulDataWithError<>(4, null, refreshError));
    }

    /**
     * A repository function to send data using a {@link SimpleCall}.
     * Posts a loading state, then executes the network call in the background and posts the result.
     * This function does not handle caching.
     *
     * @param liveData The {@link androidx.lifecycle.MutableLiveData} to publish state updates to.
     * @param call The {@link SimpleCall} to execute.
     * @param <T> The data type of the response.
     */
    public <T> void sendData(
            androidx.lifecycle.MutableLiveData<StatefulDataWithError<T>> liveData,
            final SimpleCall<T> call
    ) {
        KotlinIntrinsics.checkNotNullParameter(liveData, "liveData");

        // The loading state is published before the task is queued, so it is always seen before
        // the outcome.
        liveData.setValue(new StatefulDataWithError<>(3, null, null));
        executor.execute(new ObservedRefreshTask(this, liveData, call));
    }

    /**
     * A helper that executes a {@link SimpleCall} once. If unauthorized, it refreshes the
     * token and retries the call once. Handles various error states.
     *
     * @param liveData The callback to be called with a state.
     * @param call The function that makes a network request.
     * @param <T> The data type.
     * @param isRetry `true` if this is a post-refresh retry, to prevent infinite loops.
     */
    public <T> void sendOnce(
            androidx.lifecycle.MutableLiveData<StatefulDataWithError<T>> liveData,
            final SimpleCall<T> call,
            boolean isRetry
    ) {
        try {
            ApiResponse<T> response = call.send();
            if (response.isSuccessful()) {
                // The body is posted as-is and may be null; nothing is cached here.
                liveData.postValue(new StatefulDataWithError<>(0, response.body, null));
                return;
            }

            int code = response.rawResponse.code;
            // On the retry, a 401 or 403 falls through to a plain error post without the
            // unauthorized broadcast.
            if ((code == 401 || code == 403) && !isRetry) {
                refreshAndSend(liveData, call);
                return;
            }

            ErrorResponse errorResponse = ErrorResponse.Companion.fromResponse(response);
            liveData.postValue(new StatefulDataWithError<>(4, null, errorResponse));

        } catch (IOException e) {
            Log.e("DataManager", "Error while sending data: " + e.getMessage());
            // Network failure
            NetworkErrorResponse errorResponse = new NetworkErrorResponse();
            liveData.postValue(new StatefulDataWithError<>(4, null, errorResponse));
        } catch (Exception e) {
            Log.e("DataManager", "Error while sending data: " + e.getMessage());
            // Some other crash
            String msg = e.getMessage();
            if (msg == null) msg = "";
            ErrorResponse errorResponse = new ErrorResponse(500, msg);
            liveData.postValue(new StatefulDataWithError<>(4, null, errorResponse));
        }
    }

    // The names screens call the four call kinds by; each hands on to the method named above.

    /** loadAndCache */
    public <T> void run(androidx.lifecycle.MutableLiveData<StatefulData<T>> liveData, CacheableCall<T> call) {
        loadAndCache(liveData, call);
    }

    /** sendValidated */
    public <T> void run(androidx.lifecycle.MutableLiveData<StatefulData<Boolean>> liveData, ValidatedCall<T> call) {
        sendValidated(liveData, call);
    }

    /** loadAndCache */
    public <T> void execute(androidx.lifecycle.MutableLiveData<StatefulData<T>> liveData, CacheableCall<T> call) {
        loadAndCache(liveData, call);
    }

    /** sendValidated */
    public <T> void execute(androidx.lifecycle.MutableLiveData<StatefulData<Boolean>> liveData, ValidatedCall<T> call) {
        sendValidated(liveData, call);
    }

    /** loadAndCache */
    public <T> void load(androidx.lifecycle.MutableLiveData<StatefulData<T>> liveData, CacheableCall<T> call) {
        loadAndCache(liveData, call);
    }

    /** loadCached */
    public <T> void load(androidx.lifecycle.MutableLiveData<StatefulDataWithError<T>> liveData, CachedCall<T> call) {
        loadCached(liveData, call);
    }

    /** sendValidated */
    public <T> void load(androidx.lifecycle.MutableLiveData<StatefulData<Boolean>> liveData, ValidatedCall<T> call) {
        sendValidated(liveData, call);
    }

    /** loadCached */
    public <T> void submit(androidx.lifecycle.MutableLiveData<StatefulDataWithError<T>> liveData, CachedCall<T> call) {
        loadCached(liveData, call);
    }

    /** sendValidated */
    public <T> void enqueue(androidx.lifecycle.MutableLiveData<StatefulData<Boolean>> liveData, ValidatedCall<T> call) {
        sendValidated(liveData, call);
    }

    /** sendValidated */
    public <T> void addSource(androidx.lifecycle.MutableLiveData<StatefulData<Boolean>> liveData, ValidatedCall<T> call) {
        sendValidated(liveData, call);
    }

    /** sendData */
    public <T> void save(androidx.lifecycle.MutableLiveData<StatefulDataWithError<T>> liveData, SimpleCall<T> call) {
        sendData(liveData, call);
    }

    /** sendData */
    public <T> void launch(androidx.lifecycle.MutableLiveData<StatefulDataWithError<T>> liveData, SimpleCall<T> call) {
        sendData(liveData, call);
    }

    /** sendData */
    public <T> void runCall(androidx.lifecycle.MutableLiveData<StatefulDataWithError<T>> liveData, SimpleCall<T> call) {
        sendData(liveData, call);
    }
}
