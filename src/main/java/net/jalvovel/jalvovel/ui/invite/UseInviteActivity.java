/*
 * Lets the user type an invitation code spread over four inputs and send it for checking. onCreate
 * builds the view, obtains the InviteCheckViewModel, observes its inviteCheckResult with a
 * ResultDispatcher, and gives each input its own watcher and the submit button a listener.
 * submitInviteCode joins the inputs through getInputCode and rejects any total length other than 4
 * with a dialog. Otherwise it stores the code and passes inviteCheckResult and a CheckInviteCall
 * to the view model's repository runner.
 */
package net.jalvovel.jalvovel.ui.invite;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.MutableLiveData;

import app.invite.FirstDigitWatcher;
import app.invite.FourthDigitWatcher;
import app.invite.InviteCheckViewModel;
import app.invite.SecondDigitWatcher;
import app.invite.ThirdDigitWatcher;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import j2.Injection;

import java.util.Objects;

import app.handler.ResultDispatcher;

import net.jalvovel.jalvovel.R;

import app.databinding.InviteCodeBaseBinding;

import app.di.ViewModelFactory;

import app.util.DialogUtil;

import app.repository.CheckInviteCall;
import app.repository.MeRepository;

import ui.clicks.ScreenClickListener;

import ads.mediation.client.Intrinsics;

public final class UseInviteActivity extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;
    public ViewModelFactory viewModelFactory;
    public DialogUtil dialogUtil;
    public InviteCheckViewModel viewModel;
    public InviteCodeBaseBinding binding;
    /**
     * Holds the last code that passed the length check in submitInviteCode. It is null until the
     * first accepted submit.
     */
    public String inviteCode;
    public static final int initMarker = DEFAULT_INT;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called first, ahead of super.onCreate. viewModelFactory must be set by the time it is
        // read below, or onCreate ends with an exception there.
        Injection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_use_invite);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(this, R.layout.activity_use_invite)");
        binding = (InviteCodeBaseBinding) dataBinding;

        ViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }

        // Reuses the InviteCheckViewModel already stored for this activity if there is one, and
        // creates one through the injected factory otherwise.
        ViewModel viewmodel = ViewModelProviders.of(this, factory).get(InviteCheckViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewmodel, "of(this, viewModelFactor\u2026iteViewModel::class.java)");
        viewModel = (InviteCheckViewModel) viewmodel;
        // Registered once here, so the result of every later submit reaches the same observer.
        // Being lifecycle-bound, it stops receiving when the activity is destroyed.
        viewModel.inviteCheckResult.observe(this, new ResultDispatcher(this, 3));
        // Each of the four inputs gets its own watcher class, each built with this activity. What
        // happens on a text change is defined in those classes.
        this.getBinding().codeInput1.addTextChangedListener(new FirstDigitWatcher(this));
        this.getBinding().codeInput2.addTextChangedListener(new SecondDigitWatcher(this));
        this.getBinding().codeInput3.addTextChangedListener(new ThirdDigitWatcher(this));
        this.getBinding().codeInput4.addTextChangedListener(new FourthDigitWatcher(this));
        // ScreenClickListener, built with this activity and the number 4, decides what the submit
        // button runs.
        this.getBinding().submitButton.setOnClickListener(new ScreenClickListener(this, 4));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int id = item.getItemId();
        boolean isHome = true;
        if (id != android.R.id.home) {
            isHome = false;
        }

        if (isHome) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Concatenates the four inputs in order, and an empty input adds nothing. For example, inputs
     * 1, 2, empty, 4 give "124".
     */
    public final String getInputCode() {
        StringBuilder sb = new StringBuilder("");
        sb.append((Object) this.getBinding().codeInput1.getText());
        sb.append((Object) this.getBinding().codeInput2.getText());
        sb.append((Object) this.getBinding().codeInput3.getText());
        sb.append((Object) this.getBinding().codeInput4.getText());
        return sb.toString();
    }

    public final void submitInviteCode() {
        String code = this.getInputCode();
        // Only the total length is checked, not each field. "124" is rejected with the error
        // dialog while "1234" passes. Two characters in one input can also make up for an empty
        // one, so 12, empty, 3, 4 gives length 4 and passes.
        if (code.length() != 4) {
            this.getDialogUtil().showMessage(this, R.string.error, this.getString(R.string.error_invalid_invite_input));
            return;
        }
        // Stored only after the length check, so inviteCode never holds a rejected value.
        this.inviteCode = code;
        InviteCheckViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Checks the code through the repository; the result is posted to the view model's live data
        MeRepository repository = model.meRepo;
        MutableLiveData liveData = model.inviteCheckResult;
        // Throws NullPointerException if the view model has no repository, before any request is
        // built.
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        // The call captures the code and the repository. requestRunner.run receives both the live
        // data and this call, and running the request is left to the runner.
        CheckInviteCall call = new CheckInviteCall(code, repository);
        repository.requestRunner.run(liveData, call);
    }

    /**
     * Checked accessors for fields assigned by onCreate or injection. They throw instead of
     * returning null when read too early.
     */
    public final InviteCodeBaseBinding getBinding() {
        InviteCodeBaseBinding current = this.binding;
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
}
