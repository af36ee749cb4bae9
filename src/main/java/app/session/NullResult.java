/*
 * Implements Deferred<Object> while declaring no fields or methods of its own.
 */
package app.session;

import async.Deferred;

public final class NullResult implements Deferred<Object> {
}
