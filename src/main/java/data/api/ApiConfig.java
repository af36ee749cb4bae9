package data.api;

import com.google.gson.Gson;

import http.CallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Where the backend lives and how the app talks to it. The base URL is the one setting: it is read
 * from the system property {@value #PROPERTY} (tests and the start command point it at their local
 * server) and is the product's own host otherwise.
 */
public final class ApiConfig {
    public static final String PROPERTY = "jalvovel.api.baseUrl";
    public static final String DEFAULT_BASE_URL = "https://service.example/";

    private ApiConfig() {
    }

    public static String baseUrl() {
        // Read on every call, so the property has to be set before createApiService runs; unset,
        // DEFAULT_BASE_URL is used.
        return System.getProperty(PROPERTY, DEFAULT_BASE_URL);
    }

    /** The app's ApiService: every request carries the session's token. */
    public static ApiService createApiService(SessionHolder sessionHolder) {
        // One client per service: the interceptor reads the session on each request, so a later
        // sign-in needs no new client.
        OkHttpClient okHttp = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor(sessionHolder))
                .build();
        // Scalars is added before Gson: Retrofit uses the first converter that accepts a type, so
        // String and primitive bodies skip JSON and the rest go to Gson.
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(okHttp)
                .addCallAdapterFactory(CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(ApiService.class);
    }
}
