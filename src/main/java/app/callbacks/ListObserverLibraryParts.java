/*
 * Holds four library callbacks that share one untyped target field: a database helper's
 * writable-database getter, the cct transport backend's gzip JSON POST, Crashlytics' hook that
 * attaches to the analytics connector once its provider resolves, and a task continuation that
 * copies a finished task into a TaskCompletionSource. Each method casts target to the type it
 * needs, so only the method matching the stored object can run. sendRequest turns connect and
 * encode failures into status responses rather than exceptions, and handle swaps the analytics
 * hub's listener and sink under the hub's lock.
 */
package app.callbacks;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Provider;
import wrappers.Wrapper;
import json.JsonParser;
import json.TimeResponse;
import logging.Lists;
import app.callback.DatabaseHelper;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import executors.BackgroundExecutors;
import app.handler.AnalyticsHub;
import app.handler.CrashlyticsListener;
import libversion.CrashlyticsBridge;
import events.EventForwarder;
import pending.PendingEvent;

/**
 * The library lambdas R8 merged into ListObserver (a Room database getter, the cct transport backend's
 * request, Crashlytics' analytics-connector hook, a Play services tasks continuation), moved here out
 * of the app's observer. The libraries ship their own; this file stays out of the build.
 */
final class ListObserverLibraryParts {
    /**
     * Each method casts this to its own type (DatabaseHelper, TransportBackend, AnalyticsHub or
     * TaskCompletionSource); a mismatch throws ClassCastException.
     */
    private Object target;

    public final Object getDatabase() {
        return ((DatabaseHelper) this.target).getWritableDatabase();
    }

    public final Object sendRequest(Object obj) throws IOException {
        TransportBackend transportBackend = (TransportBackend) this.target;
        TransportBackend.Request request = (TransportBackend.Request) obj;
        Objects.requireNonNull(transportBackend);
        Lists.debug("CctTransportBackend", "Making request to: %s", request.url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
        // Connecting may take up to 30000 ms, which is 30 seconds; the read timeout comes from the
        // backend's readTimeout.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(transportBackend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects aren't followed, so a 301, 302 or 307 reaches the caller below with its
        // Location instead of being replayed.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
        // The request body is gzip-compressed JSON, and Accept-Encoding lets the reply come back
        // gzipped too, which the 200 branch checks.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = request.apiKey;
        // The API key header is sent only when the request carries one.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                // The encoder writes the payload through gzip into the connection; closing the
                // gzip stream writes its trailer and closes the connection's output stream before
                // the response code is read below. A close failure during an earlier error is
                // attached as suppressed, so the encoder's exception is the one that propagates.
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    transportBackend.encoder.encode(request.payload, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                } catch (Throwable th4) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th7) {
                        th4.addSuppressed(th7);
                    }
                    throw th4;
                }
                gZIPOutputStream.close();
            } catch (Throwable th5) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th6) {
                        th5.addSuppressed(th6);
                    }
                }
                throw th5;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e2) {
            Lists.error("CctTransportBackend", "Couldn't open connection, returning with 500", e2);
            return new TransportBackend.Response(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Lists.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new TransportBackend.Response(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        Lists.info("Status Code: " + responseCode);
        Lists.info("Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
        Lists.info("Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new TransportBackend.Response(responseCode, new URL(headerField), 0L);
        } else if (responseCode != 200) {
            // Any other non-200 code, such as 404 or 500, returns at once with no body read.
            return new TransportBackend.Response(responseCode, null, 0L);
        } else {
            TransportBackend.Response response;
            InputStream inputStream = httpURLConnection.getInputStream();
            try {
                InputStream inputStream2;
                // The body is unzipped only when the server says gzip; otherwise the raw stream is
                // parsed.
                if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                    inputStream2 = new GZIPInputStream(inputStream);
                } else {
                    inputStream2 = inputStream;
                }
                try {
                    // The body is parsed as a TimeResponse whose value becomes the response's
                    // third field; for every other outcome that field is 0.
                    response = new TransportBackend.Response(responseCode, null, ((TimeResponse) JsonParser.parse(new BufferedReader(new InputStreamReader(inputStream2)))).value);
                } catch (Throwable th) {
                    if (inputStream2 != null) {
                        try {
                            inputStream2.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                if (inputStream2 != null) {
                    inputStream2.close();
                }
            } catch (Throwable th3) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable th8) {
                        th3.addSuppressed(th8);
                    }
                }
                throw th3;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return response;
        }
    }

    @Override
    public final void handle(Provider provider) {
        AnalyticsConnector.AnalyticsConnectorHandle handle;
        AnalyticsHub analyticsHub = (AnalyticsHub) this.target;
        Objects.requireNonNull(analyticsHub);
        KotlinIntrinsics.logger.info("AnalyticsConnector now available.");
        AnalyticsConnector analyticsConnector = (AnalyticsConnector) provider.get();
        Wrapper wrapper = new Wrapper(analyticsConnector, 5);
        CrashlyticsListener crashlyticsListener = new CrashlyticsListener();
        // Registers under the "clx" origin first; only if that returns null does it retry with
        // "crash", and a handle from that fallback is kept but logged with a warning to update the
        // analytics SDK.
        AnalyticsConnector.AnalyticsConnectorHandle handle2 = analyticsConnector.registerAnalyticsConnectorListener("clx", crashlyticsListener);
        if (handle2 == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = analyticsConnector.registerAnalyticsConnectorListener("crash", crashlyticsListener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        } else {
            handle = handle2;
        }
        // A non-null handle from either origin means the listener is registered; if both are null,
        // the hub is left unchanged and a warning is logged.
        if (handle != null) {
            KotlinIntrinsics.logger.info("Registered Firebase Analytics listener.");
            CrashlyticsBridge crashlyticsBridge = new CrashlyticsBridge(5);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            EventForwarder eventForwarder = new EventForwarder(wrapper);
            // Under the hub's lock, each queued pending event is handed to the new bridge, and
            // then the listener and the hub are pointed at the bridge and forwarder, so code that
            // also locks the hub sees the replay and the switch as one step.
            synchronized (analyticsHub) {
                for (PendingEvent pendingEvent : (ArrayList<PendingEvent>) analyticsHub.pendingEvents) {
                    crashlyticsBridge.registerBreadcrumbReceiver(pendingEvent);
                }
                crashlyticsListener.otherEvents = crashlyticsBridge;
                crashlyticsListener.crashlyticsEvents = eventForwarder;
                analyticsHub.listener = crashlyticsBridge;
                analyticsHub.eventSink = eventForwarder;
            }
        } else {
            KotlinIntrinsics.logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = BackgroundExecutors.EXECUTOR;
        // A successful task passes its result to the source, which completes the source's own
        // task.
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        // A task that isn't successful but reports no exception, as a canceled task does, makes
        // requireNonNull throw NullPointerException instead of setting the source.
        Objects.requireNonNull(exception);
        taskCompletionSource.setException(exception);
        return null;
    }
}
