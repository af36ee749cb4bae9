/*
 * Adapts one object to several callback interfaces. The kind set by the constructor decides which
 * branch handleResult and onFailure take and what the untyped fields target, callback and listener
 * hold. For kinds 2 to 5 and the default, a token or account result comes into handleResult and
 * becomes the next request. That request goes to a Dispatcher, or to the c_2 held in its target,
 * and this object or a wrapper of it receives the next result. Failures reach the CallbackRelay as
 * a Status, or go straight to a FailureCallback for kind 5. The load-failure methods log an ad
 * error and forward it to a RemoteAdListener.
 */
package app.bridge;

import android.os.RemoteException;

import ads.LoadError;

import authapi.AccountInfoResponse;
import authapi.AccountUpdateRequest;
import authapi.CallbackRelay;
import authapi.CredentialRequest;
import authapi.FailureCallback;
import authapi.ProfileUpdateRequest;
import authapi.SuccessCallback;
import authapi.TokenRequest;
import authapi.TokenResponse;
import authapi.UserLookup;
import authapi.UserRecord;

import cache.BoundedCache;

import callbacks.IndexedCallback;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.common.api.Status;

import common.Preconditions;

import credentials.Credential;
import credentials.ProfileChange;

import java.util.List;

import maps.lifecycle.Dispatcher;

import mediation.LoadListener;
import mediation.SecondaryLoadListener;
import mediation.TertiaryLoadListener;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.AdsLogger;
import runtime.RemoteAdListener;

import status.StatusMapper;

public final class CallbackDispatcher implements JsonBody, LoadListener, SecondaryLoadListener, TertiaryLoadListener, FailureCallback, SuccessCallback {

    // selects which of the callback behaviours below this instance has
    public final int kind;

    /**
     * Each constructor fixes what these three fields hold, and every cast below relies on that
     * pairing. For example, kind 3 keeps the Dispatcher in listener, the AccountUpdateRequest in
     * target and the CallbackRelay in callback.
     */
    public Object target;
    public Object callback;
    public Object listener;

    /**
     * Kind 0 stores the first adapter in callback and the second in target.
     */
    public CallbackDispatcher(final CustomEventAdapter adapter, final CustomEventAdapter target, final SecondaryLoadListener listener) {
        this.kind = 0;
        this.callback = adapter;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void handleResult(final Object o) {
        switch (this.kind) {
            // The Credential in target plus the new access token form the account-info request,
            // and the relay in callback receives the outcome.
            case 2: {
                final TokenResponse response = (TokenResponse) o;
                final CredentialRequest request = new CredentialRequest((Credential) this.target, response.accessToken);
                ((Dispatcher) this.listener).getAccountInfo(request, (CallbackRelay) this.callback);
                return;
            }
            // Mutates the stored request in place with the fresh token, then sends it through the
            // c_2 held by the Dispatcher. The MessengerIpcClient wrapper gets this object as both
            // of its fields, so its result path reads listener and callback from here.
            case 3: {
                final TokenResponse response = (TokenResponse) o;
                final AccountUpdateRequest request = (AccountUpdateRequest) this.target;
                request.accessToken = response.accessToken;
                ((androidx.activity.result.c_2) ((Dispatcher) this.listener).target).j0(request, new MessengerIpcClient(this, this, null));
                return;
            }
            // Builds a TokenRequest from the access token and the string in target, and passes it
            // on with an IndexedCallback wrapping this object.
            case 4: {
                final TokenResponse response = (TokenResponse) o;
                final TokenRequest request = new TokenRequest(response.accessToken, (String) this.target);
                ((androidx.activity.result.c_2) ((Dispatcher) this.listener).target).k0(request, new IndexedCallback(this, 6));
                return;
            }
            case 5: {
                final List<UserRecord> users = ((AccountInfoResponse) o).result.users;
                // A null or empty list is reported as the failure "No users"; otherwise only the
                // first user is passed on, together with the TokenResponse held in callback.
                if (users != null && !users.isEmpty()) {
                    ((UserLookup) this.listener).handler.onUserLoaded((TokenResponse) this.callback, users.get(0));
                } else {
                    ((FailureCallback) this.target).onFailure("No users");
                }
                return;
            }
            // Any kind other than 2 to 5 lands here and treats target as a ProfileChange.
            default: {
                final TokenResponse response = (TokenResponse) o;
                final ProfileUpdateRequest request = new ProfileUpdateRequest();
                request.setToken(response.accessToken);
                final ProfileChange change = (ProfileChange) this.target;
                // A field counts as changed when its flag is set or a new value is present. A
                // change with a null value becomes a deletion entry, so displayNameChanged true
                // with displayName null adds "DISPLAY_NAME" to the deletions.
                if (change.displayNameChanged || change.displayName != null) {
                    final String displayName = change.displayName;
                    if (displayName == null) {
                        request.deletions.names.add("DISPLAY_NAME");
                    } else {
                        request.displayName = displayName;
                    }
                }
                final ProfileChange photoChange = (ProfileChange) this.target;
                if (photoChange.photoChanged || photoChange.photoUri != null) {
                    final String photoUrl = photoChange.photoUrl;
                    if (photoUrl == null) {
                        request.deletions.names.add("PHOTO_URL");
                    } else {
                        request.photoUrl = photoUrl;
                    }
                }
                Dispatcher.updateProfile((Dispatcher) this.listener, (CallbackRelay) this.callback, response, request, this);
                return;
            }
        }
    }

    /**
     * Logs the code, message and domain, then forwards the error to the RemoteAdListener held in
     * target by the kind 1 constructor. A RemoteException is logged and swallowed, so the caller
     * never learns the listener was not reached.
     */
    public final void reportLoadFailure(final LoadError error) {
        Preconditions.e("#008 Must be called on the main UI thread.");
        final int code = error.code;
        final String message = error.message;
        final String domain = error.domain;
        final int length = String.valueOf(message).length();
        final int length1 = String.valueOf(domain).length();
        // The builder is presized for 86 characters of fixed text, plus 11 for the longest int
        // code such as -2147483648, plus the message and domain lengths. String.valueOf makes a
        // null message or domain count, and print, as "null".
        AdsLogger.log(new StringBuilder(length + 97 + length1)
                .append("Adapter called onAdFailedToLoad with error. ErrorCode: ").append(code).append(". ErrorMessage: ")
                .append(message).append(". ErrorDomain: ").append(domain).toString());
        try {
            ((RemoteAdListener) this.target).onLoadFailed(error.toRemote());
        } catch (RemoteException ex) {
            AdsLogger.logError("#007 Could not call remote method.", ex);
        }
    }

    /**
     * Runs the same logging and forwarding steps as reportLoadFailure, through the same target.
     */
    public final void reportLoadFailureAlt(final LoadError error) {
        Preconditions.e("#008 Must be called on the main UI thread.");
        final int code = error.code;
        final String message = error.message;
        final String domain = error.domain;
        final int length = String.valueOf(message).length();
        final int length1 = String.valueOf(domain).length();
        AdsLogger.log(new StringBuilder(length + 97 + length1)
                .append("Adapter called onAdFailedToLoad with error. ErrorCode: ").append(code).append(". ErrorMessage: ")
                .append(message).append(". ErrorDomain: ").append(domain).toString());
        try {
            ((RemoteAdListener) this.target).onLoadFailed(error.toRemote());
        } catch (RemoteException ex) {
            AdsLogger.logError("#007 Could not call remote method.", ex);
        }
    }

    /**
     * Again the same log-and-forward sequence, with the same swallowed RemoteException.
     */
    public final void reportLoadFailureRetry(final LoadError error) {
        Preconditions.e("#008 Must be called on the main UI thread.");
        final int code = error.code;
        final String message = error.message;
        final String domain = error.domain;
        final int length = String.valueOf(message).length();
        final int length1 = String.valueOf(domain).length();
        AdsLogger.log(new StringBuilder(length + 97 + length1)
                .append("Adapter called onAdFailedToLoad with error. ErrorCode: ").append(code).append(". ErrorMessage: ")
                .append(message).append(". ErrorDomain: ").append(domain).toString());
        try {
            ((RemoteAdListener) this.target).onLoadFailed(error.toRemote());
        } catch (RemoteException ex) {
            AdsLogger.logError("#007 Could not call remote method.", ex);
        }
    }

    @Override
    public final void onFailure(final String s) {
        // Kind 5 forwards the raw message to the FailureCallback in target; every other kind
        // converts it with StatusMapper and fails the CallbackRelay in callback.
        switch (this.kind) {
            case 2: {
                final Status status = StatusMapper.fromMessage(s);
                ((CallbackRelay) this.callback).fail(status);
                return;
            }
            case 3: {
                final Status status = StatusMapper.fromMessage(s);
                ((CallbackRelay) this.callback).fail(status);
                return;
            }
            case 4: {
                final Status status = StatusMapper.fromMessage(s);
                ((CallbackRelay) this.callback).fail(status);
                return;
            }
            case 5:
                ((FailureCallback) this.target).onFailure(s);
                return;
            default: {
                final Status status = StatusMapper.fromMessage(s);
                ((CallbackRelay) this.callback).fail(status);
                return;
            }
        }
    }

    @Override
    public final String toJson() throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("email", (String) this.target);
        jsonObject.put("password", (String) this.callback);
        jsonObject.put("returnSecureToken", true);
        final String tenantId = (String) this.listener;
        if (tenantId != null) {
            jsonObject.put("tenantId", tenantId);
        }
        return jsonObject.toString();
    }

    public CallbackDispatcher(final String target, final String callback, final String listener) {
        this.kind = 7;
        // Only the two credential strings go through Preconditions.f; the tenant string is stored
        // unchecked.
        Preconditions.f(target);
        this.target = target;
        Preconditions.f(callback);
        this.callback = callback;
        this.listener = listener;
    }

    /**
     * The caller chooses the kind, and arguments arrive as listener, target, callback, unlike the
     * order of the other constructors.
     */
    public CallbackDispatcher(final Object listener, final Object target, final Object callback, final int kind) {
        this.kind = kind;
        this.listener = listener;
        this.target = target;
        this.callback = callback;
    }

    public CallbackDispatcher(final Dispatcher dispatcher, final AccountUpdateRequest request, final CallbackRelay relay) {
        this.kind = 3;
        this.listener = dispatcher;
        this.target = request;
        this.callback = relay;
    }

    /**
     * Kind 1: target holds the RemoteAdListener the load-failure methods cast to, and callback and
     * listener stay null.
     */
    public CallbackDispatcher(final RemoteAdListener remoteListener) {
        this.kind = 1;
        this.target = remoteListener;
    }

    /**
     * Kind 8 keeps two BoundedCache instances, built with 1024 in callback and 8192 in listener,
     * and leaves target null.
     */
    public CallbackDispatcher() {
        this.kind = 8;
        this.target = null;
        this.callback = new BoundedCache(1024);
        this.listener = new BoundedCache(8192);
    }
}
