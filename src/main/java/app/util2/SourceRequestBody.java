/*
 * Sends a ByteString as a request body, writing all of it to the sink in one call and reporting
 * its size as the content length.
 */
package app.util2;

import java.io.IOException;

import okhttp3.MediaType;
import okio.BufferedSink;
import okio.ByteString;

/**
 * Request body whose bytes come from a ByteString written to the sink in one call.
 */
public final class SourceRequestBody extends BaseRequestBody {
    public final ByteString source;
    public final MediaType contentType;

    @Override
    public final long getContentLength() {
        // Equals the number of bytes writeTo emits, since both use the whole ByteString.
        return source.size();
    }

    public SourceRequestBody(ByteString source, MediaType contentType) {
        super();

        this.source = source;
        this.contentType = contentType;
    }

    @Override
    public final MediaType getContentType() {
        return contentType;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        sink.write(source);
    }
}
