package app.util2;

import io.ByteSequence;
import io.DataSink;

/**
 * Request body whose bytes come from a ByteSequence written to the sink in one call.
 */
public final class SourceRequestBody extends BaseRequestBody {
    public final ByteSequence source;
    public final ContentType contentType;

    @Override
    public final long getContentLength() {
        // Length is the sequence's size, overriding the base class's -1.
        return source.size();
    }

    public SourceRequestBody(ByteSequence source, ContentType contentType) {
        super();

        this.source = source;
        this.contentType = contentType;
    }

    @Override
    public final ContentType getContentType() {
        return contentType;
    }

    @Override
    public final void writeTo(DataSink sink) {
        sink.writeSequence(source);
    }
}
