package app.util2;

import java.io.IOException;

import okhttp3.MediaType;
import okio.BufferedSink;

/**
 * Base for HTTP request bodies that write their content to a BufferedSink.
 */
public abstract class BaseRequestBody {
    public long getContentLength() {
        // -1 means the length is unknown; subclasses that know it override this.
        return -1L;
    }

    public abstract MediaType getContentType();

    public abstract void writeTo(BufferedSink sink) throws IOException;
}
