package app.util2;

import java.io.IOException;

/**
 * An HTTP error body (okhttp3.ResponseBody) under the name the data layer reads it by. The text is
 * read once and kept, so it can be asked for more than once.
 */
public class HttpBody {
    public final okhttp3.ResponseBody body;
    private String text;

    public HttpBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public synchronized String string() throws IOException {
        if (text == null) {
            // A ResponseBody's stream can be consumed only once. Keeping the text lets later calls
            // return it, and synchronized stops two threads from both reading the stream.
            text = body.string();
        }
        return text;
    }
}
