/*
 * Builds the sign-in screen and obtains a LoginPresenter through the injected factory. onCreate
 * connects the presenter's loginResult and errorMessage live data to observers owned by this
 * activity. The login button, forgot-password view, register view and submit button each get a
 * different listener class, each built with this activity. The accessors throw if read before
 * onCreate has assigned their fields.
 */
package net.jalvovel.jalvovel.ui.login;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import db.LoginPresenter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ListObserver;

import j2.Injection;

import net.jalvovel.jalvovel.R;

import o3.IndexedObserver;

import app.databinding.LoginBaseBinding;

import app.di.ViewModelFactory;

import app.util.DialogUtil;

import ui.clicks.ActionClickListener;
import ui.clicks.ButtonClickListener;
import ui.clicks.ScreenClickListener;

import ads.mediation.client.Intrinsics;

import dashboard2.ClickActionListener;

public final class LoginActivity extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;
    public ViewModelFactory viewModelFactory;
    public DialogUtil dialogUtil;
    public LoginPresenter viewModel;
    public LoginBaseBinding binding;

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

        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(this, R.layout.activity_login)");
        binding = (LoginBaseBinding) dataBinding;
        ViewModelFactory factory = viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }

        // ViewModelProviders returns the LoginPresenter already stored for this activity, or
        // creates one through the factory. The same instance therefore survives configuration
        // changes.
        ViewModel viewmodel = ViewModelProviders.of(this, factory).get(LoginPresenter.class);
        Intrinsics.checkNotNullExpressionValue(viewmodel, "of(this, viewModelFactor\u2026ginViewModel::class.java)");
        viewModel = (LoginPresenter) viewmodel;
        // Both calls to getViewModel return the instance assigned just above.
        LoginPresenter presenter = getViewModel();
        // Both observers are bound to this activity's lifecycle. They receive values only while it
        // is at least started and are dropped when it is destroyed.
        presenter.loginResult.observe(this, new ListObserver(this, 6));
        presenter = this.getViewModel();
        presenter.errorMessage.observe(this, new IndexedObserver(this, 7));

        // What each click does is defined inside these listener classes. The number passed with
        // each one is handed over unchanged.
        getBinding().loginButton.setOnClickListener(new ClickActionListener(this, 3));
        getBinding().forgotPasswordView.setOnClickListener(new ScreenClickListener(this, 5));
        getBinding().registerView.setOnClickListener(new ActionClickListener(this, 2));
        getBinding().submitButton.setOnClickListener(new ButtonClickListener(this, 4));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int id = item.getItemId();
        boolean isHome = true;
        // Only the Up arrow is handled here, by finishing and consuming the event. Every other
        // item goes to the superclass.
        if (id != android.R.id.home) {
            isHome = false;
        }

        if (isHome) {

            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Checked accessor for the binding, which is set in onCreate. Reading it before then ends in
     * an exception.
     */
    public final LoginBaseBinding getBinding() {
        LoginBaseBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    /** getViewModel, under the name the sign-in button's listener calls. */
    public final LoginPresenter getPresenter() {
        return getViewModel();
    }

    /**
     * Checked accessor that getPresenter also goes through. It throws when viewModel has not been
     * assigned yet.
     */
    public final LoginPresenter getViewModel() {
        LoginPresenter current = this.viewModel;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        return current;
    }
}
