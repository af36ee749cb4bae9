/*
 * Serves several unrelated callbacks through one class: each instance holds a target object and a
 * type code, and each method casts the target to the one type it needs, so an instance works only
 * for the methods that match how it was built. The auth helpers pass requests to an AuthApiClient
 * target, with callbacks that report to an AuthResultSink. handle and accept branch on the type
 * code, and the other methods serve topic sync, map lifecycle delegates, calendar labels, settings
 * parsing, barcode encoding and proto writing. A wrong target kind throws ClassCastException.
 */
package maps.lifecycle;

import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.activity.result.AuthApiClient;

import com.google.android.gms.common.api.Status;
import com.google.firebase.messaging.FirebaseMessaging;

import auth.AccountInfoCallback;
import auth.AccountRequest;
import auth.AccountUpdateCallback;
import auth.AccountUpdateRequest;
import auth.AssertionResult;
import auth.AuthCallback;
import auth.AuthClient;
import auth.AuthOperation;
import auth.AuthResultSink;
import auth.BufferedCodedOutput;
import auth.CodedOutput;
import auth.CreateAuthUriResponse;
import auth.EmailRequest;
import auth.FailureResponse;
import auth.LookupRequest;
import auth.Pinger;
import auth.ProtoMessage;
import auth.RefreshTokenRequest;
import auth.SignInCallback;
import auth.SignInResponse;
import auth.TaskCompletingCallback;
import auth.TokenLookupCallback;
import auth.TokenResponse;

import autherrors.ErrorMapper;

import barcode.BarcodeEncoder;
import barcode.CodeFormat;
import barcodecommon.BitGrid;

import calendar.DayFormatter;
import calendarmodel.CalendarDay;

import callbacks.DispatcherCallback;

import credentials.CredentialData;

import dispatch.DispatchTarget;

import api.internal.ResultAcceptor;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.logging.Logger;

import common.Checks;

import org.json.JSONException;
import org.json.JSONObject;

import topics.TopicSyncer;

import mediation.AdsEnvironment;
import mediation.AdsLog;
import mediation.AdsUtils;
import mediation.DefaultSettingsParser;
import mediation.RequestClock;

import service.ServiceClient;
import service.ServiceInterface;
import service.ServiceTaskCallback;

import settings.SettingsHelper;
import settingsdata.SettingsData;

import tasks.CompleteListener;
import tasks.SuccessListener;
import tasks.TaskHandle;
import tasks.TaskSource;

import util.Utility;

public final class Dispatcher
  implements DispatchTarget, ResultAcceptor, Pinger, AuthCallback, SuccessListener, CompleteListener, BarcodeEncoder, DayFormatter {

    // selects which of the implemented callbacks this instance serves
    public final int type;
    /**
     * Shared by every method; its runtime type must match the method called, for example
     * AuthApiClient for the auth helpers, a CharSequence array for format, or an OutputStream for
     * writeTo.
     */
    public final Object target;

    /**
     * Stores obj as the target; LifecycleDelegate builds one with itself and type 0, so
     * setDelegate can reach it.
     */
    public Dispatcher(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    /**
     * Only the second object becomes the target, and the first is not kept.
     */
    public Dispatcher(Object obj, Object obj2, int type) {
        this.type = type;
        this.target = obj2;
    }

    /**
     * Needs at least twelve labels so format can index months 1 to 12; a null or shorter array is
     * rejected before the object exists.
     */
    public Dispatcher(CharSequence[] charSequenceArr) {
        this.type = 14;
        if (charSequenceArr == null) {
            throw new IllegalArgumentException("Label array cannot be null");
        } else if (charSequenceArr.length >= 12) {
            this.target = charSequenceArr;
        } else {
            throw new IllegalArgumentException("Label array is too short");
        }
    }

    /**
     * Looks up the account for the access token, and TokenLookupCallback, which receives this
     * dispatcher, carries the sink, token and update request forward.
     */
    public static final void createAuthUri(Dispatcher dispatcher, AuthResultSink resultSink, TokenResponse tokenResponse, AccountUpdateRequest updateRequest, AuthCallback callback) {
        Objects.requireNonNull(resultSink, "null reference");
        Objects.requireNonNull(tokenResponse, "null reference");
        Objects.requireNonNull(callback, "null reference");
        LookupRequest lookupRequest = new LookupRequest(tokenResponse.accessToken, 2);
        ((AuthApiClient) dispatcher.target).lookupAccount(lookupRequest, new TokenLookupCallback(dispatcher, callback, resultSink, tokenResponse, updateRequest));
    }

    /**
     * Works like signInWithCredential with a null provider id and a null credential.
     */
    public static final void signInWithEmail(Dispatcher dispatcher, TokenResponse tokenResponse, String str, Boolean bool, AuthResultSink resultSink, AuthCallback callback) {
        dispatcher.signInWithCredential(tokenResponse, (String) null, str, bool, (CredentialData) null, resultSink, callback);
    }

    public static final void sendCredentialResult(Dispatcher dispatcher, SignInResponse response, AuthResultSink resultSink, AuthCallback callback) {
        boolean z = false;
        // Failure is chosen when confirmation is needed or an error message is present; otherwise
        // the response is turned into a token and signed in.
        if (response.needsConfirmation || !TextUtils.isEmpty(response.errorMessage)) {
            z = true;
        }
        if (z) {
            CredentialData credential = response.getCredential();
            String str = response.email;
            String str2 = response.tenantId;
            // Needing confirmation gives status code 17012, and any other failure maps its error
            // message through ErrorMapper.
            Status status = response.needsConfirmation ? new Status(17012, (String) null) : ErrorMapper.toStatus(response.errorMessage);
            FailureResponse failureResponse = new FailureResponse(status, credential, str, str2);
            Objects.requireNonNull(resultSink);
            try {
                resultSink.callbacks.onFailureWithCredential(failureResponse);
            } catch (RemoteException e) {
                resultSink.logger.error("RemoteException when sending failure result with credential", e);
            }
        } else {
            // Rebuilds a Bearer token from the refresh token, id token and expiry carried in the
            // response.
            TokenResponse tokenResponse = new TokenResponse(response.refreshToken, response.idToken, Long.valueOf(response.expiresIn), "Bearer");
            dispatcher.signInWithCredential(tokenResponse, response.providerId, response.rawUserInfo, response.isNewUser, response.getCredential(), resultSink, callback);
        }
    }

    /**
     * All five references are checked first, so a null one fails here before any request is sent.
     */
    public static final void verifyAssertion(Dispatcher dispatcher, AuthResultSink resultSink, TokenResponse tokenResponse, AssertionResult assertionResult, AccountUpdateRequest updateRequest, AuthCallback callback) {
        Objects.requireNonNull(resultSink, "null reference");
        Objects.requireNonNull(tokenResponse, "null reference");
        Objects.requireNonNull(assertionResult, "null reference");
        Objects.requireNonNull(updateRequest, "null reference");
        Objects.requireNonNull(callback, "null reference");
        ((AuthApiClient) dispatcher.target).updateAccount(updateRequest, new AccountUpdateCallback(updateRequest, assertionResult, resultSink, tokenResponse, callback));
    }

    @Override
    public final void onResult(Object obj) {
        // Expects a CreateAuthUriResponse and an AuthResultSink target; a RemoteException from the
        // sink's callbacks is logged and dropped.
        CreateAuthUriResponse response = (CreateAuthUriResponse) obj;
        AuthResultSink resultSink = (AuthResultSink) this.target;
        Objects.requireNonNull(resultSink);
        try {
            resultSink.callbacks.onCreateAuthUriResponse(response);
        } catch (RemoteException e) {
            resultSink.logger.error("RemoteException when sending create auth uri response.", e);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Starts a topic sync at once only when auto init is on, the store has a pending operation
        // and no sync is already scheduled.
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicSyncer topicSyncer = (TopicSyncer) obj;
        if (firebaseMessaging.autoInit.isEnabled() && topicSyncer.store.nextOperation() != null) {
            boolean z = false;
            // The scheduled flag is read under the syncer's lock, and the sync itself starts after
            // the lock is released.
            synchronized (topicSyncer) {
                if (topicSyncer.syncScheduled) {
                    z = true;
                }
            }
            if (!z) {
                topicSyncer.startSync(0L);
            }
        }
    }

    @Override
    public final CharSequence format(CalendarDay calendarDay) {
        // Months are one-based, so month 3 reads labels[2], and the result is that label, a space
        // and the year number.
        return new SpannableStringBuilder().append(((CharSequence[]) this.target)[calendarDay.date.month - 1]).append(" ").append(String.valueOf(calendarDay.date.year));
    }

    /**
     * Cancels the scheduled future when the task completes, without interrupting it if it is
     * already running.
     */
    @Override
    public final void onComplete(TaskHandle task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public final void handle(String str) {
        // Type 2 pings the URL and uses the target as an optional User-Agent; every other type
        // treats the target as an AuthResultSink and reports the string as a failure status.
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 2:
                try {
                    // A null str still logs, written as the text null.
                    String concat = String.valueOf(str).length() != 0 ? "Pinging URL: ".concat(String.valueOf(str)) : new String("Pinging URL: ");
                    AdsLog.debug(concat);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
                    try {
                        AdsUtils adsUtils = AdsEnvironment.current.utils;
                        String str2 = (String) obj;
                        // Both timeouts are sixty seconds, redirects are followed and caches are
                        // off.
                        httpURLConnection.setConnectTimeout(60000);
                        httpURLConnection.setInstanceFollowRedirects(true);
                        httpURLConnection.setReadTimeout(60000);
                        if (str2 != null) {
                            httpURLConnection.setRequestProperty("User-Agent", str2);
                        }
                        httpURLConnection.setUseCaches(false);
                        new RequestClock();
                        RequestClock.now();
                        int responseCode = httpURLConnection.getResponseCode();
                        RequestClock.now();
                        // Any status outside 200 to 299 is only logged, so 204 passes quietly and
                        // 404 produces a warning.
                        if (responseCode < 200 || responseCode >= 300) {
                            AdsLog.warn("Received non-success response code " + responseCode + " from pinging URL: " + str);
                        }
                    } finally {
                        // Disconnects even when reading the status fails.
                        httpURLConnection.disconnect();
                    }
                } catch (IndexOutOfBoundsException e) {
                    String message = e.getMessage();
                    // The capacity adds 32 for the fixed text: 30 for the prefix plus 2 for the
                    // period and space.
                    StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 32 + String.valueOf(message).length());
                    sb.append("Error while parsing ping URL: ");
                    sb.append(str);
                    sb.append(". ");
                    sb.append(message);
                    AdsLog.warn(sb.toString());
                } catch (IOException | RuntimeException e2) {
                    String message2 = e2.getMessage();
                    // Here 27 is the 25-character prefix plus the period and space.
                    StringBuilder sb2 = new StringBuilder(String.valueOf(str).length() + 27 + String.valueOf(message2).length());
                    sb2.append("Error while pinging URL: ");
                    sb2.append(str);
                    sb2.append(". ");
                    sb2.append(message2);
                    AdsLog.warn(sb2.toString());
                }
                return;
            default:
                ((AuthResultSink) obj).onFailure(ErrorMapper.toStatus(str));
                return;
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Type 3 submits a ServiceTaskCallback for the task source to the client's service; any
        // other type runs the target AuthOperation.
        switch (this.type) {
            case 3:
                ((ServiceInterface) ((ServiceClient) obj).getService()).submit(new ServiceTaskCallback((TaskSource) obj2));
                return;
            default:
                AuthOperation operation = (AuthOperation) this.target;
                AuthClient authClient = (AuthClient) obj;
                TaskSource taskSource = (TaskSource) obj2;
                Objects.requireNonNull(operation);
                // The completing callback is set before execute so that the operation's result can
                // finish the task source.
                operation.callback = new TaskCompletingCallback(operation, taskSource);
                authClient.getService().execute(operation.request, operation.listener);
                return;
        }
    }

    public final SettingsData parseSettings(JSONObject jSONObject) throws JSONException {
        // Version 3 JSON uses SettingsHelper and any other version uses the default parser; a
        // missing settings_version key throws JSONException.
        return (jSONObject.getInt("settings_version") != 3 ? new DefaultSettingsParser() : new SettingsHelper()).parse((SettingsHelper) this.target, jSONObject);
    }

    public final void fetchProvidersForEmail(String str, AuthCallback callback) {
        // Parses the string as a token: a still-valid token is returned at once, and otherwise its
        // refresh token is sent and DispatcherCallback mode 4 handles the answer.
        Checks.checkNotEmpty(str);
        TokenResponse tokenResponse = TokenResponse.fromJson(str);
        if (tokenResponse.isValid()) {
            callback.onResult(tokenResponse);
            return;
        }
        RefreshTokenRequest refreshRequest = new RefreshTokenRequest(tokenResponse.refreshToken);
        ((AuthApiClient) this.target).refreshToken(refreshRequest, new DispatcherCallback(this, callback, 4));
    }

    public final void getAccountInfo(AccountRequest accountRequest, AuthResultSink resultSink) {
        Objects.requireNonNull(resultSink, "null reference");
        ((AuthApiClient) this.target).requestAccount(accountRequest, new AccountInfoCallback(this, resultSink, 0));
    }

    /**
     * The result reaches the sink through DispatcherCallback mode 3.
     */
    public final void sendPasswordResetEmail(EmailRequest emailRequest, AuthResultSink resultSink) {
        ((AuthApiClient) this.target).sendEmail(emailRequest, new DispatcherCallback(this, resultSink, 3));
    }

    public final void setDelegate(ClientCallbacks callbacks) {
        // The delegate is set first because each queued action reads it when it runs. Actions run
        // in queue order, and then the queue and saved state are cleared so a later call does not
        // run them again.
        LifecycleDelegate lifecycleDelegate = (LifecycleDelegate) this.target;
        lifecycleDelegate.delegate = callbacks;
        Iterator<LifecycleAction> iterator = lifecycleDelegate.pendingActions.iterator();
        while (iterator.hasNext()) {
            LifecycleAction action = iterator.next();
            ClientCallbacks current = ((LifecycleDelegate) this.target).delegate;
            action.execute();
        }
        lifecycleDelegate.pendingActions.clear();
        lifecycleDelegate.savedState = null;
    }

    public final void signInWithCredential(TokenResponse tokenResponse, String str, String str2, Boolean bool, CredentialData credential, AuthResultSink resultSink, AuthCallback callback) {
        // Looks up the account for the access token and hands every sign-in detail to
        // SignInCallback to finish.
        Objects.requireNonNull(callback, "null reference");
        Objects.requireNonNull(resultSink, "null reference");
        LookupRequest lookupRequest = new LookupRequest(tokenResponse.accessToken, 2);
        ((AuthApiClient) this.target).lookupAccount(lookupRequest, new SignInCallback(callback, str2, str, bool, credential, resultSink, tokenResponse));
    }

    /**
     * Stores into the target map and returns this so that calls can be chained.
     */
    public final Dispatcher put(Object obj, Object obj2) {
        ((Map) this.target).put(obj, obj2);
        return this;
    }

    public final void writeTo(ProtoMessage message) throws IOException {
        // The target stream is closed in finally, even when serialization fails, so one stream
        // serves a single write.
        try {
            OutputStream outputStream = (OutputStream) this.target;
            Objects.requireNonNull(message);
            // The buffer size is the message size capped at 4096 bytes, so a 100-byte message gets
            // 100 and a 10000-byte one gets 4096.
            int q = message.getSerializedSize();
            Logger logger = CodedOutput.logger;
            if (q > 4096) {
                q = 4096;
            }
            BufferedCodedOutput output = new BufferedCodedOutput(outputStream, q);
            message.writeTo(output);
            // Flushes only when bytes remain in the buffer after writing.
            if (output.position > 0) {
                output.flushBuffer();
            }
        } finally {
            ((OutputStream) this.target).close();
        }
    }

    @Override
    public final BitGrid encode(String str, CodeFormat format, Map map) {
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(CodeFormat.QR_CODE)));
    }

    /**
     * Rejects a null wrapper and uses type 9.
     */
    public Dispatcher(ObjectWrapper objectWrapper) {
        this.type = 9;
        Objects.requireNonNull(objectWrapper, "null reference");
        this.target = objectWrapper;
    }

    public Dispatcher(AuthApiClient apiClient) {
        this.type = 6;
        this.target = apiClient;
    }

    /**
     * The argument is not used; the target is a new map from Utility.newMap(33), filled through
     * put.
     */
    public Dispatcher(int i) {
        this.type = 15;
        this.target = Utility.newMap(33);
    }
}
