/*
 * Drives a screen that searches trainings for one chosen day, time window and filter set, and lets
 * a logged-in user enrol or join a waitlist. Android calls onCreate, onCreateView,
 * onActivityCreated and onResume in that order: they inject helpers and move the date to tomorrow,
 * inflate the binding, set up the list, slider, view model and observers, then check login and
 * location permission. Each change to date or filters, and each return to the screen, goes through
 * refreshSearchUi, which relabels the header, rebuilds dalnoTroData via buildSearchData and asks
 * the view model to load trainings. dalnoTroData is shared state: swipe refresh, the login prompt
 * and the location callback reload with it as last built.
 */
package app.dalnotro;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.location.LocationRequest;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import activitycompat.ActivityPermissions;

import arrays.ArrayHelpers;

import ui.clicks.ScreenClickListener;

import collections.CollectionUtils;

import contextcompat.ContextPermissions;

import app.databinding.DalnoTroBinding;

import app.di.ViewModelFactory;

import geo.LocationClient;

import helpers.Helpers;

import intrinsics.Checks;

import dashboard2.ClickActionListener;
import dashboard2.DialogClickListener;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.Categories;
import net.jalvovel.jalvovel.data.DalnoTroData;
import net.jalvovel.jalvovel.data.MeResponse;
import net.jalvovel.jalvovel.data.MyPTResponse;
import net.jalvovel.jalvovel.entity.Training;
import net.jalvovel.jalvovel.entity.TrainingPT;
import net.jalvovel.jalvovel.ui.pt_info.PTInfoActivity;

import app.handler.ResultDispatcher;

import app.callback.ResultObserver;

import app.filters.FilterAddress;
import app.filters.Filters;

import com.google.android.material.slider.RangeSlider;

import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.FormatUtil;

import app.dialog.DatePickerFragment;
import app.dialog.SpacingItemDecoration;

public final class DalnoTroFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        TrainingAdapter.TrainingActionListener, DatePickerFragment.OnDateSetListener {
    public static final Companion Companion = new Companion();
    /** Companion under the name the shared observers use. */
    public static final Companion companion = Companion;
    /**
     * Set to true after the first onCreate; while it is true, later onCreate calls on this same
     * object leave selectedDate alone.
     */
    public boolean dayAdvanced;
    /**
     * Last search built by buildSearchData; it stays null until refreshSearchUi or the refresh
     * task first runs, and onRefresh, the login prompt and the location callback reuse it as is.
     */
    public DalnoTroData dalnoTroData;
    public Filters filters;
    /**
     * Recomputed on every onResume from whether a cached access token exists; the enrol and
     * waitlist actions check it first.
     */
    public boolean loggedIn;
    public MeResponse me;
    public Timer refreshTimer;
    public DalnoTroBinding binding;
    public ViewModelFactory viewModelFactory;
    public DalnoTroViewModel viewModel;
    public DialogUtil dialogUtil;
    public FormatUtil formatUtil;
    public AppUtils appUtil;
    public LocationClient locationClient;
    public DalnoTroLocationCallback locationCallback;
    /**
     * Written by DalnoTroLocationCallback with the first location of each result.
     */
    public Location lastLocation;
    /**
     * Set when the first location arrives, so only that first fix triggers an extra reload.
     */
    public boolean locationReceived;
    /**
     * Starts at now and becomes tomorrow in onCreate; onDateSelected replaces it wholesale.
     */
    public Calendar selectedDate = Calendar.getInstance();
    /**
     * The default window of 09:00 to 19:00 equals slider steps 10 and 30 from onActivityCreated,
     * and readTimeSlider overwrites both times with the formatter's output.
     */
    public String timeFrom = "09:00";
    public String timeTo = "19:00";
    /**
     * Ids of the user's own trainers, refilled from the me response in onActivityCreated.
     */
    public ArrayList<String> myTrainerIds = new ArrayList<>();

    /**
     * Without login, prompts the user to log in and reloads the list with the current search
     * instead of booking. Otherwise shows a confirmation whose title joins the training name, the
     * selected day and the training time, with a late-cancellation message built from the
     * training's cancelBefore value; the yes button hands the training to EnrolConfirmListener.
     */
    @Override
    public final void onEnrol(Training training) {
        if (!loggedIn) {
            getDialogUtil().showLoginDialog(getContext());
            getViewModel().loadTrainings(getDalnoTroData());
            return;
        }
        String name = String.valueOf(training.getName());
        String title = name + "\n" + getFormatUtil().formatDate(selectedDate) + ", "
                + getFormatUtil().formatTimeString(training.getTime()) + " ";
        AlertDialog.Builder builder = getDialogUtil().createBuilder(getContext());
        builder.setTitle(title);
        String message = getAppUtil().buildLateCancellationMessage(training.getCancelBefore());
        builder.setMessage(message);
        builder.setPositiveButton(R.string.yes, new EnrolConfirmListener(this, training));
        builder.setNegativeButton(android.R.string.cancel, new DialogClickListener(this, 1));
        builder.create().show();
    }

    /**
     * Called by the date picker; storing the date and calling refreshSearchUi both relabels the
     * header and reloads trainings for the new day.
     */
    @Override
    public final void onDateSelected(Calendar date) {
        selectedDate = date;
        refreshSearchUi();
    }

    /**
     * Snapshots the current filters, date and time window into a request object. With no filters
     * every flag is false, categories is an empty string and the location fields are null, so the
     * search uses only date and time. Category ids are joined with commas, so ids a and b give
     * "a,b".
     */
    public final DalnoTroData buildSearchData() {
        Filters currentFilters = filters;
        boolean showOnline = currentFilters == null ? false : currentFilters.showOnline;
        boolean skipOnline = currentFilters == null ? false : currentFilters.skipOnline;
        boolean showForKids = currentFilters == null ? false : currentFilters.showForKids;
        boolean skipForKids = currentFilters == null ? false : currentFilters.skipForKids;
        ArrayList<String> categoryIds;
        String categories;
        if (currentFilters != null && (categoryIds = currentFilters.categs) != null) {
            categories = CollectionUtils.joinToString(categoryIds, ",", null, null, null, 62);
        } else {
            categories = "";
        }
        Filters addressFilters = filters;
        FilterAddress address;
        Double lat;
        Double lon;
        Integer radius;
        // An address filter adds coordinates and a radius in metres: a radius of 5 gives 8047 in
        // imperial regions (5 × 1609.34, rounded) or 5000 elsewhere.
        if (addressFilters != null && (address = addressFilters.address) != null) {
            lat = address.lat;
            lon = address.lon;
            // Radius is given in miles in imperial regions, in kilometres elsewhere; the API expects metres
            radius = getAppUtil().isImperialRegion() ? Helpers.roundToInt(address.radius * 1609.34) : address.radius * 1000;
        } else {
            lat = null;
            lon = null;
            radius = null;
        }
        // Only the day is taken from selectedDate here; the time window comes from the slider
        // fields.
        String date = getFormatUtil().formatApiDate(selectedDate);
        String from = timeFrom;
        String to = timeTo;
        return new DalnoTroData(date, from, to, categories, showOnline, skipOnline, showForKids, skipForKids, lat, lon, radius);
    }

    /**
     * Fills in the date and short weekday, then builds a comma-joined label from the active filter
     * flags, the nearby address and each category that Categories can resolve. Unknown ids are
     * skipped, and the addFilters text is shown when no label applies. Finally rebuilds
     * dalnoTroData and reloads.
     */
    public final void refreshSearchUi() {
        TextView dateView = getBinding().date;
        dateView.setText(getFormatUtil().formatDate(selectedDate));
        TextView dayView = getBinding().weekday;
        Date time = selectedDate.getTime();
        // Date.getDay gives 0 for Sunday through 6 for Saturday, so the weekDaysShort array is
        // indexed in that order.
        String day = getFormatUtil().context.getResources().getStringArray(R.array.weekDaysShort)[time.getDay()];
        dayView.setText(day);
        ArrayList<String> labels = new ArrayList<>();
        if (filters != null && filters.showOnline) {
            labels.add(getString(R.string.onlyOnlineFltr));
        }
        if (filters != null && filters.skipOnline) {
            labels.add(getString(R.string.skipOnlineFltr));
        }
        if (filters != null && filters.showForKids) {
            labels.add(getString(R.string.onlyForKidsFltr));
        }
        if (filters != null && filters.skipForKids) {
            labels.add(getString(R.string.skipForKidsFltr));
        }
        if (filters != null && filters.address != null) {
            labels.add(getString(R.string.nearbyFltr));
        }
        if (filters != null) {
            ArrayList<String> categoryIds = filters.categs;
            if (categoryIds != null) {
                for (String id : categoryIds) {
                    Categories category = Categories.Companion.getById(id);
                    if (category == null) {
                        continue;
                    }
                    labels.add(getString(category.getFullLabelResId()));
                }
            }
        }
        if (labels.size() > 0) {
            getBinding().filtersLabel.setText(CollectionUtils.joinToString(labels, ", ", null, null, null, 62));
        } else {
            getBinding().filtersLabel.setText(R.string.addFilters);
        }
        dalnoTroData = buildSearchData();
        getViewModel().loadTrainings(getDalnoTroData());
        // Analytics are logged only once filters exist, with the filter bundle plus the current
        // time window.
        if (filters != null) {
            Bundle bundle = filters.toBundle();
            bundle.putString("time_from", timeFrom);
            bundle.putString("time_to", timeTo);
            FirebaseAnalytics.getInstance(requireContext()).logEvent("search_training", bundle);
        }
    }

    /**
     * Converts the first two slider thumbs into timeFrom and timeTo and shows them; with fewer
     * than two values both fields keep their previous times. It does not reload trainings itself.
     */
    public final void readTimeSlider() {
        List<Float> values = getBinding().dalnoTroTimeSlider.getValues();
        if (values.size() > 1) {
            Object first = values.get(0);
            timeFrom = sliderValueToTime(((Number) first).floatValue());
            Object second = values.get(1);
            timeTo = sliderValueToTime(((Number) second).floatValue());
            getBinding().timeFrom.setText(getFormatUtil().formatTimeString(timeFrom));
            getBinding().timeTo.setText(getFormatUtil().formatTimeString(timeTo));
        }
    }

    /**
     * Opens the info screen for the training's trainer, and does nothing when the fragment has no
     * context.
     */
    @Override
    public final void onTrainerClick(Training training) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        startActivity(PTInfoActivity.Companion.createIntent(context, training.getPt().getId()));
    }

    // Each slider step is half an hour, starting at 04:00
    public final String sliderValueToTime(float sliderValue) {
        Calendar calendar = Calendar.getInstance();
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, so each call starts from
        // 04:00 today.
        calendar.set(11, 4);
        calendar.set(12, 0);
        // The float is rounded first: value 10 adds 300 minutes for 09:00, value 30 gives 19:00,
        // and the top step 39 gives 23:30, so the range stays within one day.
        calendar.add(12, Helpers.roundFloatToInt(sliderValue) * 30);
        return getFormatUtil().formatTime(calendar);
    }

    /**
     * Runs after onCreateView, so the binding is ready here. Wires the list and swipe refresh and
     * sets the slider to 40 half-hour steps with thumbs at 09:00 and 19:00. Then gets the view
     * model from this fragment's store, caches the user's trainer ids, observes trainings and
     * booking results on the view lifecycle, and creates the location client and callback.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView recyclerView = getBinding().recyclerView;
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.content_spacing_half);
        recyclerView.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().swipeRefreshLayout.setOnRefreshListener(this);
        getBinding().dalnoTroTimeSlider.setValueFrom(0.0F);
        getBinding().dalnoTroTimeSlider.setValueTo(39.0F);
        getBinding().dalnoTroTimeSlider.setStepSize(1.0F);
        getBinding().dalnoTroTimeSlider.setValues(ArrayHelpers.asList(new Float[]{Float.valueOf(10.0F), Float.valueOf(30.0F)}));
        RangeSlider timeSlider = getBinding().dalnoTroTimeSlider;
        SliderChangeListener sliderChangeListener = new SliderChangeListener(this);
        timeSlider.addOnChangeListener(sliderChangeListener);
        // Reads the initial thumbs once, since setValues ran before the change listener was added.
        readTimeSlider();
        getBinding().filters.setOnClickListener(new ClickActionListener(this, 2));
        getBinding().dateLayout.setOnClickListener(new ScreenClickListener(this, 3));
        ViewModelFactory factory = viewModelFactory;
        ViewModelStore store = getViewModelStore();
        // ViewModelProvider returns the same instance for this store across configuration changes;
        // the injected factory is used only when none exists yet.
        ViewModel model = new ViewModelProvider(store, factory).get(DalnoTroViewModel.class);
        viewModel = (DalnoTroViewModel) model;
        // me is read once here; myTrainerIds stays empty when there is no me response or no
        // trainer list.
        me = getViewModel().meRepo.buildMeResponse();
        myTrainerIds = new ArrayList<>();
        MeResponse response = me;
        if (response != null) {
            Iterable<MyPTResponse> myPts = response.getMyPts();
            if (myPts != null) {
                for (MyPTResponse myPt : myPts) {
                    myTrainerIds.add(myPt.getId());
                }
            }
        }
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        getViewModel().trainingsData.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 2));
        getViewModel().bookingResult.observe(getViewLifecycleOwner(), new ResultObserver(this, 5));
        FragmentActivity activity = getActivity();
        // The location client needs the hosting activity, so it is created only while one is
        // attached.
        if (activity != null) {
            locationClient = new LocationClient(activity);
            locationCallback = new DalnoTroLocationCallback(this);
        }
    }

    /**
     * Only RESULT_OK (-1) from the filters screen is handled: a result without a filters extra
     * keeps the old filters but still refreshes and reloads. Cancelled results change nothing, and
     * other request codes go to the base class.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 7711: result of the filters screen
        if (requestCode == 7711) {
            if (resultCode == -1) {
                if (data != null) {
                    Filters newFilters = (Filters) data.getParcelableExtra("filters");
                    if (newFilters != null) {
                        filters = newFilters;
                    }
                }
                refreshSearchUi();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Uses the same login gate as onEnrol. When the current waitlist count is above zero, the
     * prompt gets that count in brackets through already_in_waitlist_cnt; yes hands the training
     * to PickerClickListener.
     */
    @Override
    public final void onWaitlist(Training training) {
        if (!loggedIn) {
            getDialogUtil().showLoginDialog(getContext());
            getViewModel().loadTrainings(getDalnoTroData());
            return;
        }
        String name = String.valueOf(training.getName());
        String title = name + "\n" + getFormatUtil().formatDate(selectedDate) + ", "
                + getFormatUtil().formatTimeString(training.getTime());
        String prompt = getString(R.string.add_to_waitlist_prompt);
        String message = training.getWaitlist() > 0
                ? new StringBuilder().append(prompt).append("\n\n(")
                .append(getString(R.string.already_in_waitlist_cnt, training.getWaitlist()))
                .append(')').toString() : prompt;
        AlertDialog.Builder builder = getDialogUtil().createBuilder(getContext());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.yes, new PickerClickListener(this, training, 0));
        builder.setNegativeButton(android.R.string.cancel, new DialogClickListener(this, 1));
        builder.create().show();
    }

    /**
     * Injection runs before super.onCreate, so the factory and utilities are set before any later
     * lifecycle step uses them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Helpers.inject(this);
        super.onCreate(savedInstanceState);
        // Searching starts from tomorrow; only advance once across recreations
        if (!dayAdvanced) {
            // Field 6 is Calendar.DAY_OF_YEAR; add rolls into the next month or year as needed.
            selectedDate.add(6, 1);
            dayAdvanced = true;
        }
    }

    /**
     * Inflates the search layout through data binding and keeps the binding for every later
     * getBinding call.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_trainings, container, false);
        binding = (DalnoTroBinding) dataBinding;
        return getBinding().getRoot();
    }

    /**
     * Stops location updates whenever the screen leaves the foreground; onResume starts them again
     * once permission holds.
     */
    @Override
    public final void onPause() {
        super.onPause();
        locationClient.removeLocationUpdates(locationCallback);
    }

    /**
     * Only a single fine-location grant with result 0 (PERMISSION_GRANTED) starts updates; a
     * denial leaves the search running without location.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 687: location permission request from onResume
        if (requestCode == 687 && permissions.length == 1 && Checks.areEqual(permissions[0], "android.permission.ACCESS_FINE_LOCATION")
                && grantResults[0] == 0) {
            requestLocationUpdates();
        }
    }

    /**
     * Rechecks login, then refreshes and reloads on every return to the screen, then handles
     * location. If permission is missing and a rationale should be shown, a long toast says
     * location is off and no request is made. Otherwise it requests permission with code 687, or
     * starts updates directly when permission is already granted.
     */
    @Override
    public final void onResume() {
        super.onResume();
        loggedIn = getViewModel().accessTokenRepository.getCachedToken() != null;
        refreshSearchUi();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (ContextPermissions.checkPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                if (ActivityPermissions.shouldShowRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                    Toast.makeText(activity, R.string.location_permissions_turned_off, 1).show();
                } else {
                    ActivityPermissions.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 687);
                }
            } else {
                requestLocationUpdates();
            }
        }
    }

    public final AppUtils getAppUtil() {
        return appUtil;
    }

    public final DalnoTroBinding getBinding() {
        return binding;
    }

    public final DialogUtil getDialogUtil() {
        return dialogUtil;
    }

    public final DalnoTroData getDalnoTroData() {
        return dalnoTroData;
    }

    public final FormatUtil getFormatUtil() {
        return formatUtil;
    }

    public final DalnoTroViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Starts updates with LocationRequest defaults; the results go to DalnoTroLocationCallback.
     */
    public final void requestLocationUpdates() {
        try {
            LocationRequest locationRequest = LocationRequest.create();
            locationClient.requestLocationUpdates(locationRequest, locationCallback);
        } catch (SecurityException e) {
            // Permission was not granted; search goes on without location
        }
    }

    /**
     * Reloads with the last built search data without rebuilding it, unlike DalnoTroRefreshTask.
     */
    @Override
    public final void onRefresh() {
        getViewModel().loadTrainings(getDalnoTroData());
    }

    public static final class Companion {}

    // Orders trainings of the user's own trainers first, then those within 100 km, then by time
    public static final class TrainingComparator implements Comparator {
        public final ArrayList<String> myTrainers;
        public final Location location;

        /**
         * Returns null when either coordinate is missing or zero, so compare treats such trainers
         * as beyond any distance.
         */
        public final Location toLocation(TrainingPT pt) {
            if (pt.getLat() != null && !Checks.isZero(pt.getLat()) && pt.getLon() != null && !Checks.isZero(pt.getLon())) {
                Location result = new Location("gps");
                result.setLatitude(pt.getLat());
                result.setLongitude(pt.getLon());
                return result;
            }
            return null;
        }

        @Override
        public final int compare(Object o1, Object o2) {
            Training first = (Training) o1;
            Training second = (Training) o2;
            boolean firstMine = myTrainers.contains(first.getPt().getId());
            boolean secondMine = myTrainers.contains(second.getPt().getId());
            int result = -1;
            // For example, mine versus not mine returns -1 here, not mine versus mine reaches
            // result = 1, and only equal ownership goes on to distance and time.
            if (!firstMine || secondMine) {
                if (!secondMine || firstMine) {
                    if (location == null) {
                        return first.getTime().compareTo(second.getTime());
                    }
                    Location firstLocation = toLocation(first.getPt());
                    float secondDistance = Float.MAX_VALUE;
                    float firstDistance;
                    if (firstLocation == null) {
                        firstDistance = Float.MAX_VALUE;
                    } else {
                        firstDistance = location.distanceTo(firstLocation);
                    }
                    Location secondLocation = toLocation(second.getPt());
                    if (secondLocation != null) {
                        secondDistance = location.distanceTo(secondLocation);
                    }
                    // A missing position counts as Float.MAX_VALUE: 50 km versus unknown returns
                    // -1, unknown versus 50 km returns 1 below, and 150 km versus unknown falls
                    // back to time.
                    if (firstDistance <= 100000.0F && secondDistance > 100000.0F) {
                        return result;
                    }
                    if (!(secondDistance <= 100000.0F) || !(firstDistance > 100000.0F)) {
                        return first.getTime().compareTo(second.getTime());
                    }
                }
                result = 1;
            }
            return result;
        }

        public TrainingComparator(ArrayList<String> myTrainers, Location location) {
            this.myTrainers = myTrainers;
            this.location = location;
        }
    }
}
