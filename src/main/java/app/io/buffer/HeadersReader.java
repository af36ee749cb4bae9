package app.io.buffer;

import gc.i;

import java.io.EOFException;

import app.util2.s_2;

/**
 * Reads a header block line by line under a total size budget shared by all lines.
 */
public final class HeadersReader {
  public final i source;
  public long byteLimit;

  public HeadersReader(i source) {
    this.source = source;
    // Budget of 262144 bytes, 256 KiB, for the whole header block.
    this.byteLimit = 262144L;
  }

  public final s_2 readHeaders() throws EOFException {
    s_2.a_2 builder = new s_2.a_2();

    // Read lines until the empty line that ends the header block
    while (true) {
      String line = this.source.P(this.byteLimit);
      // Each line's length is subtracted, so later lines get a smaller limit; e.g. after a
      // 100-character line 262044 remain.
      this.byteLimit -= line.length();
      boolean empty = true;
      if (line.length() != 0) {
        empty = false;
      }
      // An empty line ends the block and returns what was collected.
      if (empty) {
        return builder.d();
      }
      builder.b(line);
    }
  }
}
