/*
 * Shows a list of personal trainers that can be searched by name and filtered on a separate
 * filters screen, grouped into the user's own trainers, trainers within 100 km, and the rest.
 * Loads go into the view model's trainers LiveData through the repository's data manager, and
 * observeTrainers starts each load with the current filters. showTrainers sorts the given list
 * with TrainerComparator, applies the search text, inserts section headers and replaces the
 * RecyclerView adapter each time. The sort and the grouping read the same myTrainerIds and
 * userLocation fields, so both put a trainer in the same section. Location updates start in
 * onResume once fine-location permission is held, and stop in onPause.
 */
package app.trainers

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.location.LocationRequest
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.AndroidSupportInjection
import app.databinding.PtListBindingBase
import app.dialog.SpacingItemDecoration
import app.di.ViewModelFactory
import app.filters.Filters
import com.squareup.picasso.Picasso as ImageLoader
import geo.LocationClient
import net.jalvovel.jalvovel.R
import net.jalvovel.jalvovel.data.Categories
import net.jalvovel.jalvovel.data.MeResponse
import net.jalvovel.jalvovel.data.MyPTResponse
import net.jalvovel.jalvovel.entity.PersonalTrainer
import net.jalvovel.jalvovel.ui.pt_info.PTInfoActivity
import app.repository.PersonalTrainerLoader
import app.util.AppUtils
import app.util.FormatUtil
import app.callbacks.ListObserver
import net.jalvovel.jalvovel.ui.filters.FiltersActivity
import net.jalvovel.jalvovel.ui.personal_trainers.TrainersMapActivity as MapActivity
import java.util.Collections
import java.util.Locale
import javax.inject.Inject

class TrainersFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener,
    TrainerListAdapter.OnTrainerClickListener {
    lateinit var binding: PtListBindingBase
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: TrainersViewModel

    @Inject
    lateinit var picasso: ImageLoader
    @Inject
    lateinit var formatUtil: FormatUtil
    @Inject
    lateinit var appUtil: AppUtils

    /**
     * Null means no filters are active. The filters screen, the map screen, the loader and the
     * nearby-header rule in showTrainers all read this value.
     */
    var filters: Filters? = null

    /**
     * Read from meRepository in onActivityCreated. Only its myPts list is used, to build
     * myTrainerIds.
     */
    var meResponse: MeResponse? = null

    lateinit var locationClient: LocationClient
    lateinit var locationCallback: MapLocationCallback

    /**
     * Null until a location arrives. While it is null, showTrainers puts every trainer who is not
     * the user's own into the last section, and the comparator skips its distance rule.
     */
    @JvmField var userLocation: Location? = null

    @JvmField var locationRequested = false

    /**
     * Ids of the user's own trainers. The list is empty when meResponse or its myPts is null.
     */
    var myTrainerIds: ArrayList<String> = ArrayList()

    /**
     * An empty string means no search. Otherwise showTrainers keeps only trainers whose name
     * contains this text, ignoring case.
     */
    var searchQuery: String = ""

    /**
     * Full, unsearched list that the search watcher renders again from, so typing narrows the list
     * without a new load.
     */
    @JvmField var allTrainers: List<PersonalTrainer> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the @Inject fields are set before any later
        // callback uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every later callback reads views through this binding, so it must exist before
        // onActivityCreated runs.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_personal_trainers_list, container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.ptRecyclerView.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.content_spacing)
            )
        )
        binding.ptRecyclerView.layoutManager = LinearLayoutManager(activity)

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // The filters screen returns its choice to onActivityResult under RC_FILTERS.
        binding.filtersLayout.setOnClickListener {
            val intent = Intent(activity, FiltersActivity::class.java)
            intent.putExtra("filters", filters)
            intent.putExtra("fortrainers", true)
            startActivityForResult(intent, RC_FILTERS)
        }

        // Clearing the filters hides the chips and reloads with startLoading true, so the list
        // shows unfiltered results.
        binding.filtersCloseImage.setOnClickListener {
            filters = null
            updateFilterChips()
            refreshAfterLayout()
            observeTrainers(true)
        }

        // The map opens in trainers mode with the same search text and filters as this list.
        binding.viewOnMapLayout.setOnClickListener {
            MapActivity.start(
                view!!.context,
                MapActivity.MODE_TRAINERS,
                null,
                searchQuery,
                filters
            )
        }

        viewModel =
            ViewModelProvider(
                viewModelStore,
                viewModelFactory
            ).get(TrainersViewModel::class.java)

        meResponse = viewModel.meRepository.getMe()

        // Rebuilt on each view creation, so ids from an earlier view do not linger.
        myTrainerIds = ArrayList()
        meResponse?.myPts?.forEach { response: MyPTResponse ->
            myTrainerIds.add(response.id)
        }

        // Results that observeTrainers loads arrive through this LiveData.
        viewModel.trainers.observe(viewLifecycleOwner, ListObserver(this, 10))

        // The location client and callback are created only while attached to an activity.
        // onResume and onPause use both.
        activity?.let {
            locationClient = LocationClient(it)
            locationCallback = MapLocationCallback(this)
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            // Filtering runs in showTrainers against allTrainers, with no reload. Nonblank text is
            // stored and shows the close icon. Blank text hides the keyboard, clears the query and
            // shows the full list again.
            override fun afterTextChanged(p0: Editable?) {
                val query = binding.searchInput.text.toString()
                if (!query.isBlank()) {
                    searchQuery = query
                    showTrainers(allTrainers)
                    binding.searchStateImage.setImageResource(R.drawable.close_gray)
                } else {
                    binding.searchStateImage.setImageResource(R.drawable.search_gray)
                    appUtil.hideKeyboard(binding.searchInput)
                    searchQuery = ""
                    showTrainers(allTrainers)
                }
            }

            override fun beforeTextChanged(
                p0: CharSequence?, p1: Int, p2: Int, p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?, p1: Int, p2: Int, p3: Int
            ) {

            }
        })

        // Clearing the text fires afterTextChanged with blank text, which resets the search and
        // the icon. When the text is already blank, the tap does nothing.
        binding.searchStateImage.setOnClickListener {
            if (!binding.searchInput.text.toString().isBlank()) {
                binding.searchInput.text.clear()
            }
        }
        // Returning false lets the RecyclerView still handle the touch, so scrolling works while
        // the keyboard is dismissed.
        binding.ptRecyclerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View, p1: MotionEvent?): Boolean {
                appUtil.hideKeyboard(binding.searchInput)
                return false
            }
        })
    }

    /**
     * Does nothing while the fragment has no context.
     */
    fun showTrainers(trainers: List<PersonalTrainer>) {
        context?.let { ctx ->

            Collections.sort(
                trainers, TrainerComparator(
                    myTrainerIds, userLocation
                )
            )

            val dataList: ArrayList<Any> = ArrayList()
            // Each header is added at most once. Because the list is already sorted own-first,
            // then nearby, each header lands just before the first trainer of its section.
            // Example: A is own, B is 40 km away, C is 300 km away; the result is [my header, A,
            // nearby header, B, all header, C].
            var addedMy = false
            var addedNearby = false
            var addedOther = false

            if (trainers.isNotEmpty()) {
                trainers.forEach { trainer: PersonalTrainer ->
                    var show = true
                    if (!searchQuery.isBlank()) {
                        // Case-insensitive substring match in the default locale, so "ann" matches
                        // "Joanna".
                        show = trainer.name.lowercase(Locale.getDefault())
                            .contains(searchQuery.lowercase(Locale.getDefault()))
                    }
                    if (show) {
                        if (myTrainerIds.contains(trainer.id)) {
                            if (!addedMy) {
                                dataList.add(getString(R.string.trainers_list_my_trainers))
                                addedMy = true
                            }
                        } else {
                            // Distance stays Float.MAX_VALUE when the user location is unknown or
                            // the trainer's coordinates are null or 0.0, so such trainers count as
                            // far away.
                            var distance = Float.MAX_VALUE
                            val lat = trainer.lat
                            val lng = trainer.lon
                            if (userLocation != null && lat != null && lat != 0.0 &&
                                lng != null && lng != 0.0
                            ) {
                                val trainerLocation = Location("gps")
                                trainerLocation.latitude = lat
                                trainerLocation.longitude = lng
                                distance = trainerLocation.distanceTo(userLocation!!)
                            }

                            if (distance <= DISTANCE_100_km) {
                                // With an address filter, nearby trainers are still listed, but
                                // without the nearby header.
                                if (filters == null || filters?.address == null) {
                                    if (!addedNearby) {
                                        dataList.add(
                                            getString(R.string.trainers_list_nearby_trainers)
                                        )
                                        addedNearby = true
                                    }
                                }
                            } else {
                                // The far-trainers header appears only after an earlier header, so
                                // a list made only of far trainers has no headers at all.
                                if (!addedOther && (addedMy || addedNearby)) {
                                    dataList.add(
                                        getString(R.string.trainers_list_all_trainers)
                                    )
                                    addedOther = true
                                }
                            }
                        }
                        // Every matching trainer is added, whichever header rule applied.
                        dataList.add(trainer)
                    }
                }
            } else {
                // For an empty input, the adapter gets a single Int item instead of headers and
                // trainers.
                dataList.add(0.toInt())
            }

            val adapter = TrainerListAdapter(
                ctx, dataList, formatUtil, picasso, this
            )
            // A new adapter with stable ids is built on every call.
            adapter.setHasStableIds(true)
            binding.ptRecyclerView.adapter = adapter
        }
    }

    /**
     * startLoading is true for swipe refresh and filter changes, and false from onResume. The
     * loader captures the filters as they are at call time.
     */
    fun observeTrainers(startLoading: Boolean) {
        val repository = viewModel.ptRepository
        val liveData = viewModel.trainers
        repository.dataManager.load(
            liveData, PersonalTrainerLoader(filters, repository, startLoading)
                    as app.repository.DataManager.CacheableCall<List<PersonalTrainer>>
        )
    }

    // Own trainers first, then those within 100 km, then by profile completeness and activity.
    class TrainerComparator(
        myTrainers: ArrayList<String>, userLocation: Location?
    ) : Comparator<PersonalTrainer> {
        /**
         * Filled with a copy in init, so later changes to the fragment's list do not reach a
         * running sort.
         */
        private var myTrainerIds = ArrayList<String>()
        private var userLocation: Location? = null

        /**
         * A coordinate of exactly 0.0 on either axis is treated as missing, the same as in
         * showTrainers.
         */
        fun trainerLocation(trainer: PersonalTrainer): Location? {
            val lat = trainer.lat
            val lng = trainer.lon
            if (lat != null && lat != 0.0 && lng != null && lng != 0.0) {
                val trainerLocation = Location("gps")
                trainerLocation.latitude = lat
                trainerLocation.longitude = lng
                return trainerLocation
            }
            return null
        }

        /**
         * Rules are checked in order, and the first one that differs decides. A negative result
         * puts t1 first. Example: two nearby trainers with no own-trainer difference, where only
         * t1 has a picture, return -1.
         */
        override fun compare(t1: PersonalTrainer, t2: PersonalTrainer): Int {
            val pt1 = t1
            val pt2 = t2
            val pt1My = myTrainerIds.contains(pt1.id)
            val pt2My = myTrainerIds.contains(
                pt2.id
            )
            // If t1 is own and t2 is not, the result is -1. If t2 is own and t1 is not, it is 1.
            // Both or neither fall through to the rules below.
            if (!pt1My || pt2My) {
                if (!pt2My || pt1My) {
                    // Distance only splits within from beyond 100 km. Trainers at 5 km and 80 km
                    // are not ordered by distance; they fall through to the next rules.
                    if (userLocation != null) {
                        var distance1 = Float.MAX_VALUE
                        val trainer1Location = trainerLocation(pt1)
                        if (trainer1Location != null) {
                            distance1 = userLocation!!.distanceTo(trainer1Location)
                        }
                        var distance2 = Float.MAX_VALUE
                        val trainer2Location = trainerLocation(pt2)
                        if (trainer2Location != null) {
                            distance2 = userLocation!!.distanceTo(trainer2Location)
                        }
                        if (distance1 <= DISTANCE_100_km && distance2 > DISTANCE_100_km) {
                            return -1
                        } else if (distance2 <= DISTANCE_100_km && distance1 > DISTANCE_100_km) {
                            return 1
                        }
                    }
                    // A non-blank picture sorts first. A null pic counts as none.
                    val pt1Info = pt1.pic?.isBlank() == false
                    val pt2Info = pt2.pic?.isBlank() == false
                    if (pt1Info && !pt2Info) {
                        return -1
                    } else if (!pt1Info && pt2Info) {
                        return 1
                    }
                    // Null counts as 0, and the larger value sorts first: 1200 against null gives
                    // -1.
                    val pt1LastVisit = pt1.lastVisit ?: 0
                    val pt2LastVisit = pt2.lastVisit ?: 0
                    // The lastVisit rule is applied once either side is above zero. Equal values
                    // decide nothing and fall through to the rules below.
                    if ((pt1LastVisit > 0 || pt2LastVisit > 0) && pt1LastVisit != pt2LastVisit) {
                        return if (pt1LastVisit > pt2LastVisit) -1 else 1
                    }
                    // A non-blank phone sorts first, with null counting as none.
                    val pt1Phone = pt1.phone?.isBlank() == false
                    val pt2Phone = pt2.phone?.isBlank() == false
                    if (pt1Phone && !pt2Phone) {
                        return -1
                    } else if (!pt1Phone && pt2Phone) {
                        return 1
                    }
                    // hasDescr, and then hasSocial, put true first. Null counts as false.
                    val pt1HasDesc = pt1.hasDescr == true
                    val pt2HasDesc = pt2.hasDescr == true
                    if (pt1HasDesc && !pt2HasDesc) {
                        return -1
                    } else if (!pt1HasDesc && pt2HasDesc) {
                        return 1
                    }
                    val pt1HasSocial = pt1.hasSocial == true
                    val pt2HasSocial = pt2.hasSocial == true
                    if (pt1HasSocial && !pt2HasSocial) {
                        return -1
                    } else if (!pt1HasSocial && pt2HasSocial) {
                        return 1
                    }
                    // A higher trainings count sorts first. Null counts as 0.
                    val pt1TrainingsCnt = pt1.trainingsCnt ?: 0
                    val pt2TrainingsCnt = pt2.trainingsCnt ?: 0
                    // The final tie-break returns 0 for equal counts, so two trainers alike in
                    // every rule compare as equal.
                    return if (pt1TrainingsCnt > pt2TrainingsCnt) -1
                    else if (pt1TrainingsCnt < pt2TrainingsCnt) 1 else 0
                } else {
                    return 1
                }
            } else {
                return -1
            }
        }

        init {
            this.myTrainerIds.addAll(myTrainers)
            // When userLocation is null the field stays null, and compare skips the distance rule.
            if (userLocation != null) {
                this.userLocation = userLocation
            }
        }
    }

    /**
     * Labels are added in flag order, with categories last. Category ids that match no Categories
     * value are skipped. Example: showOnline plus an address gives two labels joined by ", ".
     */
    fun updateFilterChips() {
        val filterNames: ArrayList<String> = ArrayList()

        if (filters != null) {
            if (filters!!.showOnline) {
                filterNames.add(getString(R.string.onlyOnlineFltr))
            }
            if (filters!!.skipOnline) {
                filterNames.add(getString(R.string.skipOnlineFltr))
            }
            if (filters!!.showForKids) {
                filterNames.add(getString(R.string.onlyForKidsFltr))
            }
            if (filters!!.skipForKids) {
                filterNames.add(getString(R.string.skipForKidsFltr))
            }
            if (filters!!.address != null) {
                filterNames.add(getString(R.string.nearbyFltr))
            }
            filters!!.categs?.forEach { categoryId: String ->
                Categories.values().firstOrNull { it.id == categoryId }?.let {
                    filterNames.add(getString(it.fullLabelResId))
                }
            }
        }

        // When no label applies, including when filters is null, the layout is hidden and its text
        // is emptied.
        if (filterNames.size > 0) {
            binding.selectedFiltersLayout.visibility = View.VISIBLE
            binding.selectedFilters.text = filterNames.joinToString(", ")
        } else {
            binding.selectedFiltersLayout.visibility = View.GONE
            binding.selectedFilters.text = ""
        }

        // The event is logged on every call with non-null filters, which includes every onResume,
        // not only filter changes.
        filters?.let {
            FirebaseAnalytics.getInstance(requireActivity())
                .logEvent("search_pt", it.toBundle())
        }
    }

    /**
     * On RESULT_OK, filters are replaced only if the extra is present; otherwise the previous
     * filters stay. Either way the chips are updated and the list is refreshed and reloaded. Other
     * result codes change nothing. Other request codes go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_FILTERS) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    val sentFilter = it.getParcelableExtra<Filters>("filters")
                    sentFilter?.let { filter ->
                        filters = filter
                    }
                }
                updateFilterChips()
                refreshAfterLayout()
                observeTrainers(true)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume refreshes the chips and loads with startLoading false before handling
        // location.
        updateFilterChips()
        observeTrainers(false)

        val activity: androidx.fragment.app.FragmentActivity? = activity
        activity?.let {
            // Without permission, the system request is made only when no rationale is due, and
            // the answer arrives in onRequestPermissionsResult. With permission, updates start at
            // once.
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        it,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {

                } else {
                    ActivityCompat.requestPermissions(
                        it,
                        arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
                        MY_PERMISSIONS_REQUEST_LOCATION
                    )
                }
            } else {
                requestLocationUpdates()
            }
        }

        appUtil.logScreenView("TrainersFragment")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        // Updates start only for this fragment's request code, when the single fine-location
        // permission was granted.
        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION && permissions.size == 1 &&
            permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationUpdates()
        }
    }

    fun requestLocationUpdates() {
        try {
            // Uses the default LocationRequest settings. Fixes are delivered to locationCallback.
            val locationRequest: LocationRequest = LocationRequest.create()
            locationClient.requestLocationUpdates(locationRequest, locationCallback)
        } catch (ex: SecurityException) {
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the start in onResume, so updates stop while the fragment is paused.
        locationClient.removeLocationUpdates(locationCallback)
        appUtil.hideKeyboard(binding.searchInput)
    }

    fun refreshAfterLayout() {
        // Posted so it runs after the pending layout pass. It sets the refreshing flag and then
        // clears it.
        binding.swipeRefreshLayout.post(Runnable {
            binding.swipeRefreshLayout.let {
                it.isRefreshing = true
                it.isRefreshing = false
            }
        })
    }

    override fun onRefresh() {
        // A swipe reloads with startLoading true.
        observeTrainers(true)
    }

    override fun onTrainerClick(pt: PersonalTrainer) {
        // Logs view_pt with the trainer's name, then opens the detail screen by id. Nothing
        // happens while detached.
        context?.let {
            val bundle = Bundle()
            bundle.putString("name", pt.name)
            FirebaseAnalytics.getInstance(requireActivity())
                .logEvent("view_pt", bundle)
            startActivity(PTInfoActivity.newIntent(it, pt.id))
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the filters screen's result.
         */
        private const val RC_FILTERS = 7023

        /**
         * Matched in onRequestPermissionsResult.
         */
        private const val MY_PERMISSIONS_REQUEST_LOCATION = 687

        /**
         * Location.distanceTo returns meters, so 100 * 1000 = 100,000 m, or 100 km. Both the
         * grouping and the sort use this limit.
         */
        private const val DISTANCE_100_km: Float = 100 * 1000F
    }
}
