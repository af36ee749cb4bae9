/*
 * Holds two untyped values, first and second, whose meaning depends on the constructor used. Each
 * interface method casts them its own way, so only methods matching that constructor can run.
 * Phone sign-in results are settled through a CallbackDispatcher stored in second. Rule maps are
 * evaluated over a Scope with per-rule rollback. The other paths remove a pending request, build a
 * request body or keyed URL, or wrap a binder.
 */
package app.bridge;

import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.h0_2;

import com.google.android.gms.common.api.Status;

import authapi.CallbackRelay;
import authapi.FailureCallback;
import authapi.PhoneVerificationResponse;
import authapi.SuccessCallback;
import authapi.TokenResponse;

import common.Preconditions;

import credentials.PhoneCredential;

import ipc.MessengerCompat;

import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

import maps.lifecycle.Dispatcher;

import messaging.IntentHandler;
import messaging.PendingRequests;

import numeric.Numbers;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.Scope;

import script.CredentialsStorage;
import script.HostValue;
import script.NumberValue;
import script.RequestFactory;
import script.RuleState;
import script.Value;

import tasks.CompletionListener;
import tasks.ConversationsBinding;
import tasks.TaskStep;

public class MessengerIpcClient implements JsonPayload, FailureCallback, SuccessCallback, RequestFactory, CompletionListener, TaskStep {
    public final Object first;
    public final Object second;

    public MessengerIpcClient(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the stored function on the single value; a numeric result becomes an int, and anything
     * else yields -1, which applyRules treats like a result of 2.
     */
    public static final int evaluate(final Scope scope, final CredentialsStorage storage, final Value value) {
        final Value result = storage.apply(scope, Collections.singletonList(value));
        if (result instanceof NumberValue) {
            return Numbers.toInt(result.asNumber());
        }
        return -1;
    }

    @Override
    public final void handleResult(final Object o) {
        final PhoneVerificationResponse response = (PhoneVerificationResponse) o;
        // With a non-empty proof, the relay taken from the CallbackDispatcher in second gets
        // failure Status 17025 and a PhoneCredential holding the number and proof, and no token is
        // built.
        if (!TextUtils.isEmpty(response.proof)) {
            final Status status = new Status(17025, null);
            final CallbackRelay relay = (CallbackRelay) ((CallbackDispatcher) second).callback;
            final String phoneNumber = response.phoneNumber;
            final String proof = response.proof;
            final PhoneCredential credential = new PhoneCredential(null, null, false, phoneNumber, true, proof, null);
            try {
                relay.callbacks.onFailureWithCredential(status, credential);
            } catch (RemoteException e1) {
                // The RemoteException is only logged, so nothing else learns that delivery failed.
                relay.logger.error("RemoteException when sending failure result.", e1);
            }
            return;
        }
        // Otherwise the response becomes a Bearer TokenResponse, and sign-in completes with
        // provider "phone", second.listener as the Dispatcher and first as the failure callback.
        final TokenResponse token = new TokenResponse(response.refreshToken, response.idToken, Long.valueOf(response.expiresIn), "Bearer");
        Dispatcher.completeSignIn((Dispatcher) ((CallbackDispatcher) second).listener, token, "phone", response.newUser,
                (CallbackRelay) ((CallbackDispatcher) second).callback, (FailureCallback) first);
    }

    @Override
    public final Scope createRequest(final Value value) {
        // The name in second is bound on a new child of the scope in first, not on first itself.
        final Scope scope = ((Scope) first).newChild();
        scope.set((String) second, value);
        return scope;
    }

    /**
     * Rules in first run in ascending key order, because TreeMap keys are sorted. Before each
     * rule, host.x is cloned; a result of 2 or -1 sets it back to that clone. With keys 1 and 3
     * returning 0 then 2, rule 3's state is replaced and rule 1's stays. Rules in second then run
     * with results ignored and no rollback.
     */
    public final void applyRules(final Scope scope, final h0_2 host) {
        final HostValue hostValue = new HostValue(host);
        for (Integer key : (Set<Integer>) ((TreeMap) first).keySet()) {
            final RuleState saved = ((RuleState) host.x).clone();
            final int result = evaluate(scope, (CredentialsStorage) ((TreeMap) first).get(key), hostValue);
            if (result != 2 && result != -1) {
                continue;
            }
            // the rule gave 2 or no number: put back the state from before it ran
            host.x = saved;
        }
        for (Integer key : (Set<Integer>) ((TreeMap) second).keySet()) {
            evaluate(scope, (CredentialsStorage) ((TreeMap) second).get(key), hostValue);
        }
    }

    @Override
    public final Object removeEntry(final ConversationsBinding task) {
        final PendingRequests requests = (PendingRequests) this.first;
        final String key = (String) this.second;
        // Removal holds the PendingRequests monitor, so it cannot interleave with other code
        // locking that object; the task itself is returned as given.
        synchronized (requests) {
            requests.pending.remove(key);
            return task;
        }
    }

    @Override
    public final String toJson() throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", (String) first);
        jsonObject.put("returnSecureToken", true);
        final String tenantId = (String) this.second;
        if (tenantId != null) {
            jsonObject.put("tenantId", tenantId);
        }
        return jsonObject.toString();
    }

    // The marker parameter only selects this overload; the values are stored in reverse order.
    public MessengerIpcClient(final Object second, final Object first, final android.support.v4.media.a_2 marker) {
        this.second = second;
        this.first = first;
    }

    /**
     * Both rule groups used by applyRules start as empty TreeMaps.
     */
    public MessengerIpcClient() {
        first = new TreeMap<>();
        second = new TreeMap<>();
    }

    /**
     * A plain IMessenger descriptor fills first and the compat descriptor fills second, leaving
     * the other field null. Any other descriptor, including null, is logged and rejected with a
     * RemoteException.
     */
    public MessengerIpcClient(final IBinder binder) throws RemoteException {
        final String interfaceDescriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            first = new Messenger(binder);
            this.second = null;
            return;
        }
        if (!"com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            final String s = String.valueOf(interfaceDescriptor);
            Log.w("MessengerIpcClient",
                    s.length() != 0 ? "Invalid interface descriptor: ".concat(s)
                    : new String("Invalid interface descriptor: "));
            throw new RemoteException();
        }
        this.second = new MessengerCompat(binder);
        first = null;
    }

    public MessengerIpcClient(final String first, final String second) {
        // Only first goes through Preconditions.f; second is stored unchecked.
        Preconditions.f(first);
        this.first = first;
        this.second = second;
    }

    /**
     * Joins base, path, "?key=" and key, so base "B", path "/p" and key "K" give "B/p?key=K". A
     * null key is written as "null", while a null path throws at path.length().
     */
    public final String buildUrl(final String path, final String key) {
        final String base = (String) this.first;
        final int length = String.valueOf(base).length();
        final int length1 = path.length();
        final int length2 = String.valueOf(key).length();
        return new StringBuilder(androidx.fragment.app.a_2.i(length, 5, length1, length2)).append(base).append(path)
                .append("?key=").append(key).toString();
    }

    @Override
    public final void dispatchIntent(final ConversationsBinding task) {
        ((IntentHandler) first).handle((Intent) second);
    }

    @Override
    public final void onFailure(final String s) {
        ((FailureCallback) first).onFailure(s);
    }
}
