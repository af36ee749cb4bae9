/*
 * Shows a month calendar with a sliding details panel that lists the workouts of the selected day.
 * onCreate injects dependencies and sizes the panel from the screen. onCreateView binds the
 * calendar listeners and swipe handling. onActivityCreated adds the day decorators and creates the
 * view model that loads a month of workouts into workoutsResult. showDate builds a
 * WorkoutListAdapter from the workoutsByDate map, and the fragment acts as that adapter's
 * listener. Workout taps open edit screens whose OK result forces a reload of the displayed month.
 */
package app.calendar

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MyCalendarBaseBinding
import app.di.ViewModelFactory
import app.dialog.SpacingItemDecoration
import app.dialog.SwipeTouchListener
import app.dispatch.ActivityObserver
import app.util.AppUtils
import app.util.DialogUtil
import app.util.FormatUtil
import callbacks.MonthChangedListener
import com.prolificinteractive.materialcalendarview.CalendarDay
import dagger.android.support.AndroidSupportInjection
import dashboard2.ClickActionListener
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import listeners.DateChangedListener
import net.jalvovel.jalvovel.R
import net.jalvovel.jalvovel.entity.Workout
import net.jalvovel.jalvovel.ui.main.MainActivity
import net.jalvovel.jalvovel.ui.my_calendar.EditBookedTrainingActivity
import net.jalvovel.jalvovel.ui.my_calendar.EditWorkoutActivity

class MyCalendarFragment : Fragment(), DayTagProvider,
    WorkoutListAdapter.WorkoutListener {

    override fun onBookClick() {
        (activity as? MainActivity)?.showPtsList()
    }

    /**
     * Height in pixels that toggleDetailPanel animates to when the panel is not expanded; set once
     * in onCreate.
     */
    var collapsedHeight = 0
    var isExpanded = false

    var workouts: List<Workout> = ArrayList()
    /**
     * Maps a date string, as produced by formatUtil.formatDate, to that day's workouts; showDate
     * reads it.
     */
    var workoutsByDate: HashMap<String, ArrayList<Workout>> = hashMapOf()
    var bookedTrainersByDate: HashMap<String, ArrayList<String> > = hashMapOf()

    var hasWorkouts = false

    companion object {
    }

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: EditWorkoutViewModel
    lateinit var dialogUtil: DialogUtil
    lateinit var formatUtil: FormatUtil
    lateinit var appUtil: AppUtils

    lateinit var binding: MyCalendarBaseBinding

    /**
     * Returns the map itself, so later changes to bookedTrainersByDate are seen by whoever holds
     * the result.
     */
    override fun getDayTags(): HashMap<String, ArrayList<String> > {
        return bookedTrainersByDate
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_calendar, container, false)

        binding.myCalendar.setOnDateChangedListener(DateChangedListener(this, 10))
        binding.myCalendar.setOnMonthChangedListener(MonthChangedListener(this, 5))
        // The calendar starts on today, and the list is filled straight away; formatUtil is
        // already injected because onCreate runs first.
        binding.myCalendar.selectedDate = CalendarDay.today()
        showDate(CalendarDay.today())

        binding.calendarDayDetailsHeader.setOnTouchListener(object: SwipeTouchListener(requireActivity()){

            // A swipe up acts only while the panel is expanded and a swipe down only while it is
            // not, so repeated swipes in one direction do not toggle back and forth; a tap always
            // toggles.
            override fun onSwipeUp() {
                if (isExpanded) {
                    toggleDetailPanel()
                }
            }

            override fun onSwipeDown() {
                if (!isExpanded) {
                    toggleDetailPanel()
                }
            }

            override fun onClick() {
                toggleDetailPanel()
            }
        })

        binding.addWorkout.setOnClickListener(ClickActionListener(this, 7))
        return binding.root
    }

    /**
     * Set up the calendar decorators, the workout list and the view model.
     *
     * @param savedInstanceState a Bundle containing the state of the [Fragment], if any
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = requireActivity()
        // Each decorator receives this fragment and an integer argument; the list order is the
        // order in which addDecorators applies them.
        val decorators = listOf(
            BalanceDayDecorator(activity, this, 2),
            AerobicFlexDayDecorator(activity, this, 1),
            StrengthDayDecorator(activity, this, 1),
            AerobicStrengthBalanceDayDecorator(activity, this, 1),
            AerobicFlexBalanceDayDecorator(activity, this, 1),
            AerobicStrengthBalanceDayDecorator(activity, this, 2),
            StrengthDayDecorator(activity, this, 2),
            AerobicFlexDayDecorator(activity, this, 2),
            AerobicFlexBalanceDayDecorator(activity, this, 2),
            FlexDayDecorator(activity, this, 1),
            StrengthFlexDayDecorator(activity, this, 1),
            FlexDayDecorator(activity, this, 0),
            StrengthDayDecorator(activity, this, 0),
            StrengthFlexDayDecorator(activity, this, 0),
            AerobicStrengthBalanceDayDecorator(activity, this, 0),
            AerobicFlexDayDecorator(activity, this, 0),
            AerobicFlexBalanceDayDecorator(activity, this, 0),
            BalanceDayDecorator(activity, this, 0),
            StrengthFlexDayDecorator(activity, this, 2),
            FlexDayDecorator(activity, this, 3),
            BalanceDayDecorator(activity, this, 3),
            StrengthDayDecorator(activity, this, 3),
            AerobicFlexBalanceDayDecorator(activity, this, 3),
            FlexDayDecorator(activity, this, 2),
            BalanceDayDecorator(activity, this, 1))

        binding.myCalendar.addDecorators(decorators)

        binding.myCalendarTrainingsRecyclerView.addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.content_spacing_half)))

        binding.myCalendarTrainingsRecyclerView.layoutManager = LinearLayoutManager(activity)

        // The view model is created here, so nothing that touches viewModel may run before
        // onActivityCreated; onResume comes after it in the lifecycle.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(EditWorkoutViewModel::class.java)
        viewModel.meRepository.fetchMe(androidx.lifecycle.MutableLiveData(), false)


        // workouts loaded for the displayed month
        viewModel.workoutsResult.observe(viewLifecycleOwner, ActivityObserver(this, 4))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that formatUtil and the other lateinit fields are set before
        // they are read below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        val wm = formatUtil.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)

        // details panel height: 7/12 of the longer screen side
        val maxDimension = if (size.x > size.y) size.x else size.y

        // Multiplying before dividing keeps integer precision: for a longer side of 1000 this
        // gives 7000 / 12 = 583, whereas 1000 / 12 * 7 would give 581.
        collapsedHeight = 7 * maxDimension / 12
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // 38475 is the request code used by onWorkoutClick, and -1 is Activity.RESULT_OK; only
            // a confirmed edit forces the month to reload from the repository.
            38475 -> if (resultCode == -1) {
                reloadSelectedDate(true)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onResume() {
        super.onResume()

        // With a token value present, the displayed month is loaded without forcing; without one,
        // only the cached workoutsByDate map is shown for the selected day, or for today if
        // nothing is selected.
        hasWorkouts = viewModel.accessTokenRepository.value != null

        if (hasWorkouts) {
            reloadSelectedDate(false)
        }
        else {
            val date = binding.myCalendar.selectedDate ?: CalendarDay.today()
            showDate(date)
        }
        appUtil.logScreenView("MyCalendarFragment")
    }

    override fun onWorkoutClick(workout: Workout) {
        when {
            // Cancelled workouts are not opened. Manual workouts go to the workout editor and
            // every other type goes to the booked training screen, both with the same request
            // code.
            workout.exercise == "cancelled" -> return
            workout.type == "manual" -> {
                val intent = Intent(requireContext(), EditWorkoutActivity::class.java)
                intent.putExtra("workout", workout)
                startActivityForResult(intent, 38475)
            }
            else -> {
                val intent = Intent(requireContext(), EditBookedTrainingActivity::class.java)
                intent.putExtra("workout", workout)
                startActivityForResult(intent, 38475)
            }
        }
    }

    /**
     * Builds a "year-month" key with a two-digit month: month 3 gives "Y-03" and month 11 gives
     * "Y-11". Only the year and month of date are used, so any day of the month loads the same
     * data.
     */
    fun loadWorkoutsForDate(date: CalendarDay, forceReload: Boolean) {

        var monthString = "${date.date.year}-"
        val month = date.date.monthValue

        if (month < 10)
            monthString += "0"
        monthString += "${month}"

        viewModel.repository.loadWorkouts(viewModel.workoutsResult, monthString, forceReload)
    }

    fun reloadSelectedDate(forceReload: Boolean) {
        // Uses currentDate, the month the calendar is showing, not the selected day; if that is
        // null it falls back to today.
        val month = binding.myCalendar.currentDate ?: CalendarDay.today()
        loadWorkoutsForDate(month, forceReload)
    }


    fun animateHeight(from: Int, to: Int) {

        // Animates an integer height over 500 ms, and CalendarHeightAnimator applies each step to
        // the details panel's layout height.
        val animation = ValueAnimator.ofInt(from, to).setDuration(500)
        animation.addUpdateListener(CalendarHeightAnimator(this))

        val animatorSet = AnimatorSet()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.play(animation)

        animatorSet.start()
    }


    fun toggleDetailPanel() {
        // Expanded goes from collapsedHeight to this dimension and not expanded goes the other
        // way; isExpanded flips only after the animation has started.
        val maxHeight = resources.getDimensionPixelSize(R.dimen.calendar_detail_collapsed)

        if (isExpanded) {
            animateHeight(collapsedHeight, maxHeight)
            binding.expandDetails.setImageResource(R.drawable.ic_swipe_up)
        }
        else {
            animateHeight(maxHeight, collapsedHeight)
            binding.expandDetails.setImageResource(R.drawable.ic_swipe_down)
        }

        isExpanded = !isExpanded
    }

    fun showDate(date: CalendarDay) {
        val calendarDate = Calendar.getInstance()
        // java.util.Calendar months are zero-based, hence the -1; the time of day keeps whatever
        // Calendar.getInstance() returned.
        calendarDate.set(date.date.year, date.date.monthValue - 1, date.date.dayOfMonth)
        binding.myCalendarCurrentDayTitle.text = formatUtil.formatDayTitle (calendarDate)
        val dateString = formatUtil.formatDate(calendarDate)

        // get workouts, if they exist
        val workoutList = arrayListOf<Workout?>()

        // A day with no entry gets a single null item, which the adapter shows as its empty,
        // bookable message instead of an empty list.
        workoutsByDate[dateString]?.let {
            workoutList.addAll(it)
        } ?: kotlin.run {
            workoutList.add(null)
        }

        // A new adapter is built on every call, so the list always reflects workoutsByDate as it
        // stands at that moment.
        val adapter = WorkoutListAdapter(requireContext(), workoutList, formatUtil, this)

        binding.myCalendarTrainingsRecyclerView.adapter = adapter
    }
}
