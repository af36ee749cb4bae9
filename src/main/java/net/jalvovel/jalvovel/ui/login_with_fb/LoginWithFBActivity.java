/*
 * Hosts a sign-in screen with a form plus Google and LoginManager-based sign-in buttons. onCreate
 * wires a PlacesRepository's loginResult and errorMessage to observers and registers a launcher
 * whose results go to a ListObserver. It also builds a GoogleSignInClient, fetches FirebaseAuth,
 * and stores a LoginCallback in a fresh CallbackManager under a derived request code. It then
 * calls signOutAll. onActivityResult routes each result by request code, first to this activity's
 * CallbackManager and then to the shared table. IntentFactory, its Companion alias and the static
 * newIntent all build the same explicit intent.
 */
package net.jalvovel.jalvovel.ui.login_with_fb;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import c2.Sdk;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import d0.RequestCodes;

import eb.FbLoginListener;
import eb.PlacesRepository;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import app.callbacks.ListObserver;

import j2.Injection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import app.handler.ResultDispatcher;

import net.jalvovel.jalvovel.R;

import app.callback.ResultObserver;

import app.databinding.LoginWithFBBinding;

import app.errors.CallbackManager;

import app.di.ViewModelFactory;

import app.util.DialogUtil;

import ui.clicks.ButtonClickListener;
import ui.clicks.ScreenClickListener;
import ui.clicks.ViewClickListener;

import ads.mediation.client.Intrinsics;

import dashboard2.ClickActionListener;
import dashboard2.ClickDispatcher;

import z2.LoginCallback;
import z2.LoginManager;

import app.filters.ClickHandler;

public final class LoginWithFBActivity extends AppCompatActivity {
    public static final LoginWithFBActivity.IntentFactory FACTORY = new LoginWithFBActivity.IntentFactory();
    /**
     * Companion refers to the same object as FACTORY, so both names reach one IntentFactory.
     */
    public static final LoginWithFBActivity.IntentFactory Companion = FACTORY;
    public FirebaseAuth auth;
    public ViewModelFactory viewModelFactory;
    public GoogleSignInClient googleSignInClient;
    public DialogUtil dialogUtil;
    public CallbackManager fbCallbackManager;
    public LoginWithFBBinding binding;
    public PlacesRepository viewModel;
    /**
     * Registered during onCreate. The ActivityResult API requires registration before the activity
     * reaches the started state, so it cannot be done lazily on a click.
     */
    public ActivityResultLauncher googleAuthLauncher;
    public boolean isSignup;

    public final LoginWithFBBinding getBinding() {
        LoginWithFBBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return current;
    }

    public final DialogUtil getDialogUtil() {
        DialogUtil current = this.dialogUtil;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogUtil");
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

    /**
     * Logs a Firebase Analytics sign_up event with a method parameter. For example,
     * logSignUpEvent("google") records sign_up with method google.
     */
    public final void logSignUpEvent(String method) {
        Bundle params = new Bundle();
        params.putString("method", method);
        FirebaseAnalytics.getInstance((Context)this).logEvent("sign_up", params);
    }

    /**
     * Logs out of LoginManager only when Sdk reports ready, then signs out of FirebaseAuth only if
     * a user is current. auth must already be assigned, or the check below throws.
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

        if (currentAuth.getCurrentUser() != null) {
            if (currentAuth == null) {
                Intrinsics.throwUninitializedPropertyAccessException("auth");
                throw null;
            }

            currentAuth.signOut();
        }

    }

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
        // Called first, ahead of super.onCreate. viewModelFactory must be non-null when read
        // below, or onCreate ends with an exception.
        Injection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_with_fb);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(this, R.l\u2026t.activity_login_with_fb)");
        binding = (LoginWithFBBinding) dataBinding;

        ViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // Builds the provider on this activity's ViewModelStore, so an existing PlacesRepository
        // is reused across configuration changes. The factory is used only to create a new one.
        ViewModelProvider vmProvider = new ViewModelProvider(this.getViewModelStore(), factory);
        ViewModel viewmodel = vmProvider.get(PlacesRepository.class);
        Intrinsics.checkNotNullExpressionValue(viewmodel, "of(this, viewModelFactor\u2026hFBViewModel::class.java)");
        viewModel = (PlacesRepository) viewmodel;

        // Both observers are bound to this activity's lifecycle. They stop receiving when it is
        // destroyed.
        this.getViewModel().loginResult.observe(this, new ResultDispatcher(this, 5));
        this.getViewModel().errorMessage.observe(this, new ResultObserver(this, 6));

        // StartActivityForResult delivers the launched activity's result code and data to the
        // ListObserver built with 7. The launcher is kept in googleAuthLauncher.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        ListObserver resultCallback = new ListObserver(this, 7);
        this.googleAuthLauncher = registerForActivityResult(contract, resultCallback);

        // Default sign-in options extended with an ID token request for the web client id
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(this.getString(R.string.google_web_client_id)).requestEmail().build();
        // getClient only builds the client. No sign-in happens until the client's sign-in intent
        // is launched.
        googleSignInClient = GoogleSignIn.getClient(this, signInOptions);

        // FirebaseAuth.getInstance returns the shared instance for the default Firebase app, so
        // signing out through it affects the whole process.
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        auth = instance;
        // A new CallbackManager is made on each onCreate. Its callbacks map is what
        // onActivityResult consults first.
        fbCallbackManager = new CallbackManager();
        LoginManager loginManager = LoginManager.getInstance();
        CallbackManager callbackManager = this.fbCallbackManager;
        if (callbackManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fbCallbackManager");
            throw null;
        }

        FbLoginListener loginListener = new FbLoginListener(this);
        Objects.requireNonNull(loginManager);

        // The request code derived here is the key the LoginCallback is stored under. A result
        // that arrives with this code is therefore handed to the LoginCallback, which wraps the
        // LoginManager and the FbLoginListener built with this activity.
        int requestCode = RequestCodes.toRequestCode(1);
        LoginCallback loginCallback = new LoginCallback(loginManager, loginListener);
        callbackManager.callbacks.put(requestCode, loginCallback);
        // Must come after auth is assigned above, because signOutAll reads auth and throws while
        // it is null.
        this.signOutAll();

        // Each sign-in control gets its own listener class built with this activity. Which flow
        // each one starts is defined inside those classes.
        getBinding().loginSubmit.setOnClickListener(new ViewClickListener(this, 2));
        getBinding().loginForgotPassword.setOnClickListener(new ClickDispatcher(this, 1));

        getBinding().loginRegister.setOnClickListener(new ClickHandler(this, 2));
        getBinding().googleSignIn.setOnClickListener(new ClickActionListener(this, 4));
        getBinding().facebookSignIn.setOnClickListener(new ScreenClickListener(this, 7));
        // This view is found by id rather than through the binding, so the id must exist in
        // activity_login_with_fb for the listener to be attached.
        findViewById(R.id.login_sign_up_with_invite).setOnClickListener(new ButtonClickListener(this, 4));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // 0 is RESULT_CANCELED, so a caller that started this screen for a result sees a cancel
        // when the user navigates Up.
        if (item.getItemId() == android.R.id.home) {
            this.setResult(0);
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds an explicit intent that targets LoginWithFBActivity. The context must be non-null,
     * and newIntent returns the same result.
     */
    public static final class IntentFactory {
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, LoginWithFBActivity.class);
        }

        /** createIntent */
        public final Intent newIntent(Context context) {
            return createIntent(context);
        }
    }

    /** FACTORY.createIntent */
    public static Intent newIntent(Context context) {
        return FACTORY.createIntent(context);
    }
}
