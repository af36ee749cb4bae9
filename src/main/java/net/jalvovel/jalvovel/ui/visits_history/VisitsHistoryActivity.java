/*
 * Lists the visit history in a vertical list that can be refreshed by swiping down, and supplies a
 * comparator for ordering visits. onCreate injects dependencies, binds the layout, gets the
 * VisitHistoryViewModel and observes its history live data. Each onResume and each swipe calls
 * loadHistory, which builds a VisitHistoryLoader with the page size and submits it, with that live
 * data, to the repository's executor. VisitDateComparator joins each visit's date and time, parses
 * the result, and falls back to string order when parsing fails.
 */
package net.jalvovel.jalvovel.ui.visits_history;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.repository.VisitHistoryLoader;
import app.repository.VisitHistorySyncer;

import app.databinding.VisitsHistoryBinding;

import app.di.ViewModelFactory;

import app.dialog.SpacingItemDecoration;

import app.dispatch.ActivityObserver;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

import javax.inject.Inject;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.VisitHistory;

import app.util.FormatUtil;

import visits.VisitHistoryViewModel;

public final class VisitsHistoryActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    public static final int DEFAULT_VALUE = 0;

    public VisitsHistoryActivity() {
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
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_visits_history);

        // The view model is kept in this activity's view model store.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(VisitHistoryViewModel.class);

        // The observer is bound to this activity's lifecycle and gets updates only while the
        // activity is at least started.
        viewModel.history.observe(this, new ActivityObserver(this, 5));

        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.content_spacing_half)));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        // A swipe calls onRefresh, which reloads with forceRefresh set to true.
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // This runs on every resume, so coming back to the screen reloads the list without forcing
        // a refresh.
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
        VisitHistorySyncer repository = viewModel.repository;
        VisitHistoryLoader loader = new VisitHistoryLoader(repository, forceRefresh, pageSize);
        // A new loader is built for each call. The live data passed beside it is the one observed
        // in onCreate.
        repository.executor.submit(viewModel.history, loader);
    }

    /* PULL TO REFRESH HANDLER */

    @Override
    public final void onRefresh() {
        loadHistory(true);
    }

    /* COMPARATOR OBJECT */

    // Orders visits from newest to oldest.
    public static final class VisitDateComparator implements Comparator<VisitHistory> {
        /**
         * The joined text must match this pattern for date parsing to succeed. Text that fails
         * sends the comparison to the string fallback.
         */
        public final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        @Override
        public final int compare(VisitHistory s1, VisitHistory s2) {
            // A single space joins date and time to match the space in the pattern.
            String dt1 = s1.getDate() + " " + s1.getTime();
            String dt2 = s2.getDate() + " " + s2.getTime();
            Date date1;

            try {
                date1 = format.parse(dt1);
                final Date date2 = format.parse(dt2);
                // The arguments are reversed. If s1 is later than s2, then date2 is before date1,
                // compareTo returns a negative number, and s1 sorts first.
                return date2.compareTo(date1);
            } catch (ParseException e) {
                // fall back to comparing the raw strings
            }

            // The fallback is reversed in the same way, giving descending lexicographic order. It
            // is used when either string fails to parse.
            return dt2.compareTo(dt1);
        }
    }

    /* PROPERTIES */

    // The element count per page to load at once.
    public final int pageSize;

    public @Inject ViewModelFactory viewModelFactory;

    public FormatUtil adapter;
    public VisitHistoryViewModel viewModel;
    public VisitsHistoryBinding binding;
}
