/*
 * Runs a profile-completion screen for an invitation whose code, inviter id and inviter name
 * arrive as intent extras. onCreate copies each extra into a field and turns a missing one into an
 * empty string. Only when all three are non-empty does it put the name into two labels, attach the
 * submit listener and connect the SessionViewModel's loadingState and logoutState to observers.
 * Otherwise it shows a long error toast and finishes. getBinding and getViewModel are checked
 * accessors that onCreate itself uses, so they only work once onCreate has assigned those fields.
 */
package net.jalvovel.jalvovel.ui.invite;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.invite.SessionViewModel;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ListObserver;

import j2.Injection;

import net.jalvovel.jalvovel.R;

import o3.IndexedObserver;

import app.databinding.FormBindingBase;

import app.di.ViewModelFactory;

import app.util.DialogUtil;

import ui.clicks.ButtonClickListener;

import ads.mediation.client.Intrinsics;

public final class FillProfileActivity extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;
    public FormBindingBase binding;
    public ViewModelFactory viewModelFactory;
    public SessionViewModel viewModel;
    public DialogUtil dialogUtil;
    /**
     * Set from the intent in onCreate and never null after that, because a missing extra becomes
     * an empty string.
     */
    public String inviteCode;
    public String inviteUserId;
    public String inviteUserName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called first, ahead of super.onCreate. viewModelFactory is read later in this method and
        // must be non-null by then, or the check at that point ends onCreate with an exception.
        Injection.inject(this);
        super.onCreate(savedInstanceState);
        // getSupportActionBar returns null when the theme has no action bar, so the Up arrow is
        // enabled only when there is one. Pressing it reaches onOptionsItemSelected as
        // android.R.id.home.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Inflates the layout and makes it the content view. The returned binding is cast to
        // FormBindingBase, and the cast throws ClassCastException if the layout generates a
        // different binding class.
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_fill_profile);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(this, R.l\u2026ut.activity_fill_profile)");
        this.binding = (FormBindingBase) dataBinding;
        // Each missing extra is replaced by an empty string, so the checks below only need to test
        // length.
        String extra = this.getIntent().getStringExtra("inviteCode");
        if (extra == null) {
            extra = "";
        }

        this.inviteCode = extra;
        extra = this.getIntent().getStringExtra("inviteUserId");
        if (extra == null) {
            extra = "";
        }

        this.inviteUserId = extra;
        extra = this.getIntent().getStringExtra("inviteUserName");
        String userName;
        if (extra == null) {
            userName = "";
        } else {
            userName = extra;
        }

        this.inviteUserName = userName;
        // All three extras must be non-empty to build the form. For example, a code and a user id
        // with no user name skip the whole block and fall through to the error toast. After the
        // defaults above none of these fields can be null, so the null branches are not taken.
        CharSequence value = this.inviteCode;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inviteCode");
            throw null;
        }

        if (value.length() != 0) {
            value = this.inviteUserId;
            if (value == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inviteUserId");
                throw null;
            }

            if (value.length() != 0) {
                value = this.inviteUserName;
                if (value == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inviteUserName");
                    throw null;
                }

                if (value.length() != 0) {
                    TextView titleView = this.getBinding().statusText;
                    String name = this.inviteUserName;
                    if (name == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inviteUserName");
                        throw null;
                    }

                    // The inviter's name is put into the title format string. The same name is
                    // used again for the not-you label below.
                    titleView.setText(this.getString(R.string.fill_profile_title, new Object[]{name}));
                    TextView notYouLabel = this.getBinding().firstLabel;
                    name = this.inviteUserName;
                    if (name == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inviteUserName");
                        throw null;
                    }

                    notYouLabel.setText(this.getString(R.string.invite_if_not_you, new Object[]{name}));
                    // The listener is built with this activity and the number 3. What the submit
                    // button does is decided inside ButtonClickListener.
                    this.getBinding().submitButton.setOnClickListener(new ButtonClickListener(this, 3));
                    ViewModelFactory factory = this.viewModelFactory;
                    if (factory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                        throw null;
                    }
                    // ViewModelProviders returns the SessionViewModel already stored for this
                    // activity if one exists, so it survives configuration changes. The injected
                    // factory is used only when a new instance has to be created.
                    ViewModel viewmodel = ViewModelProviders.of(this, factory).get(SessionViewModel.class);
                    Intrinsics.checkNotNullExpressionValue(viewmodel, "of(this, viewModelFactor\u2026ileViewModel::class.java)");
                    viewModel = (SessionViewModel) viewmodel;
                    // LiveData observers registered with this activity as owner get updates only
                    // while it is at least started, and they are removed when it is destroyed.
                    this.getViewModel().loadingState.observe(this, new IndexedObserver(this, 6));
                    this.getViewModel().logoutState.observe(this, new ListObserver(this, 5));
                    // Returning here means the error path below runs only when an extra was empty.
                    return;
                }
            }
        }

        // The value 1 is Toast.LENGTH_LONG. finish closes the screen, so no listener or view model
        // is set up.
        Toast.makeText(this, R.string.error_load, 1).show();
        this.finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int id = item.getItemId();
        boolean isHome = true;
        // Only the Up arrow is handled here: it closes the activity and returns true to consume
        // the event. Every other item goes to the superclass.
        if (id != android.R.id.home) {
            isHome = false;
        }

        if (isHome) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Checked accessor for the public binding field, which onCreate assigns. Reading it before
     * then ends in an exception instead of returning null.
     */
    public final FormBindingBase getBinding() {
        FormBindingBase current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return current;
    }

    /**
     * Checked accessor. viewModel is assigned in onCreate only on the path where all three extras
     * are non-empty.
     */
    public final SessionViewModel getViewModel() {
        SessionViewModel current = this.viewModel;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        return current;
    }
}
