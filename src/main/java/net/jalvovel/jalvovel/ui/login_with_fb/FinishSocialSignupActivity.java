/*
 * Runs the screen that finishes a social sign-up. onCreate inflates the layout, obtains a
 * PlacesRepository through the injected factory, observes its phoneResult with a ResultDispatcher
 * and gives the submit button a ScreenClickListener. onCreate does not enable the Up arrow here,
 * but onOptionsItemSelected still finishes if android.R.id.home is delivered.
 */
package net.jalvovel.jalvovel.ui.login_with_fb;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import eb.PlacesRepository;

import androidx.appcompat.app.AppCompatActivity;

import j2.Injection;

import app.handler.ResultDispatcher;

import net.jalvovel.jalvovel.R;

import app.databinding.RegisterPhoneBinding;

import app.di.ViewModelFactory;

import app.util.DialogUtil;

import ui.clicks.ScreenClickListener;

import ads.mediation.client.Intrinsics;

public final class FinishSocialSignupActivity extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;
    public ViewModelFactory viewModelFactory;
    public DialogUtil dialogUtil;
    public PlacesRepository viewModel;
    public RegisterPhoneBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called first, ahead of super.onCreate. viewModelFactory must be non-null when read
        // below, or onCreate ends with an exception.
        Injection.inject(this);
        super.onCreate(savedInstanceState);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_finish_social_signup);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(this, R.l\u2026ity_finish_social_signup)");
        binding = (RegisterPhoneBinding) dataBinding;

        ViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }

        // Returns the PlacesRepository already stored for this activity, or makes one through the
        // factory. Here it serves as this screen's view model.
        ViewModel viewmodel = ViewModelProviders.of(this, factory).get(PlacesRepository.class);
        Intrinsics.checkNotNullExpressionValue(viewmodel, "of(this, viewModelFactor\u2026hFBViewModel::class.java)");
        viewModel = (PlacesRepository) viewmodel;
        // Lifecycle-bound observer: it receives phoneResult values only while this activity is at
        // least started.
        viewModel.phoneResult.observe(this, new ResultDispatcher(this, 4));

        // Built with this activity and the number 6. What a submit does is defined in
        // ScreenClickListener.
        getBinding().submitButton.setOnClickListener(new ScreenClickListener(this, 6));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Finishes and consumes the event for the Up item. Every other item goes to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Checked accessor. binding is assigned in onCreate, and reading it earlier throws.
     */
    public final RegisterPhoneBinding getBinding() {
        RegisterPhoneBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return current;
    }
}
