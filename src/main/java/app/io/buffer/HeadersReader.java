/*
 * Reads a header block line by line into Headers and stops at the first empty line.
 */
package app.io.buffer;

import okio.BufferedSource;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.internal.Internal;

public final class HeadersReader {
  public final BufferedSource source;
  public long byteLimit;

  public HeadersReader(BufferedSource source) {
    this.source = source;
    this.byteLimit = 262144L;
  }

  public final Headers readHeaders() throws IOException {
    Headers.Builder builder = new Headers.Builder();

    // Read lines until the empty line that ends the header block
    while (true) {
      String line = this.source.readUtf8LineStrict(this.byteLimit);
      // byteLimit is one budget for the whole block. Each line's length is subtracted from it, so
      // later lines get a smaller limit, and an over-long block makes readUtf8LineStrict throw.
      this.byteLimit -= line.length();
      boolean empty = true;
      if (line.length() != 0) {
        empty = false;
      }
      if (empty) {
        return builder.build();
      }
      Internal.instance.addLenient(builder, line);
    }
  }
}
