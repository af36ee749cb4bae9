/*
 * Runnable that bundles six jobs and picks one by type. Case 0 finishes a sign-in by checking
 * nested connection results and passing the account to a dispatcher. Case 1 starts a measurement
 * service, and case 2 passes a wrapped object to a dynamite service handler. Case 3 builds and
 * starts a measurement engine's helpers, and case 4 delivers a task's exception to a failure
 * listener. Case 5, or any other value, refreshes a Firebase user's token. The target and data
 * fields hold the objects each case casts to, and the TokenRefresher constructor fixes type 5 with
 * an app name passed through checkNotEmpty.
 */
package api.internal;

import android.util.Log;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.firebase.auth.FirebaseAuth;

import authapi.AuthApiClient;
import authapi.RefreshTokenRequest;
import authapi.TokenResponse;

import java.util.Objects;
import java.util.Set;

import callbacks.DispatchingListener;
import clock.DefaultClock;
import common.ConnectionResult;
import common.internal.ClientCallbacks;
import common.internal.Preconditions;
import common.internal.ResolveAccountResponse;
import common.internal.SignInResponse;
import dynamic.ObjectWrapper;
import firebase.AppInstance;
import measurement.ConfigHelper;
import measurement.ConfigSource;
import measurement.DeviceHelper;
import measurement.EventHelper;
import measurement.MeasurementEngine;
import measurement.MeasurementOwner;
import measurement.MeasurementService;
import measurement.PackageHelper;
import measurement.RunTimestamp;
import measurement.ServiceHelper;
import measurement.TaskHelper;
import measurement.UploadHelper;
import session.RefreshCallback;
import session.SignedInUser;
import signin.SignInResult;
import tasks.FailureCallbackHolder;
import tasks.FailureListener;
import tasks.Task;
import tasks.TaskImpl;
import tasks.TaskRunners;
import tokens.TokenRefresher;

public final class TaskRunnable implements Runnable {
    // Selects which of the bundled actions run() performs
    public final int type;
    /**
     * Main object the selected case acts on; its runtime type must match what that case casts it
     * to, or run throws ClassCastException.
     */
    public final Object target;
    /**
     * Second input for the case: a sign-in result, a Boolean flag, a wrapped object, a finished
     * task or an app name, depending on type.
     */
    public final Object data;


    public TaskRunnable(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.data = obj2;
    }

    public TaskRunnable(TokenRefresher tokenRefresher, String str) {
        this.type = 5;
        this.target = tokenRefresher;
        Preconditions.checkNotEmpty(str);
        this.data = str;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Whatever the outcome, the coordinator's callbacks are disconnected at the end of
                // this case.
                SignInCoordinator signInCoordinator = (SignInCoordinator) this.target;
                SignInResult signInResult = (SignInResult) this.data;
                // The outer result is checked first, and the nested sign-in response's result only
                // after it succeeds, so a failure at either level goes to fail with that level's
                // result.
                ConnectionResult connectionResult = signInResult.connectionResult;
                if (connectionResult.isSuccess()) {
                    SignInResponse signInResponse = signInResult.signInResponse;
                    Objects.requireNonNull(signInResponse, "null reference");
                    connectionResult = signInResponse.connectionResult;
                    if (connectionResult.isSuccess()) {
                        ApiClientHook apiClientHook = signInCoordinator.apiHook;
                        SignInDispatcher signInDispatcher = (SignInDispatcher) apiClientHook;
                        ResolveAccountResponse resolveAccountResponse = signInResponse.getResolveAccountResponse();
                        Set<Scope> set = signInCoordinator.scopes;
                        Objects.requireNonNull(signInDispatcher);
                        // A missing account response or scope set is reported as a failure with
                        // code 4 instead of being stored.
                        if (resolveAccountResponse == null || set == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            signInDispatcher.fail(new ConnectionResult(4, null, null));
                        } else {
                            signInDispatcher.account = resolveAccountResponse;
                            signInDispatcher.grantedScopes = set;
                            // Account and scopes are always stored on this path, but the manager
                            // is told only if the dispatcher is already marked resolved.
                            if (signInDispatcher.resolved) {
                                signInDispatcher.manager.onSignInSuccess(resolveAccountResponse, set);
                            }
                        }
                    } else {
                        String valueOf = String.valueOf(connectionResult);
                        int length = valueOf.length();
                        // The builder capacity is the text length plus 48, the exact length of the
                        // fixed prefix "Sign-in succeeded with resolve account failure: ".
                        Log.wtf("SignInCoordinator", androidx.recyclerview.widget.b_2.m(new StringBuilder(length + 48), "Sign-in succeeded with resolve account failure: ", valueOf), new Exception());
                        ((SignInDispatcher) signInCoordinator.apiHook).fail(connectionResult);
                    }
                } else {
                    ((SignInDispatcher) signInCoordinator.apiHook).fail(connectionResult);
                }
                ((ClientCallbacks) signInCoordinator.callbacks).disconnect();
                return;
            case 1:
                ((MeasurementService) this.target).doStartService((Boolean) this.data, true);
                return;
            case 2:
                ((AppMeasurementDynamiteService) this.target).a.getHandler().handle((ObjectWrapper) this.data);
                return;
            case 3:
                MeasurementEngine measurementEngine = (MeasurementEngine) this.target;
                measurementEngine.executor().flush();
                // Helpers are created in a fixed order, each initialized before it is stored on
                // the engine; the config helper instead receives the engine's config source, which
                // must be non-null.
                measurementEngine.owner = new MeasurementOwner(measurementEngine);
                EventHelper eventHelper = new EventHelper(measurementEngine);
                eventHelper.init();
                measurementEngine.eventHelper = eventHelper;
                ConfigHelper configHelper = measurementEngine.configHelper();
                ConfigSource configSource = measurementEngine.source;
                Objects.requireNonNull(configSource, "null reference");
                configHelper.source = configSource;
                PackageHelper packageHelper = new PackageHelper(measurementEngine);
                packageHelper.init();
                measurementEngine.packageHelper = packageHelper;
                TaskHelper taskHelper = new TaskHelper(measurementEngine);
                taskHelper.init();
                measurementEngine.taskHelper = taskHelper;
                UploadHelper uploadHelper = new UploadHelper(measurementEngine);
                uploadHelper.init();
                measurementEngine.uploadHelper = uploadHelper;
                ServiceHelper serviceHelper = new ServiceHelper(measurementEngine);
                serviceHelper.init();
                measurementEngine.serviceHelper = serviceHelper;
                measurementEngine.deviceHelper = new DeviceHelper(measurementEngine);
                // After all helpers exist, initializedCount is compared with expectedCount; a
                // mismatch only logs a warning, and ready is set to true regardless.
                int i = measurementEngine.initializedCount;
                int i2 = measurementEngine.expectedCount;
                if (i != i2) {
                    measurementEngine.logger().warnings.warnWithValues("Not all upload components initialized", i, i2);
                }
                measurementEngine.ready = true;
                // Second phase: start the event helper, record a first run time if none is stored,
                // then schedule an upload.
                MeasurementEngine measurementEngine2 = (MeasurementEngine) this.target;
                measurementEngine2.executor().flush();
                EventHelper eventHelper2 = measurementEngine2.eventHelper;
                MeasurementEngine.validate(eventHelper2);
                eventHelper2.start();
                // A stored value of 0 means no run was recorded, so the current wall-clock time is
                // saved; any nonzero value is left unchanged.
                if (measurementEngine2.packageHelper.lastRun.get() == 0) {
                    RunTimestamp runTimestamp = measurementEngine2.packageHelper.lastRun;
                    Objects.requireNonNull((DefaultClock) measurementEngine2.clock());
                    runTimestamp.set(System.currentTimeMillis());
                }
                measurementEngine2.scheduleUpload();
                return;
            case 4:
                // The listener is checked and called while holding the holder's lock, so a
                // listener cleared under that same lock is not invoked afterwards.
                synchronized (((FailureCallbackHolder) this.target).lock) {
                    Object obj = this.target;
                    if (((FailureCallbackHolder) obj).listener != null) {
                        FailureListener failureListener = ((FailureCallbackHolder) obj).listener;
                        Exception exception = ((Task) this.data).getException();
                        // The task must carry an exception here; a null one throws
                        // NullPointerException with the message "null reference".
                        Objects.requireNonNull(exception, "null reference");
                        failureListener.onFailure(exception);
                    }
                }
                return;
            default:
                // Looks up the app by the stored name, then its auth instance; if no user is
                // signed in, nothing happens.
                FirebaseAuth instance = FirebaseAuth.getInstance(AppInstance.getInstance((String) this.data));
                SignedInUser user = instance.f;
                if (user != null) {
                    TokenResponse tokenResponse = user.getTokenResponse();
                    tokenResponse.ensureValid();
                    AuthApiClient authApiClient = instance.e_3;
                    RefreshCallback refreshCallback = new RefreshCallback(instance);
                    Objects.requireNonNull(authApiClient);
                    // The request carries the current refresh token, and the same RefreshCallback
                    // object serves as both its result and its error callback.
                    RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(tokenResponse.refreshToken);
                    refreshTokenRequest.setApp(instance.a);
                    refreshTokenRequest.user = user;
                    refreshTokenRequest.resultCallback = refreshCallback;
                    refreshTokenRequest.errorCallback = refreshCallback;
                    // The request is sent as call type 0, and a DispatchingListener with code 11
                    // wrapping this runnable is attached to the returned task on the default
                    // runner.
                    Task task = authApiClient.backend().api.call(0, refreshTokenRequest.build());
                    TokenRefresher.logger.log("Token refreshing started");
                    DispatchingListener dispatchingListener = new DispatchingListener(this, 11);
                    TaskImpl taskImpl = (TaskImpl) task;
                    Objects.requireNonNull(taskImpl);
                    taskImpl.addListener(TaskRunners.DEFAULT, dispatchingListener);
                    return;
                }
                return;
        }
    }
}
