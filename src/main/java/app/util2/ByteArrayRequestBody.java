/*
 * Sends a slice of a byte array as a request body: writeTo copies byteCount bytes starting at
 * offset into the sink, and getContentLength reports that same count.
 */
package app.util2;

import java.io.IOException;

import okhttp3.MediaType;
import okio.BufferedSink;

public final class ByteArrayRequestBody extends BaseRequestBody {
    public final byte[] bytes;
    public final MediaType contentType;
    public final int byteCount;
    public final int offset;

    /**
     * Takes byteCount before offset, so the two ints are easy to swap; the array is kept by
     * reference, not copied.
     */
    public ByteArrayRequestBody(byte[] bytes, MediaType contentType, int byteCount, int offset) {
        super();

        this.bytes = bytes;
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.offset = offset;
    }

    @Override
    public final long getContentLength() {
        return byteCount;
    }

    @Override
    public final MediaType getContentType() {
        return contentType;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        sink.write(bytes, offset, byteCount);
    }
}
