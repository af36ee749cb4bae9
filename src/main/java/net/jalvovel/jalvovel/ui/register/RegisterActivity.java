package net.jalvovel.jalvovel.ui.register;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.callback.ResultObserver;

import ui.clicks.ActionClickListener;

import app.databinding.ChangePasswordBindingBase;

import app.di.ViewModelFactory;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import net.jalvovel.jalvovel.R;

import app.callbacks.ListObserver;

import registration.PersonalTrainerRepository;

import app.util.DialogUtil;

/**
 * Displays the registration screen.
 */
public final class RegisterActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public static final int REQUEST_CODE = DEFAULT_VALUE;
    public static final int defaultValue = DEFAULT_VALUE;

    /* LIFECYCLE */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected factory and dialog helper are set
        // before any lifecycle code can read them.
        dagger.android.AndroidInjection.inject(this);

        // The base activity must be created before getSupportActionBar() can return the action bar, so this call
        // stays ahead of the action bar setup.
        super.onCreate(savedInstanceState);

        // Set up Action Bar
        final ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar() can return null when the theme has no action bar, so the back button is only shown
        // when one exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // set a back button
        }

        // Set up UI
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);

        // Load ViewModel
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PersonalTrainerRepository.class);

        // Observe the registration results
        viewModel.registerResult.observe(this, new ListObserver(this, 14));
        // Results and status are observed with this activity as owner, so delivery stops once it
        // is destroyed.
        viewModel.loginResult.observe(this, new ResultObserver(this, 12));

        // Set up on register click action
        getBinding().registerButton.setOnClickListener(new ActionClickListener(this, 8));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The action bar back arrow comes in as android.R.id.home and simply closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /* DEPENDENCY INJECTION */

    @Inject public ViewModelFactory viewModelFactory;
    @Inject public DialogUtil dialogUtil;

    /* ACCESSORS */

    public final ChangePasswordBindingBase getBinding() { return binding; }
    public final DialogUtil getDialogUtil() { return dialogUtil; }
    public final PersonalTrainerRepository getViewModel() { return viewModel; }

    /* PROPERTIES */

    public ChangePasswordBindingBase binding;
    public PersonalTrainerRepository viewModel;
}
