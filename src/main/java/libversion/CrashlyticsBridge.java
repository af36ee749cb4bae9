/*
 * One object type serves several callback roles. The final type code picks the role, and the
 * payload field holds that role's state. The state can be a one-shot CountDownLatch (no-arg
 * constructor, type 4), a seven-entry day-label array (type 6), a HashSet that
 * LibraryVersionProvider reads under a lock on the set, a be value, or a breadcrumb handler that d
 * installs later. Each method casts payload to the kind its own role expects, so calling a method
 * meant for another role throws ClassCastException. Analytics events reach e, buildEventJson turns
 * them into JSON, and the JSON goes to the handler with a "$A$:" prefix.
 */
package libversion;

import android.os.Bundle;
import android.util.Log;

import f5.ae;
import f5.be;
import f5.jc_2;
import f5.qc_2;
import f5.t9_2;
import f5.yc;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import api.internal.m_2;

import org.json.JSONException;
import org.json.JSONObject;

import v5.j_2;

/**
 * Shared implementation of several callbacks; {@link #type} selects which one an instance
 * serves and what {@link #payload} holds.
 */
public final class CrashlyticsBridge implements m_2, v5.m_2, n7.b_2, o7.b_2, j9.c_2 {
    public static volatile CrashlyticsBridge instance;
    public final int type;
    /**
     * Its runtime class depends on the constructor used and on d, which overwrites it with the
     * handler whatever it held before.
     */
    public Object payload;

    public CrashlyticsBridge() {
        this.type = 4;
        this.payload = new CountDownLatch(1);
    }

    /**
     * Builds {"name": str, "parameters": {...}} with one parameter entry per bundle key. For
     * example, name "login" with a bundle holding method="email" gives a parameters object with
     * the single entry method "email", and an empty bundle gives an empty parameters object.
     */
    public static String buildEventJson(String str, Bundle bundle) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject2 = new JSONObject();
        Iterator it = bundle.keySet().iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            jsonObject2.put(str2, bundle.get(str2));
        }
        jsonObject.put("name", str);
        jsonObject.put("parameters", jsonObject2);
        return jsonObject.toString();
    }

    @Override
    public final void d(o7.a_2 handler) {
        this.payload = handler;
        // Level 3 is Log.DEBUG, so the note is written only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final void e(String str, Bundle bundle) {
        // Events that arrive before d has installed a handler are dropped without error.
        if (payload != null) {
            try {
                ((o7.a_2) this.payload).a("$A$:" + buildEventJson(str, bundle));
            } catch (JSONException unused) {
                // A serialization failure loses only this one breadcrumb, and the exception is not
                // passed on.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * b, c and g all release the latch the same way: with a count of 1, the first call opens it
     * and later calls change nothing.
     */
    @Override
    public final void b(Object obj) {
        ((CountDownLatch) payload).countDown();
    }

    @Override
    public final void c() {
        ((CountDownLatch) payload).countDown();
    }

    @Override
    public final void g(Exception e) {
        ((CountDownLatch) payload).countDown();
    }

    @Override
    public final void f(Object client, Object subscription) {
        // Type 2 reads payload as a jc_2 and makes the Z1 call, and every other type reads it as a
        // qc_2 and makes the x0 call.
        switch (this.type) {
            case 2:
                jc_2 call = (jc_2) payload;
                yc remoteClient = (yc) client;
                j_2 taskSource = (j_2) subscription;
                Objects.requireNonNull(call);
                // The ae that links the call to taskSource is stored on the call before the remote
                // method is invoked.
                call.n = new ae(call, taskSource);
                remoteClient.s().Z1(new t9_2(call.d.J(), call.o), call.b);
                return;
            default:
                qc_2 otherCall = (qc_2) this.payload;
                yc otherClient = (yc) client;
                j_2 otherTaskSource = (j_2) subscription;
                Objects.requireNonNull(otherCall);
                otherCall.n = new ae(otherCall, otherTaskSource);
                otherClient.s().x0(otherCall.o, otherCall.b);
                return;
        }
    }

    public CrashlyticsBridge(be beVar, int i) {
        this.type = i;
        this.payload = beVar;
    }

    /**
     * The array is stored as given rather than copied, so a later change by the caller shows
     * through a().
     */
    public CrashlyticsBridge(CharSequence[] dayLabels) {
        this.type = 6;
        if (dayLabels == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        if (dayLabels.length != 7) {
            throw new IllegalArgumentException("Array must contain exactly 7 elements");
        }
        this.payload = dayLabels;
    }

    /**
     * Type 5 leaves payload null, and any other type starts with an empty HashSet.
     */
    public CrashlyticsBridge(int i) {
        this.type = i;
        if (i != 5) {
            payload = new HashSet<>();
        }
    }

    @Override
    public final CharSequence a(ic.b_2 dayOfWeek) {
        // Maps the 1-based day value to a 0-based slot: b() of 1 reads index 0 and 7 reads index
        // 6, while values outside 1..7 throw ArrayIndexOutOfBoundsException.
        return ((CharSequence[]) this.payload)[dayOfWeek.b() - 1];
    }
}
