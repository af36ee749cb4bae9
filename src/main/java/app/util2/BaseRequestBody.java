package app.util2;

import io.DataSink;

/**
 * Base for HTTP request bodies that write their content to a DataSink.
 */
public abstract class BaseRequestBody {
    public long getContentLength() {
        // -1 means the length is unknown; subclasses that know it override this.
        return -1L;
    }

    public abstract ContentType getContentType();

    public abstract void writeTo(DataSink sink);
}
