/*
 * Contract for handling a request together with its response; DEFAULT is one shared
 * DefaultCallback.
 */
package app.util2;

import callbacks.DefaultCallback;

public interface Callback {
    DefaultCallback DEFAULT = new DefaultCallback();

    void handle(HttpRequest request, HttpResponse response);
}
