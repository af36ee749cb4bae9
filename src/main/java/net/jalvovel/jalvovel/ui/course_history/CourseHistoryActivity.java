/*
 * Shows a paged course history in a swipe-to-refresh list, backed by a view model from the
 * injected factory. onCreate binds the layout, gets the view model, starts observing its history
 * live data and wires the list and the refresh gesture. onResume and onRefresh both go through
 * loadHistory and differ only in the reset flag they pass on. The lifecycle runs onCreate before
 * onResume, so the observer is in place before the first load is requested.
 */
package net.jalvovel.jalvovel.ui.course_history;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import coursehistory.CourseHistoryViewModel;

import app.databinding.RecyclerRefreshBaseBinding;

import app.dialog.SpacingItemDecoration;

import app.di.ViewModelFactory;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import app.callback.ResultObserver;

import app.repository.CourseHistoryCache;
import app.repository.CourseHistoryLoader;

import app.util.FormatUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CourseHistoryActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
   public static final Companion Companion = new Companion();
   public RecyclerRefreshBaseBinding binding;
   public CourseHistoryViewModel viewModel;
   public FormatUtil appUtil;
   public ViewModelFactory viewModelFactory;
   /**
    * Page size handed to every CourseHistoryLoader, so changing it affects both the resume load
    * and the pull-to-refresh load.
    */
   public final int pageSize = 100;

   // Hands a page-sized loader to the repository, which posts into the view model's live data.
   public final void loadHistory(boolean reset) {
      // The guard throws instead of returning when viewModel is still unset, so loadHistory works
      // only after onCreate has assigned it.
      CourseHistoryViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }

      int pageSize = this.pageSize;
      CourseHistoryCache cache = viewModel.cache;
      MutableLiveData liveData = viewModel.history;
      // Throws NullPointerException when the view model has no cache, stopping the load before a
      // loader is built around it.
      Objects.requireNonNull(cache);
      Intrinsics.checkNotNullParameter(liveData, "liveData");
      CourseHistoryLoader loader = new CourseHistoryLoader(cache, reset, pageSize);
      cache.dataManager.load(liveData, loader);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Injection runs before viewModelFactory is read below; if the factory were still unset, the
      // guard that follows would throw.
      dagger.android.AndroidInjection.inject(this);
      super.onCreate(savedInstanceState);
      androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      ViewDataBinding binding = DataBindingUtil.setContentView(this, net.jalvovel.jalvovel.R.layout.activity_course_history);
      Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.l\u2026.activity_course_history)");
      this.binding = (RecyclerRefreshBaseBinding) binding;
      ViewModelFactory viewModelFactory = this.viewModelFactory;
      if (viewModelFactory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         throw null;
      }

      // A provider keyed on this activity's ViewModelStore returns the same instance across
      // configuration changes, so a rotation keeps the existing history live data.
      ViewModel viewModel = new ViewModelProvider(this.getViewModelStore(), viewModelFactory).get(CourseHistoryViewModel.class);
      Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, viewModelFactor\u2026oryViewModel::class.java)");
      this.viewModel = (CourseHistoryViewModel) viewModel;
      // The observer is bound to this activity's lifecycle, so it gets history updates only while
      // the activity is started and is dropped when it is destroyed.
      this.viewModel.history.observe(this, new ResultObserver(this, 3));
      RecyclerRefreshBaseBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      currentBinding.ptRecyclerView.addItemDecoration(new SpacingItemDecoration(this.getResources().getDimensionPixelSize(net.jalvovel.jalvovel.R.dimen.content_spacing_half)));
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      currentBinding.ptRecyclerView.setLayoutManager(linearLayoutManager);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Pull-to-refresh calls back into onRefresh on this activity.
      currentBinding.swipeRefreshLayout.setOnRefreshListener(this);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // The toolbar up arrow closes the activity and reports the item as handled.
      if (item.getItemId() == android.R.id.home) {
         this.finish();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Every return to the foreground requests a load with reset false, including the first one
      // after onCreate.
      this.loadHistory(false);
   }

   @Override
   public final void onRefresh() {
      // The only path that passes reset true.
      this.loadHistory(true);
   }

   public static final class Companion {
   }
}
