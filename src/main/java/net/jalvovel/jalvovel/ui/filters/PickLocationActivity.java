/*
 * Lets the user set a point and a radius for a location filter and keeps the address text in step
 * with that point. onCreate loads any incoming address, sets the slider and registers observers on
 * the view model. From there, typing runs searchPlaces, and its results fill the dropdown through
 * showSuggestions. A map tap or an incoming point goes through moveCameraToLocation, whose
 * reverseGeocode result reaches showAddress and updates selectedAddress and the city field.
 * Location updates run only between onResume and onPause. The public fields and getters give the
 * listener objects built here access to the same state.
 */
package net.jalvovel.jalvovel.ui.filters;

import android.Manifest;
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

import java.util.List;

import app.databinding.SearchBinding;
import app.di.ViewModelFactory;
import app.dispatch.CallbackDispatcher;
import app.filters.FilterAddress;
import app.filters.LocationUpdateCallback;
import app.filters.PlaceSuggestionClickListener;
import app.filters.PlacesViewModel;
import app.filters.SliderChangeListener;
import app.filters.SuggestionAdapter;
import app.repository.StatefulData;
import app.util.AppUtils;
import app.util.DialogUtil;
import dagger.android.AndroidInjection;
import geo.LocationClient;
import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.GeocoderResult;
import net.jalvovel.jalvovel.data.GeocoderResultItem;
import net.jalvovel.jalvovel.data.PlacesResult;
import ui.clicks.ButtonClickListener;
import ui.clicks.ScreenClickListener;

/**
 * Picks the centre and radius of the "nearby" filter: a place typed in the search box (places
 * autocomplete, then its details), a tap on the map, or the device location. The address of the
 * point comes from reverse geocoding. Opened by FiltersActivity with the current address in the
 * "selectedAddress" extra; returns the FilterAddress under the same key.
 */
public final class PickLocationActivity extends AppCompatActivity implements OnMapReadyCallback {
    public ViewModelFactory viewModelFactory;
    public AppUtils appUtil;
    public DialogUtil helper;
    public PlacesViewModel viewModel;
    public SearchBinding binding;
    public LocationClient locationClient;
    public LocationUpdateCallback locationCallback;
    /**
     * Null until onMapReady; every use below checks it, because the map arrives asynchronously
     * after onCreate.
     */
    public GoogleMap map;

    /**
     * moveCameraToLocation does nothing while this is null, e.g. when the screen opens without an
     * address and nothing has been tapped.
     */
    public LatLng selectedLatLng;
    /** The address of selectedLatLng, from reverse geocoding. */
    public String selectedAddress;
    /** The text in the search box; a non-blank one is returned as the address. */
    public String enteredAddress;
    public Location lastLocation;
    public boolean hasLocationPermission;

    /**
     * Matched in onRequestPermissionsResult, so that only this activity's own location request
     * starts updates.
     */
    private static final int RC_LOCATION = 688;
    /**
     * Not saved in the bundle, so it holds only for this instance. Closing the permission dialog
     * resumes the activity again, and this flag keeps onResume from asking a second time after a
     * denial.
     */
    private boolean locationPermissionRequested;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that the injected fields exist before anything
        // restored by the superclass can use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding = (SearchBinding) DataBindingUtil.setContentView(this, R.layout.activity_pick_location);
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(PlacesViewModel.class);

        // When the extra is absent, the radius defaults to 10 and no point or address is set.
        FilterAddress address = getIntent().getParcelableExtra("selectedAddress");
        int radius = 10;
        if (address != null) {
            selectedLatLng = new LatLng(address.lat, address.lon);
            selectedAddress = address.address;
            binding.city.setText(address.address);
            radius = address.radius;
        }
        // A radius outside the slider's range is not applied and the slider keeps its layout
        // value. For example, with a range of 1 to 50, a stored 80 is skipped.
        if (radius >= binding.radiusSlider.getValueFrom() && radius <= binding.radiusSlider.getValueTo()) {
            binding.radiusSlider.setValue(radius);
        }
        // The listener is attached after the initial setValue, so the starting value reaches the
        // label and viewModel.radius through the direct updateRadiusLabel call below.
        binding.radiusSlider.addOnChangeListener(new SliderChangeListener(this));
        updateRadiusLabel();

        // All three observers are bound to this activity's lifecycle. Results come back only while
        // it is started.
        viewModel.placesResults.observe(this, this::showSuggestions);
        viewModel.placeDetailsResults.observe(this, new CallbackDispatcher(this, 6));
        viewModel.geocoderResults.observe(this, this::showAddress);

        binding.searchInput.setOnItemClickListener(new PlaceSuggestionClickListener(this));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the untrimmed text, including text too short to search; a map tap resets
                // it to empty.
                enteredAddress = s.toString();
                // A picked suggestion writes its text here too; that one needs no new search.
                if (!binding.searchInput.isPerformingCompletion() && enteredAddress.trim().length() >= 2) {
                    // The trimmed text must be at least 2 characters long. For example, " a "
                    // trims to "a", which has length 1, so no search runs.
                    viewModel.searchPlaces(enteredAddress.trim(), getString(R.string.maps_api_key));
                }
            }
        });
        binding.searchStateIcon.setOnClickListener(new ButtonClickListener(this, 2));
        binding.submitButton.setOnClickListener(new ScreenClickListener(this, ScreenClickListener.ACTION_PICK_LOCATION_ACTIVITY));

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // commitNow attaches the fragment synchronously, so it is in place before getMapAsync is
        // called on it.
        getSupportFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commitNow();
        mapFragment.getMapAsync(this);

        // onResume uses both of these, and it always runs after onCreate.
        locationClient = new LocationClient(this);
        locationCallback = new LocationUpdateCallback(this);
    }

    @Override
    public final void onMapReady(@NonNull GoogleMap googleMap) {
        map = googleMap;
        // Clearing the search box fires afterTextChanged with "", which is below 2 characters. So
        // no search starts, and enteredAddress becomes empty and no longer overrides the tapped
        // point.
        map.setOnMapClickListener(point -> {
            selectedLatLng = point;
            binding.searchInput.setText("");
            moveCameraToLocation();
        });
        // Shows a point already set in onCreate from the incoming address, because the map was not
        // ready then.
        moveCameraToLocation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With permission, updates start. Without it, the user is asked once per instance, and
        // only when no rationale is due, so a user who denied before is not prompted here.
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
        // grantResults is empty when the request is interrupted, so the length check guards the
        // index.
        if (requestCode == RC_LOCATION && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocationUpdates();
        }
    }

    public final void requestLocationUpdates() {
        try {
            // The permission can be withdrawn between the check and this call, which then throws
            // SecurityException.
            locationClient.requestLocationUpdates(LocationRequest.create(), locationCallback);
        } catch (SecurityException e) {
            // Without the permission the point is picked by search or on the map only.
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Updates stop whenever the screen leaves the foreground; onResume starts them again.
        locationClient.removeLocationUpdates(locationCallback);
        appUtil.hideKeyboard(binding.searchInput);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Leaving by the up button hands back no address.
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Centres the map on selectedLatLng and asks for the address there.
     */
    public final void moveCameraToLocation() {
        // A local copy of the field is checked and used, so the null check covers every later use
        // in this method.
        LatLng latLng = selectedLatLng;
        if (latLng == null) {
            return;
        }
        if (map != null) {
            // Clearing first leaves exactly one marker, at the new point.
            map.clear();
            map.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(latLng));
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11f));
        }
        // The geocoding runs even when the map is not ready yet. Its answer arrives through
        // geocoderResults in showAddress.
        viewModel.reverseGeocode(latLng.latitude, latLng.longitude, getString(R.string.maps_api_key));
    }

    public final void updateRadiusLabel() {
        // The slider value is a float and is rounded to a whole number; for example, 12.5 becomes
        // 13. The same integer is stored in the view model and shown in the label.
        int radius = Math.round(binding.radiusSlider.getValue());
        viewModel.radius.setValue(radius);
        binding.radiusValue.setText(radius + " " + appUtil.getDistanceUnit());
    }

    public final void clearSuggestions() {
        binding.searchInput.dismissDropDown();
        // Removing the adapter stops old suggestions from reappearing when the field is next
        // focused.
        binding.searchInput.setAdapter(null);
    }

    public final void showSuggestions(StatefulData<PlacesResult> result) {
        PlacesResult places = result.data;
        // A null or empty prediction list leaves the current adapter and dropdown as they are.
        if (places != null && places.getPredictions() != null && !places.getPredictions().isEmpty()) {
            SuggestionAdapter adapter = new SuggestionAdapter(this, R.layout.view_dropdown, places.getPredictions());
            binding.searchInput.setAdapter(adapter);
            // A result that comes back after the field has lost focus is loaded but not popped
            // open.
            if (binding.searchInput.hasFocus()) {
                binding.searchInput.showDropDown();
            }
        }
    }

    public final void showAddress(StatefulData<GeocoderResult> result) {
        GeocoderResult geocoded = result.data;
        List<GeocoderResultItem> items = geocoded != null ? geocoded.getResults() : null;
        if (items != null && !items.isEmpty()) {
            // Only the first result is used. An empty or failed lookup keeps the previous address.
            selectedAddress = items.get(0).getFormattedAddress();
            binding.city.setText(selectedAddress);
        }
    }

    /**
     * These getters give objects holding this activity access to its binding, view model and
     * helpers.
     */
    public final SearchBinding getBinding() {
        return binding;
    }

    public final PlacesViewModel getViewModel() {
        return viewModel;
    }

    public final AppUtils getAppUtil() {
        return appUtil;
    }

    public final DialogUtil getDialogUtil() {
        return helper;
    }
}
