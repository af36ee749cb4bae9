/*
 * Drives DataManager's four paths, loadAndCache, loadCached, sendValidated and sendData, with fake
 * call objects whose server answers are queued in advance. Each test reads the states DataManager
 * set from a Recorder, which keeps every value in order. The expected states use the codes listed
 * on the class below. Errors come either as a string resource id, with -1 where there is none, or
 * as an ErrorResponse parsed from the JSON body. DataManager is built with Runnable::run, which
 * runs each task at once on the calling thread, so every test can assert straight after its call.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import data.api.ApiConfig;
import data.api.SessionHolder;
import http.ApiResponse;
import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.ErrorResponse;
import net.jalvovel.jalvovel.data.NetworkErrorResponse;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * DataManager's state rules (0 done, 1 cached while refreshing, 2 load error, 3 sending, 4 send
 * error) with fake calls that implement the method names the app's calls use.
 */
@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
    /** Live data that keeps every value given to it, in order. */
    public static final class Recorder<T> extends MutableLiveData<T> {
        /**
         * A copy-on-write list lets one thread read the values while another adds to them, as
         * StubBackend.login does when it polls the size during a sign-in.
         */
        public final List<T> values = new CopyOnWriteArrayList<>();

        /**
         * Does not call super, so LiveData's own value stays unset, no observer is told, and the
         * main-thread check in LiveData.setValue is never reached.
         */
        @Override
        public void setValue(T value) {
            values.add(value);
        }

        /**
         * Records at once instead of posting to the main thread, so values posted from a worker
         * can be read without idling a looper.
         */
        @Override
        public void postValue(T value) {
            values.add(value);
        }

        /**
         * Throws IndexOutOfBoundsException when nothing has been recorded yet.
         */
        public T last() {
            return values.get(values.size() - 1);
        }
    }

    /** Answers queued per request: an ApiResponse, or an IOException to throw. */
    static final class Answers<T> {
        /**
         * A FIFO queue, so answers are used in the order then() added them, one per request.
         */
        final Queue<Object> queue = new ArrayDeque<>();

        /**
         * Returns the same object so answers can be chained.
         */
        Answers<T> then(Object answer) {
            queue.add(answer);
            return this;
        }

        /**
         * The cast is unchecked: anything that is not an IOException is returned as an
         * ApiResponse. ArrayDeque.remove throws NoSuchElementException once the queue is empty, so
         * a request beyond the queued ones ends in that exception.
         */
        @SuppressWarnings("unchecked")
        ApiResponse<T> next() throws IOException {
            Object answer = queue.remove();
            if (answer instanceof IOException) {
                throw (IOException) answer;
            }
            return (ApiResponse<T>) answer;
        }
    }

    /**
     * A cacheable call whose cache starts as "cached"; save overwrites it, so a test can read the
     * field to see whether fresh data was stored.
     */
    static final class FakeCacheable implements DataManager.CacheableCall<String> {
        final Answers<String> answers = new Answers<>();
        /**
         * Returned by isCacheValid. When true, loadAndCache fetches and posts state 1 and then 0;
         * when false, it posts the cache as done without fetching.
         */
        boolean stale = true;
        String cache = "cached";

        @Override
        public oc.b0_2<String> execute() throws IOException {
            return answers.next();
        }

        @Override
        public void save(String data) {
            cache = data;
        }

        @Override
        public String load() {
            return cache;
        }

        @Override
        public boolean isCacheValid() {
            return stale;
        }
    }

    /**
     * Built again before each test, so no state carries over between tests.
     */
    private DataManager dataManager;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        AuthTokenStore store = new AuthTokenStore(context);
        // A real TokenManager and ApiService on the Robolectric application context; the fake
        // calls answer from their own queues.
        TokenManager tokenManager = new TokenManager(store, ApiConfig.createApiService(new SessionHolder(store)));
        dataManager = new DataManager(context, tokenManager, Runnable::run);
    }

    /**
     * Wraps a Retrofit success response carrying the given body.
     */
    static <T> ApiResponse<T> ok(T body) {
        return new ApiResponse<>(Response.success(body));
    }

    /**
     * Wraps a Retrofit error response with a JSON body. Retrofit's Response.error rejects codes
     * below 400, so every error used here is at least 400.
     */
    static <T> ApiResponse<T> error(int code, String json) {
        return new ApiResponse<>(Response.<T>error(code, ResponseBody.create(MediaType.get("application/json"), json)));
    }

    @Test
    public void loadAndCache_postsTheCacheThenTheFreshData() {
        FakeCacheable call = new FakeCacheable();
        call.answers.then(ok("fresh"));
        Recorder<StatefulData<String>> liveData = new Recorder<>();

        dataManager.loadAndCache(liveData, call);

        // The stale cache comes first as state 1, then the fetched value as state 0. Both use -1
        // because there is no error.
        assertEquals(Arrays.asList(new StatefulData<>(1, "cached", -1), new StatefulData<>(0, "fresh", -1)), liveData.values);
        // The fetched value reached save.
        assertEquals("fresh", call.cache);

        // A cache that needs no refresh is posted as done, and nothing is fetched.
        call.stale = false;
        Recorder<StatefulData<String>> second = new Recorder<>();
        dataManager.loadAndCache(second, call);
        // Only state 0 with the stored value is recorded, with no state 1 before it.
        assertEquals(Arrays.asList(new StatefulData<>(0, "fresh", -1)), second.values);
        assertTrue(call.answers.queue.isEmpty());
    }

    @Test
    public void loadAndCache_loadErrorsKeepTheCachedData() {
        FakeCacheable call = new FakeCacheable();
        // A 500 answer for the first load and a network failure for the second.
        call.answers.then(error(500, "{\"code\":500,\"msg\":\"down\"}")).then(new IOException("offline"));
        Recorder<StatefulData<String>> liveData = new Recorder<>();

        dataManager.loadAndCache(liveData, call);
        // A server error maps to error_load, and the cached data stays in the posted state.
        assertEquals(new StatefulData<>(2, "cached", R.string.error_load), liveData.last());

        dataManager.loadAndCache(liveData, call);
        // An IOException maps to error_load_network instead.
        assertEquals(new StatefulData<>(2, "cached", R.string.error_load_network), liveData.last());
        // Neither failing load called save.
        assertEquals("cached", call.cache);
    }

    /**
     * Unlike loadAndCache, this path carries an ErrorResponse built from the body's code and msg,
     * and a NetworkErrorResponse when the request throws.
     */
    @Test
    public void loadCached_errorCarriesTheServersMessage() {
        final Answers<String> answers = new Answers<String>()
                .then(error(404, "{\"code\":404,\"msg\":\"no such month\"}"))
                .then(new IOException("offline"));
        // shouldRefresh always returns true, so each loadCached call downloads and uses one queued
        // answer.
        DataManager.CachedCall<String> call = new DataManager.CachedCall<String>() {
            @Override
            public ApiResponse<String> download() throws IOException {
                return answers.next();
            }

            @Override
            public void save(String data) {
            }

            @Override
            public String load() {
                return "cached";
            }

            @Override
            public boolean shouldRefresh() {
                return true;
            }
        };
        Recorder<StatefulDataWithError<String>> liveData = new Recorder<>();

        dataManager.loadCached(liveData, call);
        // State 1 has no error yet; the 404's code and message arrive with state 2.
        assertEquals(Arrays.asList(new StatefulDataWithError<>(1, "cached", null),
                new StatefulDataWithError<>(2, "cached", new ErrorResponse(404, "no such month"))), liveData.values);

        dataManager.loadCached(liveData, call);
        // A network failure keeps the cached data but swaps in a NetworkErrorResponse.
        assertEquals(new StatefulDataWithError<>(2, "cached", new NetworkErrorResponse()), liveData.last());
    }

    /**
     * sendValidated posts 3 with false, then 0 with true only when isValid accepts the body. An
     * error answer or a refused body becomes state 4 with a resource id.
     */
    @Test
    public void sendValidated_sendingThenDoneOrTheErrorTheCallPicks() {
        final Answers<String> answers = new Answers<String>()
                .then(ok("ok"))
                .then(error(400, "{\"code\":400,\"msg\":\"Failed Validation\"}"))
                .then(ok("rejected"));
        DataManager.ValidatedCall<String> call = new DataManager.ValidatedCall<String>() {
            @Override
            public oc.b0_2<String> execute() throws IOException {
                return answers.next();
            }

            @Override
            public boolean isValid(String data) {
                return "ok".equals(data);
            }

            @Override
            public int getErrorResId(String errorMessage) {
                // Maps the error text to a resource: text holding "Failed Validation" gives
                // register_validation_error, anything else gives error_send.
                return errorMessage.contains("Failed Validation") ? R.string.register_validation_error : R.string.error_send;
            }
        };
        Recorder<StatefulData<Boolean>> liveData = new Recorder<>();

        dataManager.sendValidated(liveData, call);
        // Sending starts as state 3 with false, then becomes done with true because "ok" passes
        // isValid.
        assertEquals(Arrays.asList(new StatefulData<>(3, false, -1), new StatefulData<>(0, true, -1)), liveData.values);

        dataManager.sendValidated(liveData, call);
        // The 400 answer's message holds "Failed Validation", so getErrorResId picks the
        // validation message.
        assertEquals(new StatefulData<>(4, false, R.string.register_validation_error), liveData.last());

        // A successful answer the call does not accept is a send error as well.
        dataManager.sendValidated(liveData, call);
        // Here the answer is a success, but its body "rejected" fails isValid.
        assertEquals(new StatefulData<>(4, false, R.string.error_send), liveData.last());
    }

    /**
     * sendData has no validation: success carries the body itself, and failures carry null data
     * with an ErrorResponse or a NetworkErrorResponse.
     */
    @Test
    public void sendData_sendingThenTheAnswerOrTheError() {
        final Answers<String> answers = new Answers<String>()
                .then(ok("{\"status\":\"ok\"}"))
                .then(error(409, "{\"code\":409,\"msg\":\"already enrolled\"}"))
                .then(new IOException("offline"));
        DataManager.SimpleCall<String> call = new DataManager.SimpleCall<String>() {
            @Override
            public oc.b0_2<String> execute() throws IOException {
                return answers.next();
            }
        };
        Recorder<StatefulDataWithError<String>> liveData = new Recorder<>();

        dataManager.sendData(liveData, call);
        // While sending, both data and error are null.
        assertEquals(Arrays.asList(new StatefulDataWithError<>(3, null, null),
                new StatefulDataWithError<>(0, "{\"status\":\"ok\"}", null)), liveData.values);

        dataManager.sendData(liveData, call);
        // The 409 body's code and msg become the ErrorResponse.
        assertEquals(new StatefulDataWithError<>(4, null, new ErrorResponse(409, "already enrolled")), liveData.last());

        dataManager.sendData(liveData, call);
        // A thrown IOException becomes a NetworkErrorResponse.
        assertEquals(new StatefulDataWithError<>(4, null, new NetworkErrorResponse()), liveData.last());
    }
}
