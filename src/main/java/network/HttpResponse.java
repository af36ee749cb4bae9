package network;

/** What an HttpRequest brings back: the status code and the body text (null when there was none). */
public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        // The code is kept even when body is null.
        this.code = code;
        this.body = body;
    }
}
