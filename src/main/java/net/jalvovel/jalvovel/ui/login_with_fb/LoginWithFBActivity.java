package net.jalvovel.jalvovel.ui.login_with_fb;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultRegistry$a;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import c2.Sdk;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import d.StartActivityContract;

import d0.RequestCodes;

import eb.FbLoginListener;
import eb.PlacesRepository;

import f.ActionBar;
import f.BaseActivity;

import h4.GoogleSignInClientWrapper;

import i3.ListObserver;

import i4.SignInOptionsExtension;

import j2.Injection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import l7.EventObserver;

import n4.Preconditions;

import net.jalvovel.jalvovel.R;

import app.callback.ResultObserver;

import app.databinding.LoginWithFBBinding;

import app.errors.CallbackManager;

import app.di.ViewModelFactory;

import app.util.DialogUtil;

import ui.clicks.ScreenClickListener;
import ui.clicks.ViewClickListener;

import ads.mediation.client.Intrinsics;

import dashboard2.ClickActionListener;
import dashboard2.ClickDispatcher;

import z2.LoginCallback;
import z2.LoginManager;

import app.filters.ClickHandler;

/**
 * Entry screen for Facebook, Google and email sign-in; it builds the Google client, registers the
 * Facebook login callback and signs out of both providers on start.
 */
public final class LoginWithFBActivity extends BaseActivity {
    public static final LoginWithFBActivity.IntentFactory FACTORY = new LoginWithFBActivity.IntentFactory();
    public FirebaseAuth auth;
    public ViewModelFactory viewModelFactory;
    public GoogleSignInClientWrapper googleSignInClient;
    public DialogUtil dialogUtil;
    public CallbackManager fbCallbackManager;
    public LoginWithFBBinding binding;
    public PlacesRepository viewModel;
    public ActivityResultRegistry$a activityLauncher;
    /**
     * Defaults to false.
     */
    public boolean pendingSignIn;

    public final LoginWithFBBinding getBinding() {
        LoginWithFBBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return current;
    }

    public final PlacesRepository getViewModel() {
        PlacesRepository current = this.viewModel;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        return current;
    }

    public final void logSignUpEvent(String method) {
        Bundle params = new Bundle();
        params.putString("method", method);
        // Logs the Analytics "sign_up" event, with the method name passed in as its parameter.
        FirebaseAnalytics.getInstance((Context)this).a("sign_up", params);
    }

    /**
     * Logs out of Facebook only if its SDK is ready, then signs out of Firebase Auth when it has a
     * current user.
     */
    public final void signOutAll() {
        if (Sdk.instance.isReady()) {
            LoginManager.getInstance().logOut();
        }

        FirebaseAuth currentAuth = this.auth;
        if (currentAuth == null) {
            Intrinsics.throwUninitializedPropertyAccessException("auth");
            throw null;
        }

        if (currentAuth.f != null) {
            if (currentAuth == null) {
                Intrinsics.throwUninitializedPropertyAccessException("auth");
                throw null;
            }

            currentAuth.a();
        }

    }

    /**
     * Facebook results are matched by request code to a callback on this manager first, then to a
     * shared callback; the result is passed on to super in every case.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        CallbackManager callbackManager = this.fbCallbackManager;
        if (callbackManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fbCallbackManager");
            throw null;
        }

        CallbackManager.Callback callback = (CallbackManager.Callback)callbackManager.callbacks.get(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
        } else {
            CallbackManager.Callback sharedCallback;
            // The shared callback map is read under the manager's lock.
            synchronized (CallbackManager.callbackLock) {
                sharedCallback = (CallbackManager.Callback)CallbackManager.sharedCallbacks.get(requestCode);
            }

            if (sharedCallback != null) {
                sharedCallback.onResult(resultCode, data);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Injection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getActionBarCompat();
        if (actionBar != null) {
            actionBar.setHomeEnabled(true);
        }

        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_with_fb);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(this, R.l\u2026t.activity_login_with_fb)");
        binding = (LoginWithFBBinding) dataBinding;

        ViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // The view model is scoped to this activity's ViewModelStore through the injected factory.
        ViewModelProvider vmProvider = new ViewModelProvider(this.getViewModelStore(), factory);
        ViewModel viewmodel = vmProvider.get(PlacesRepository.class);
        Intrinsics.checkNotNullExpressionValue(viewmodel, "of(this, viewModelFactor\u2026hFBViewModel::class.java)");
        viewModel = (PlacesRepository) viewmodel;

        this.getViewModel().loginResult.d(this, new EventObserver(this, 5));
        this.getViewModel().errorMessage.d(this, new ResultObserver(this, 6));

        StartActivityContract contract = new StartActivityContract();
        ListObserver resultCallback = new ListObserver(this, 7);
        // The key is made unique with a counter, so each onCreate registers a separate launcher
        // with the result registry.
        this.activityLauncher = (ActivityResultRegistry$a) resultRegistry.register("activity_rq#" + requestCodeCounter.getAndIncrement(), this, contract, resultCallback);

        // Default sign-in options extended with an ID token request for the web client id
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.G;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaultOptions, "null reference");
        HashSet scopes = new HashSet<>(defaultOptions.w);
        boolean serverAuthCodeRequested = defaultOptions.z;
        boolean forceCodeForRefreshToken = defaultOptions.A;
        String serverClientId = defaultOptions.B;
        Account account = defaultOptions.x;
        String hostedDomain = defaultOptions.C;
        Map<Integer, SignInOptionsExtension> extensions = GoogleSignInOptions.C(defaultOptions.D);
        String logSessionId = defaultOptions.E;
        String webClientId = this.getString(R.string.google_web_client_id);
        // The web client id has to be non-empty, and if the defaults already have a server client
        // id it must be the same one, or an exception is thrown.
        Preconditions.checkNotEmpty(webClientId);
        Preconditions.checkArgument(serverClientId == null || serverClientId.equals(webClientId), "two different server client ids provided");
        scopes.add(GoogleSignInOptions.H);
        // When the scope K is present, the scope J is dropped from the set.
        if (scopes.contains(GoogleSignInOptions.K)) {
            Scope scope = GoogleSignInOptions.J;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.I);
        }
        // The true argument turns on the ID token request for the web client id.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                serverAuthCodeRequested, forceCodeForRefreshToken, webClientId, hostedDomain, extensions, logSessionId);
        googleSignInClient = new GoogleSignInClientWrapper(this, signInOptions);

        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        auth = instance;
        fbCallbackManager = new CallbackManager();
        LoginManager loginManager = LoginManager.getInstance();
        CallbackManager callbackManager = this.fbCallbackManager;
        if (callbackManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fbCallbackManager");
            throw null;
        }

        FbLoginListener loginListener = new FbLoginListener(this);
        Objects.requireNonNull(loginManager);

        // The Facebook login callback is stored under the request code from RequestCodes for 1,
        // which onActivityResult uses to look it up.
        int requestCode = RequestCodes.toRequestCode(1);
        LoginCallback loginCallback = new LoginCallback(loginManager, loginListener);
        callbackManager.callbacks.put(requestCode, loginCallback);
        // Runs after the callback manager exists, so every visit starts with no Facebook or
        // Firebase session.
        this.signOutAll();

        getBinding().facebookLoginButton.setOnClickListener(new ViewClickListener(this, 2));
        getBinding().googleLoginButton.setOnClickListener(new ClickDispatcher(this, 1));

        getBinding().emailSignupButton.setOnClickListener(new ClickHandler(this, 2));
        getBinding().closeButton.setOnClickListener(new ClickActionListener(this, 4));
        getBinding().helpButton.setOnClickListener(new ScreenClickListener(this, 7));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            // 0 is Activity.RESULT_CANCELED, so the caller sees the back navigation as a cancel.
            this.setResult(0);
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds the explicit intent that opens this screen.
     */
    public static final class IntentFactory {
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, LoginWithFBActivity.class);
        }
    }
}
