/*
 * Shows filtered trainers as map markers and moves the map to a chosen or current location.
 * onCreate reads the filters, name query and optional centre from the intent, registers observers
 * and starts loadTrainers. Markers can only be drawn once both the map and the trainers list
 * exist, so drawTrainerMarkers and moveCameraToLocation return early until then and are called
 * again from onMapReady. Place search follows the same path as the filter picker: text goes to
 * searchPlaces, and place details go to showPlace, which recentres the map. Location updates run
 * between onResume and onPause.
 */
package net.jalvovel.jalvovel.ui.personal_trainers;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;
import java.util.Locale;

import app.callback.ResultObserver;
import app.callbacks.ListObserver;
import app.databinding.SearchInputBinding;
import app.di.ViewModelFactory;
import app.filters.Filters;
import app.filters.PlacesViewModel;
import app.repository.StatefulData;
import app.trainers.ActivityLocationCallback;
import app.trainers.SearchItemClickListener;
import app.util.AppUtils;
import app.util.FormatUtil;
import dagger.android.AndroidInjection;
import dashboard2.ClickActionListener;
import geo.LocationClient;
import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.GeocoderResultItem;
import net.jalvovel.jalvovel.data.PlaceDetailsResult;
import net.jalvovel.jalvovel.entity.PersonalTrainer;
import net.jalvovel.jalvovel.ui.pt_info.PTInfoActivity;

/**
 * The trainers of the list (same filters and name search) as markers on a map. A place typed in
 * the search box, or the device location, centres the map; a marker's info window opens the
 * trainer's profile.
 */
public final class TrainersMapActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * A value for the mode argument of start and createIntent.
     */
    public static final int MODE_TRAINERS = 0;
    /**
     * The single Companion instance that start uses to build its intent.
     */
    public static final Companion COMPANION_INSTANCE = new Companion();

    public ViewModelFactory viewModelFactory;
    public FormatUtil formatUtil;
    public AppUtils appUtil;
    public PlacesViewModel viewModel;
    public SearchInputBinding binding;
    public LocationClient locationClient;
    public ActivityLocationCallback locationCallback;
    public GoogleMap map;

    /**
     * Null until the loaded trainers are set. Until then, drawTrainerMarkers draws nothing.
     */
    public List<PersonalTrainer> trainers;
    public Filters filters;
    /** The list's name search; only trainers whose name holds it are shown. */
    public String nameQuery;
    public LatLng selectedLatLng;
    public Location currentLocation;
    public boolean hasLocationPermission;

    private static final int RC_LOCATION = 689;
    private boolean locationPermissionRequested;

    /**
     * Builds the intent with Companion.createIntent and starts the activity from the given
     * context.
     */
    public static void start(Context context, int mode, LatLng center, String nameQuery, Filters filters) {
        context.startActivity(COMPANION_INSTANCE.createIntent(context, mode, center, nameQuery, filters));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding = (SearchInputBinding) DataBindingUtil.setContentView(this, R.layout.activity_trainers_map);
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(PlacesViewModel.class);

        // createIntent leaves out a null centre or null filters, so either can be null here. The
        // query can also be null.
        filters = getIntent().getParcelableExtra("filters");
        nameQuery = getIntent().getStringExtra("query");
        selectedLatLng = getIntent().getParcelableExtra("center");

        // The observers are registered before loadTrainers below is called, so its result has
        // somewhere to go.
        viewModel.trainersResults.observe(this, new ResultObserver(this, 8));
        viewModel.placesResults.observe(this, new ListObserver(this, 11));
        viewModel.placeDetailsResults.observe(this, this::showPlace);

        binding.searchInput.setOnItemClickListener(new SearchItemClickListener(this));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is trimmed before both the length check and the search. For example, "
                // x " becomes "x" and is not searched.
                String query = s.toString().trim();
                // A picked suggestion writes its text here too; that one needs no new search.
                if (!binding.searchInput.isPerformingCompletion() && query.length() >= 2) {
                    viewModel.searchPlaces(query, getString(R.string.maps_api_key));
                }
            }
        });
        binding.searchIcon.setOnClickListener(new ClickActionListener(this, 9));

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // commitNow attaches the fragment immediately, so getMapAsync is called on a fragment that
        // is already attached.
        getSupportFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commitNow();
        mapFragment.getMapAsync(this);

        locationClient = new LocationClient(this);
        locationCallback = new ActivityLocationCallback(this);
        // Trainers load with the filters from the intent, which may be null.
        viewModel.loadTrainers(filters, false);
    }

    @Override
    public final void onMapReady(@NonNull GoogleMap googleMap) {
        map = googleMap;
        // A tap on an info window passes its marker to openTrainer, which reads the tag set in
        // drawTrainerMarkers.
        map.setOnInfoWindowClickListener(this::openTrainer);
        // Draws trainers that loaded before the map was ready; if they have not loaded yet, this
        // returns at once.
        drawTrainerMarkers();
        moveCameraToLocation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestLocationUpdates();
        } else if (!locationPermissionRequested && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationPermissionRequested = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, RC_LOCATION);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request yields an empty grantResults, which fails the length check.
        if (requestCode == RC_LOCATION && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocationUpdates();
        }
    }

    public final void requestLocationUpdates() {
        try {
            // A SecurityException here means the permission is gone; updates simply do not start.
            locationClient.requestLocationUpdates(LocationRequest.create(), locationCallback);
        } catch (SecurityException e) {
            // Without the permission the map is centred by search only.
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Matches the start in onResume, so no updates arrive while the screen is in the
        // background.
        locationClient.removeLocationUpdates(locationCallback);
        appUtil.hideKeyboard(binding.searchInput);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** One marker per trainer with a position (and a name holding nameQuery, if there is one). */
    public final void drawTrainerMarkers() {
        // Both the map and the trainer list are needed. Whichever arrives first leaves this a
        // no-op until the other is there.
        if (map == null || trainers == null) {
            return;
        }
        // Removes earlier markers, so drawing again shows each trainer once.
        map.clear();
        for (PersonalTrainer trainer : trainers) {
            // Trainers that fail the name filter or have no latitude or longitude get no marker.
            if (!matchesQuery(trainer) || trainer.getLat() == null || trainer.getLon() == null) {
                continue;
            }
            Marker marker = map.addMarker(new MarkerOptions()
                    .position(new LatLng(trainer.getLat(), trainer.getLon()))
                    .title(trainer.getName())
                    .snippet(trainer.getAddress()));
            // addMarker can return null; the tag set here carries the trainer id that openTrainer
            // reads.
            if (marker != null) {
                marker.setTag(trainer.getId());
            }
        }
    }

    public final boolean matchesQuery(PersonalTrainer trainer) {
        // A null or blank query matches everyone. Otherwise the match is a case-insensitive
        // substring test in the default locale; for example, " ann " trims to "ann" and matches
        // "Joanna".
        return nameQuery == null || nameQuery.trim().isEmpty()
                || trainer.getName().toLowerCase(Locale.getDefault()).contains(nameQuery.trim().toLowerCase(Locale.getDefault()));
    }

    public final void moveCameraToLocation() {
        // Needs both the map and a centre; onMapReady calls this again to cover a centre that came
        // from the intent.
        if (map != null && selectedLatLng != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 11f));
        }
    }

    public final void openTrainer(Marker marker) {
        Object ptId = marker.getTag();
        // A marker whose tag is not a String, including one with no tag, opens nothing.
        if (ptId instanceof String) {
            startActivity(PTInfoActivity.Companion.createIntent(this, (String) ptId));
        }
    }

    /** A picked place centres the map on it. */
    public final void showPlace(StatefulData<PlaceDetailsResult> result) {
        PlaceDetailsResult details = result.data;
        GeocoderResultItem item = details != null ? details.getResult() : null;
        // Each level of the result is null-checked; if any is missing, the map stays where it is.
        if (item != null && item.getGeometry() != null && item.getGeometry().getLocation() != null) {
            selectedLatLng = new LatLng(item.getGeometry().getLocation().getLat(), item.getGeometry().getLocation().getLon());
            moveCameraToLocation();
        }
    }

    public final void clearSearch() {
        // Closes the dropdown and drops its adapter, so no stale suggestions reappear.
        binding.searchInput.dismissDropDown();
        binding.searchInput.setAdapter(null);
    }

    public final SearchInputBinding getBinding() {
        return binding;
    }

    public final PlacesViewModel getViewModel() {
        return viewModel;
    }

    public final AppUtils getAppUtil() {
        return appUtil;
    }

    public static final class Companion {
        public final Intent createIntent(Context context, int mode, LatLng center, String nameQuery, Filters filters) {
            Intent intent = new Intent(context, TrainersMapActivity.class);
            // "mode" and "query" are always written, even when the query is null. "center" and
            // "filters" are written only when non-null, and onCreate then reads null for them.
            intent.putExtra("mode", mode);
            intent.putExtra("query", nameQuery);
            if (center != null) {
                intent.putExtra("center", center);
            }
            if (filters != null) {
                intent.putExtra("filters", filters);
            }
            return intent;
        }
    }
}
