/*
 * Exposes a text value directly through getText and asynchronously through observeText, plus a
 * refresh method.
 */
package source;

import async.AsyncResult;

public interface ValueSource {
    String getText();

    void refresh();

    AsyncResult<String> observeText();
}
