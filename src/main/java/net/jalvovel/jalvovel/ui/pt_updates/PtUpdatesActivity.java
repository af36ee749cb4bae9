/*
 * Lists the personal trainer updates history in a pull-to-refresh list. onCreate injects
 * dependencies, obtains PtUpdatesViewModel and attaches observers to its updatesData and
 * errorData. loadUpdates builds a PtUpdatesLoader and lets the repository's task runner publish
 * into updatesData, without forcing on every resume and with forcing on a swipe.
 */
package net.jalvovel.jalvovel.ui.pt_updates;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.ResultObserver;

import compat.CompatActionBar;
import compat.CompatActivity;

import app.databinding.PtUpdatesHistoryBindingBase;

import app.di.ViewModelFactory;

import app.dialog.SpacingItemDecoration;

import injection.Injector;

import app.callbacks.ListObserver;

import net.jalvovel.jalvovel.R;

import app.repository.PtUpdateRepository;
import app.repository.PtUpdatesLoader;

import updates.PtUpdatesViewModel;

import app.util.FormatUtil;

public final class PtUpdatesActivity extends CompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Both names point to the same instance, so either one can be used.
     */
    public static final Companion Companion = new Companion();
    /** The name the account tab reads the companion under. */
    public static final Companion COMPANION = Companion;
    public ViewModelFactory viewModelFactory;
    public PtUpdatesViewModel viewModel;
    public PtUpdatesHistoryBindingBase binding;
    public FormatUtil formatUtil;

    public final PtUpdatesViewModel getViewModel() {
        return viewModel;
    }

    public final void loadUpdates(boolean isForce) {
        PtUpdatesViewModel model = this.getViewModel();
        PtUpdateRepository repository = model.repository;
        MutableLiveData liveData = model.updatesData;
        PtUpdatesLoader loader = new PtUpdatesLoader(repository, isForce);
        // The loader result is delivered through updatesData, which onCreate's observer consumes;
        // the method itself returns nothing.
        repository.taskRunner.run(liveData, loader);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Dependencies are injected before super.onCreate so viewModelFactory is set when
        // ViewModelProvider needs it below.
        Injector.inject(this);
        super.onCreate(savedInstanceState);

        CompatActionBar supportActionBar = this.getCompatActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpEnabled(true);
        }

        this.binding = (PtUpdatesHistoryBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_pt_updates_history);
        this.viewModel = (PtUpdatesViewModel) (new ViewModelProvider(this.getViewModelStore(), viewModelFactory)).get(PtUpdatesViewModel.class);
        this.getViewModel().updatesData.observe(this, new ResultObserver(this, 11));
        this.getViewModel().errorData.observe(this, new ListObserver(this, 13));

        SpacingItemDecoration decoration = new SpacingItemDecoration(this.getResources().getDimensionPixelSize(R.dimen.content_spacing_half));
        this.binding.recyclerView.addItemDecoration(decoration);

        // The default LinearLayoutManager gives a vertical list.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        this.binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        // The toolbar up arrow finishes the activity; other items go to the default handling.
        if (item.getItemId() != android.R.id.home) {
            handled = super.onOptionsItemSelected(item);
        } else {
            this.finish();
        }

        return handled;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The first load happens here rather than in onCreate, so returning to the screen also
        // refreshes it, unforced.
        this.loadUpdates(false);
    }

    @Override
    public final void onRefresh() {
        // A swipe always forces the loader.
        this.loadUpdates(true);
    }

    /**
     * It has no members; it exists only so Companion and COMPANION have a shared instance.
     */
    public static final class Companion {}
}
