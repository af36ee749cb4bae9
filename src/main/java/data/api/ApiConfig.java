package data.api;

/**
 * Where the backend lives: the one setting for the API's base URL. It is read from the system
 * property {@value #PROPERTY} (tests and the start command point it at their local server) and is
 * the product's own host otherwise.
 */
public final class ApiConfig {
    public static final String PROPERTY = "jalvovel.api.baseUrl";
    public static final String DEFAULT_BASE_URL = "https://service.example/";

    private ApiConfig() {
    }

    public static String baseUrl() {
        return System.getProperty(PROPERTY, DEFAULT_BASE_URL);
    }
}
