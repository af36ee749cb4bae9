/*
 * Shows one trainer's details. The trainer is named by the "trainerId" string extra of the
 * starting intent. onCreate rejects a missing or empty id with a toast and finishes before any
 * layout or view model is set up; otherwise it binds the layout and observes the view model's
 * data. On every onResume it resets that data and starts a TrainerInfoLoader for the id on the
 * repository's executor.
 */
package net.jalvovel.jalvovel.ui.trainers;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.repository.StatefulData;
import app.repository.TrainerInfoLoader;
import app.repository.TrainerInfoRepository;

import app.databinding.TrainerInfoBinding;

import app.di.ViewModelFactory;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import handlers.TrainerInfoObserver;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import net.jalvovel.jalvovel.R;

import trainerinfo.TrainerInfoViewModel;

public final class TrainerInfoActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    /* LIFECYCLE */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        dagger.android.AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // set a back button
        }

        trainerId = getIntent().getStringExtra("trainerId");
        // A missing extra becomes the empty string, so the single length check below covers both
        // the null and the empty cases.
        if (trainerId == null) {
            trainerId = "";
        }

        if (trainerId.length() == 0) {
            Toast.makeText(this, R.string.error_load, Toast.LENGTH_LONG).show();
            finish();
            // Returning here skips the layout and view model setup. Android does not call onStart
            // or onResume after finish() is called in onCreate, so onResume never reaches a null
            // viewModel.
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_trainer_info);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TrainerInfoViewModel.class);
        viewModel.data.observe(this, new TrainerInfoObserver(this, 13));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // data is reset before each load. Observers therefore see this fresh value first instead
        // of the result of the previous visit.
        viewModel.data.setValue(new StatefulData<>(0, null, -1));
        TrainerInfoRepository repository = viewModel.repository;
        TrainerInfoLoader loader = new TrainerInfoLoader(repository, trainerId);
        // The loader is given the id checked in onCreate, and the result target is the same data
        // that is observed there.
        repository.executor.execute(viewModel.data, loader);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /* PROPERTIES */

    public @Inject
    ViewModelFactory viewModelFactory;
    public @Inject
    Picasso helper;

    /* REFERENCES */

    public TrainerInfoViewModel viewModel;
    public TrainerInfoBinding binding;

    public String trainerId;
}
