/*
 * Runs a screen with a profile form, a password form and account and logout buttons, all driven
 * through EditProfileViewModel. onCreate sets up the data-bound layout and obtains the view model
 * from viewModelFactory, so that factory must be assigned before onCreate runs. It then registers
 * observers on five LiveData streams of the view model and gives each of the four buttons its own
 * click listener. On each onResume the view model's repository reloads the profile into meState,
 * so the form is refreshed whenever the screen comes back to the foreground. Getters for the
 * binding, view model and dialog helper throw UninitializedPropertyAccessException if they are
 * read before the field is set.
 */
package net.jalvovel.jalvovel.ui.profile;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import ui.clicks.ActionClickListener;
import ui.clicks.ButtonClickListener;
import clicks.ClickListener;

import app.databinding.EditProfileBindingBase;

import app.di.ViewModelFactory;

import dashboard2.ClickDispatcher;

import profile.EditProfileViewModel;
import profile.ProfileStateObserver;
import profile.ProfileUpdateObserver;

import helper.ActivityHelper;

import kotlin.jvm.internal.Intrinsics;

import observer.StateObserver;

import app.util.AppUtils;
import app.util.DialogUtil;

public final class EditProfileActivity extends AppCompatActivity {
    public EditProfileBindingBase binding;
    public ViewModelFactory viewModelFactory;
    public EditProfileViewModel viewModel;
    public DialogUtil dialogUtil;
    public AppUtils appUtil;
    public boolean changed;
    public boolean saving;
    /**
     * DEFAULT_INDEX refers to this same Companion instance, and the Companion class is empty.
     */
    public static final EditProfileActivity.Companion Companion = new EditProfileActivity.Companion();
    public static final EditProfileActivity.Companion DEFAULT_INDEX = Companion;

    /**
     * Collects the five text inputs of the layout and passes them together to
     * AppUtils.hideKeyboard. It reads the binding, so it can only run after onCreate has set it,
     * and it throws UninitializedPropertyAccessException when appUtil is unset.
     */
    public final void hideKeyboard() {
        AppUtils appUtil = this.appUtil;
        AppUtils appUtil2;
        if (appUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            appUtil2 = null;
        } else {
            appUtil2 = appUtil;
        }

        EditText[] focusableInputViews = new EditText[]{this.getBinding().currentPasswordInput, this.getBinding().newPasswordInput, this.getBinding().phoneField, this.getBinding().nameField, this.getBinding().emailField};

        appUtil2.hideKeyboard(focusableInputViews);
    }

    /** Ends the editing before a form is read: hides the keyboard. */
    public final void applyTextFields() {
        hideKeyboard();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityHelper.install(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up arrow shown here arrives as android.R.id.home in onOptionsItemSelected, which
            // closes the screen.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Inflate the layout and get binding
        ViewDataBinding binding = DataBindingUtil.setContentView(this, net.jalvovel.jalvovel.R.layout.activity_edit_profile);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.l\u2026ut.activity_edit_profile)");
        // Must be assigned before anything below calls getBinding, which throws while this field
        // is null.
        this.binding = (EditProfileBindingBase) binding;

        ViewModelFactory factory = viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            factory = null;
        }
        // ViewModelProviders keeps the view model in this activity's store, so a configuration
        // change gets back the same instance and its LiveData.
        EditProfileViewModel viewModel = ViewModelProviders.of(this, factory).get(EditProfileViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, viewModelFactor\u2026ileViewModel::class.java)");
        this.viewModel = viewModel;

        // Set observers
        getViewModel().meState.observe(this, new StateObserver(this, 12));
        // Kind 0 of each observer handles the account section (removal, then logout), any other
        // kind the profile form or the password form.
        getViewModel().profileSaveState.observe(this, new ProfileUpdateObserver(this, 1));
        getViewModel().changePasswordResult.observe(this, new ProfileStateObserver(this, 1));
        getViewModel().liveData.observe(this, new ProfileStateObserver(this, 0));
        getViewModel().passwordState.observe(this, new ProfileUpdateObserver(this, 0));

        getBinding().phoneField.onEditorAction(6);
        getBinding().newPasswordInput.onEditorAction(6);
        getBinding().saveButton.setOnClickListener(new ActionClickListener(this, 7));
        getBinding().passwordButton.setOnClickListener(new ButtonClickListener(this, 10));
        getBinding().accountButton.setOnClickListener(new ClickDispatcher(this, 6));
        getBinding().logoutButton.setOnClickListener(new ClickListener(this, 8));
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The home (up) item finishes the activity and returns true to consume the event; every
        // other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        EditProfileViewModel profileViewModel = this.getViewModel();
        // Passes the meState LiveData that onCreate observes, so the reloaded profile is delivered
        // through the StateObserver registered there.
        profileViewModel.repository.loadProfile(profileViewModel.meState, false);
    }

    /**
     * Throws UninitializedPropertyAccessException before onCreate has assigned the binding; the
     * other getters below follow the same rule for their fields.
     */
    public final EditProfileBindingBase getBinding() {
        EditProfileBindingBase binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        } else {
            return binding;
        }
    }

    public final DialogUtil getDialogUtil() {
        DialogUtil dialogUtil = this.dialogUtil;
        if (dialogUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogUtil");
            return null;
        } else {
            return dialogUtil;
        }
    }

    public final EditProfileViewModel getViewModel() {
        EditProfileViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            return null;
        } else {
            return viewModel;
        }
    }

    public static final class Companion {
    }
}
