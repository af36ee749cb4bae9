/*
 * Sets up a screen around ForgotPasswordViewModel. onCreate binds the layout, gets the view model
 * from the injected factory, observes its liveData with a StateObserver tied to this activity and
 * attaches a ClickHandler to the submit button. The view model is obtained before the click
 * handler is attached, so it already exists when a submit tap can arrive. The getters throw if
 * their fields are read before they are set.
 */
package net.jalvovel.jalvovel.ui.forgot_password;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.ForgotPasswordBinding;

import app.di.ViewModelFactory;

import androidx.appcompat.app.AppCompatActivity;

import app.filters.ClickHandler;

import forgotpassword.ForgotPasswordViewModel;

import listener.StateObserver;

import app.util.DialogUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordActivity extends AppCompatActivity {
   public static final int defaultState = 0;
   public ForgotPasswordBinding binding;
   public ViewModelFactory viewModelFactory;
   public ForgotPasswordViewModel viewModel;
   public DialogUtil dialogUtil;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      dagger.android.AndroidInjection.inject(this);
      super.onCreate(savedInstanceState);
      androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      ViewDataBinding binding = DataBindingUtil.setContentView(this, net.jalvovel.jalvovel.R.layout.activity_forgot_password);
      Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.l\u2026activity_forgot_password)");
      this.binding = (ForgotPasswordBinding) binding;
      ViewModelFactory viewModelFactory = this.viewModelFactory;
      if (viewModelFactory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         throw null;
      }

      // ViewModelProviders.of scopes the view model to this activity, so a configuration change
      // hands back the same instance and its live data.
      ViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(ForgotPasswordViewModel.class);
      Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, viewModelFactor\u2026ordViewModel::class.java)");
      this.viewModel = (ForgotPasswordViewModel) viewModel;
      // The observer follows this activity's lifecycle and gets updates only while the activity is
      // started.
      this.viewModel.liveData.observe(this, new StateObserver(this, 5));
      this.getBinding().submitButton.setOnClickListener(new ClickHandler(this, 1));
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      if (item.getItemId() == android.R.id.home) {
         // The up arrow just closes the screen and reports the item as handled.
         this.finish();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   public final ForgotPasswordBinding getBinding() {
      ForgotPasswordBinding forgotPasswordBinding = this.binding;
      if (forgotPasswordBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      return forgotPasswordBinding;
   }

   /**
    * Returns the injected dialog helper, throwing rather than returning null when injection has
    * not filled it.
    */
   public final DialogUtil getDialogUtil() {
      DialogUtil dialogUtil = this.dialogUtil;
      if (dialogUtil == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dialogUtil");
         throw null;
      }

      return dialogUtil;
   }
}
