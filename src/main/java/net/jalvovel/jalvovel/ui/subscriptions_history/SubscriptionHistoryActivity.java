/*
 * Shows the passes history in a vertical list that can be refreshed by swiping down. onCreate
 * injects dependencies, binds the layout, gets the PassesViewModel and observes its passes live
 * data. Each onResume and each swipe then calls loadHistory, which builds a PassesHistoryCall with
 * the fixed page size and hands it, together with that live data, to the repository's executor.
 * viewModel is set only in onCreate, so loadHistory depends on onCreate having run first.
 */
package net.jalvovel.jalvovel.ui.subscriptions_history;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dashboard.PassesViewModel;

import app.repository.PassesHistoryCall;
import app.repository.PassesRepository;

import app.databinding.RecyclerRefreshBindingBase2;

import app.di.ViewModelFactory;

import app.dialog.SpacingItemDecoration;

import app.dispatch.CallbackDispatcher;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import net.jalvovel.jalvovel.R;

import app.util.FormatUtil;

public final class SubscriptionHistoryActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /* COMPANION OBJECT */

    public static final Companion Companion = new Companion();

    public SubscriptionHistoryActivity() {
        // pageSize is final and set only here, so every load asks for 100 elements.
        pageSize = 100;
    }

    /* LIFECYCLE */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that viewModelFactory is filled before the view model is
        // requested below.
        dagger.android.AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // The up arrow this enables is handled in onOptionsItemSelected, which finishes the
            // activity.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscriptions_history);

        // The view model is kept in this activity's view model store.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(PassesViewModel.class);

        // The observer is bound to this activity's lifecycle. It gets updates only while the
        // activity is at least started, and it is removed when the activity is destroyed.
        viewModel.passes.observe(this, new CallbackDispatcher(this, 8));

        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.content_spacing_half)));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        // This activity is the refresh listener, so a swipe calls onRefresh, which forces a
        // reload.
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // This runs on every resume, not just the first, so returning to the screen reloads the
        // list. Only a swipe passes true for forceRefresh.
        loadHistory(false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /* METHODS */

    public final void loadHistory(final boolean forceRefresh) {
        PassesRepository repository = viewModel.repository;
        // A new call object is built for each load. The live data passed beside it is the one
        // observed in onCreate.
        PassesHistoryCall call = new PassesHistoryCall(repository, forceRefresh, pageSize);
        repository.executor.execute(viewModel.passes, call);
    }

    /* PULL TO REFRESH HANDLER */

    @Override
    public final void onRefresh() {
        loadHistory(true);
    }

    public static final class Companion {
    }

    /* PROPERTIES */

    // The element count per page to load at once.
    public final int pageSize;

    public @Inject ViewModelFactory viewModelFactory;

    public FormatUtil adapter;
    public PassesViewModel viewModel;
    public RecyclerRefreshBindingBase2 binding;
}
