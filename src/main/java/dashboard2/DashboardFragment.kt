/*
 * Builds a dashboard feed as a RecyclerView of (view type, payload) pairs for both guest and
 * logged-in users, and answers the taps the adapter forwards back through DashboardListener.
 * onActivityCreated creates the fragment-scoped MainViewModel and attaches LiveData observers;
 * onResume then reloads the profile, passes, courses and unread updates through that view model.
 * buildDashboardItems reads the shared fields me, trainerInfo, passes, courses and unreadUpdates
 * and installs a fresh adapter each time it runs. Most callbacks either start an activity or show
 * a dialog whose button listener receives this fragment. viewModel is lateinit and is assigned in
 * onActivityCreated, which the lifecycle runs before onResume, onPause and the click callbacks.
 */
package dashboard2

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat.list.PaymentClickListener
import app.databinding.DashboardBindingBase
import app.di.ViewModelFactory
import app.dialog.SpacingItemDecoration
import app.util.AppUtils
import app.util.CalendarUtil
import app.util.DialogUtil
import app.util.FormatUtil
import com.google.firebase.analytics.FirebaseAnalytics
import info.DialogActionListener
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import javax.inject.Inject
import net.jalvovel.jalvovel.R
import net.jalvovel.jalvovel.data.MeResponse
import net.jalvovel.jalvovel.data.SetMyPtData
import net.jalvovel.jalvovel.entity.AccessToken
import net.jalvovel.jalvovel.entity.Course
import net.jalvovel.jalvovel.entity.MyPTSchedule
import net.jalvovel.jalvovel.entity.PersonalTrainer
import net.jalvovel.jalvovel.entity.PersonalTrainerInfo
import net.jalvovel.jalvovel.entity.UnreadMessage
import net.jalvovel.jalvovel.entity.UnreadPtUpdate
import net.jalvovel.jalvovel.entity.UpcomingPTEnrol
import net.jalvovel.jalvovel.entity.UpcomingWorkout
import net.jalvovel.jalvovel.entity.UserPass
import net.jalvovel.jalvovel.ui.chat.ChatActivity
import net.jalvovel.jalvovel.ui.chat.ConversationsActivity
import net.jalvovel.jalvovel.ui.login_with_fb.LoginWithFBActivity
import net.jalvovel.jalvovel.ui.main.MainActivity
import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity
import net.jalvovel.jalvovel.ui.profile.EditProfileActivity
import net.jalvovel.jalvovel.ui.pt_info.PTInfoActivity
import net.jalvovel.jalvovel.ui.pt_info.PTScheduleActivity
import net.jalvovel.jalvovel.ui.pt_updates.PtUpdatesActivity
import kotlin.Pair as Pair

/**
 * Acts as its own pull-to-refresh listener and as the adapter's listener, so each row action comes
 * back to one of the overrides below.
 */
class DashboardFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, DashboardAdapter.DashboardListener {

    lateinit var binding: DashboardBindingBase

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: MainViewModel

    @Inject
    lateinit var formatUtil: FormatUtil

    @Inject
    lateinit var dialogUtil: DialogUtil

    @Inject
    lateinit var appUtil: AppUtils

    @Inject
    lateinit var picasso: com.squareup.picasso.Picasso

    @Inject
    lateinit var calendarUtil: CalendarUtil

    /**
     * Read by buildDashboardItems in both the guest and the logged-in branch, and by
     * onViewClubSchedule, which does nothing while it is null.
     */
    @JvmField var trainerInfo: PersonalTrainerInfo? = null
    @JvmField var selectedSchedule: MyPTSchedule? = null
    @JvmField var selectedEnrol: UpcomingPTEnrol? = null
    @JvmField var pendingEntry: common.KeyedCheckBox<String, Long>? = null
    @JvmField var pendingId: Long? = null
    @JvmField var interstitialAd: z3.a_2? = null
    /**
     * A null value selects the guest layout in buildDashboardItems and makes the booking and
     * cancel callbacks show the session-expired dialog instead of a prompt.
     */
    @JvmField var me: MeResponse? = null
    /**
     * buildDashboardItems reads these three lists only for a logged-in user; an empty list just
     * leaves out its section and header.
     */
    @JvmField var passes: MutableList<UserPass> = ArrayList()
    var unreadUpdates: ArrayList<UnreadPtUpdate> = ArrayList()
    @JvmField var courses: MutableList<Course> = ArrayList()
    /**
     * Held as one instance so that onPause unregisters the same object that onResume registered.
     */
    val unauthorizedReceiver = UnauthorizedReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every @Inject field is populated before any
        // later lifecycle method reads it.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_dashboard, container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The owner is this fragment, so the view model lives as long as the fragment rather than
        // being shared with the host activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)

        // Every observer uses viewLifecycleOwner, so it stops receiving updates when the view is
        // destroyed and is not added twice when the view is recreated.
        viewModel.meLiveData.observe(viewLifecycleOwner, CalendarSyncObserver(this, 0))

        viewModel.userPassesLiveData.observe(viewLifecycleOwner, ResultObserver(this, 0))

        viewModel.unreadUpdatesLiveData.observe(viewLifecycleOwner, app.dispatch.ActivityObserver(this, 2))

        viewModel.coursesLiveData.observe(viewLifecycleOwner, app.handler.ResultDispatcher(this, 1))

        viewModel.createdItemLiveData.observe(viewLifecycleOwner, app.callback.ResultObserver(this, 4))

        viewModel.createdItemResultLiveData.observe(viewLifecycleOwner, app.callbacks.ListObserver(this, 4))

        viewModel.statusLiveData.observe(viewLifecycleOwner, StatusObserver(this))

        viewModel.personalTrainerInfoLiveData.observe(viewLifecycleOwner, CalendarSyncObserver(this, 1))

        viewModel.booleanLiveData.observe(viewLifecycleOwner, ResultObserver(this, 1))

        binding.dashboardRecyclerView.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.content_spacing_quarter)
            )
        )
        binding.dashboardRecyclerView.layoutManager = LinearLayoutManager(activity)

        // A swipe calls onRefresh, which reloads with refresh set to true.
        binding.dashboardRefreshLayout.setOnRefreshListener(this)

        // A guest session loads nothing here; onResume also skips its reload for guests.
        if (viewModel.isLoggedIn()) {
            viewModel.loadMe(appUtil.getLanguageCode())
        }

        val adRequest = u3.d_2(u3.d_2.a_2())
        z3.a_2.a(
            requireContext(),
            getString(R.string.admob_interstitial),
            adRequest,
            InterstitialLoadCallback(this)
        )

        // The safe call makes this line do nothing while interstitialAd is still null.
        interstitialAd?.b(InterstitialContentCallback(this))
    }

    override fun onResume() {
        super.onResume()
        // The receiver is only registered between onResume and onPause, so UNAUTHORIZED broadcasts
        // sent while the fragment is paused are not handled here.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            unauthorizedReceiver, IntentFilter(AccessToken.UNAUTHORIZED)
        )

        // me is cleared first, so a user who has logged out since the last resume gets the guest
        // layout rather than a stale profile.
        me = null
        if (viewModel.isLoggedIn()) {
            me = viewModel.meRepo.buildMeResponse()
            refreshData()
        }
        // Builds the items immediately from the cached me; the loads started by refreshData reach
        // the UI only through the observers.
        buildDashboardItems()

        appUtil.logScreenView("DashboardFragment")
    }

    override fun onPause() {
        super.onPause()
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(
            unauthorizedReceiver
        )
    }


    /**
     * Rebuilds the whole list and replaces the adapter instead of updating it. Example: a
     * logged-in user with notifications enabled, one future enrol and no courses, passes or myPts
     * produces types 0, 1, 9. Because hasActivities is true, type 14 is not added.
     */
    fun buildDashboardItems() {
        // Returns without building anything while the fragment is detached and has no context.
        val context = context ?: return

        // each entry pairs an adapter view type with the data it shows
        val items = ArrayList<Pair<Int, Any>>()

        val me = me
        // The guest layout shows type 6, trainerInfo as 17 when known, and then 5 and 14.
        if (me == null) {
            items.add(Pair(6, ""))
            val trainerInfo = trainerInfo
            if (trainerInfo != null) {
                items.add(Pair(17, trainerInfo))
            }
            items.add(Pair(5, 0))
            items.add(Pair(14, 0))
        } else {
            items.add(Pair(0, me))

            if (!androidx.core.app.NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                items.add(Pair(16, 1))
            }

            // Unread updates come first, then unread messages, so both appear above the trainer,
            // stats and upcoming sections.
            if (unreadUpdates.isNotEmpty()) {
                for (update in unreadUpdates) {
                    items.add(Pair(19, update))
                }
            }

            val unreadMessages = me.unreadMessages
            if (unreadMessages != null) {
                for (message in unreadMessages) {
                    items.add(Pair(13, message))
                }
            }

            val trainerInfo = trainerInfo
            if (trainerInfo != null) {
                items.add(Pair(17, trainerInfo))
            }

            val stats = me.stats
            if (stats != null) {
                items.add(Pair(22, stats))
            }

            // This header is always added for a logged-in user, even when no upcoming item follows
            // it.
            items.add(Pair(1, getString(R.string.upcoming_pts)))
            var hasActivities = false
            var hasContent = false

            val ptItems = ArrayList<Any>()
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val nowDate = formatUtil.now()

            val ptEnrols = me.ptEnrols
            if (ptEnrols != null) {
                for (upcomingPTEnrol in ptEnrols) {
                    // Skips cancelled enrols and any enrol whose start is at or before now,
                    // because before() is false for an equal instant.
                    if (upcomingPTEnrol.type == "cancelled" ||
                        !nowDate.before(dateFormat.parse(upcomingPTEnrol.date + " " + upcomingPTEnrol.time))) {
                        continue
                    }
                    ptItems.add(upcomingPTEnrol)
                }
            }

            val workouts = me.workouts
            if (workouts != null) {
                for (upcomingWorkout in workouts) {
                    if (!nowDate.before(dateFormat.parse(upcomingWorkout.date + " " + upcomingWorkout.time))) {
                        continue
                    }
                    ptItems.add(upcomingWorkout)
                }
            }

            // Enrols and workouts are sorted together by start time, so the two kinds are
            // interleaved in the list instead of grouped by kind.
            Collections.sort(ptItems, UpcomingDateComparator())

            if (ptItems.isNotEmpty()) {
                hasActivities = true
                for (ptItem in ptItems) {
                    if (ptItem is UpcomingPTEnrol) {
                        items.add(Pair(9, ptItem))
                    } else if (ptItem is UpcomingWorkout) {
                        items.add(Pair(21, ptItem))
                    }
                }
            } else {
                // With nothing upcoming, type 20 is shown, plus type 5 only when the user has no
                // trainers at all.
                items.add(Pair(20, 0))

                val myPtsEmpty = me.myPts
                if (myPtsEmpty == null || myPtsEmpty.isEmpty()) {
                    items.add(Pair(5, 0))
                }
            }

            if (courses.isNotEmpty()) {
                hasContent = true
                items.add(Pair(1, getString(R.string.my_courses)))
                for (course in courses) {
                    items.add(Pair(18, course))
                }
            }

            if (passes.isNotEmpty()) {
                hasContent = true
                items.add(Pair(1, getString(R.string.my_subscriptions)))
                for (pass in passes) {
                    items.add(Pair(15, pass))
                }
            }

            val myPts = me.myPts
            // hasContent is set here even when none of the trainers has future schedules.
            if (myPts != null && !myPts.isEmpty()) {
                hasContent = true
                val sorted = myPts.sortedWith(MyPTNameComparator<Any>())
                val nowDate = formatUtil.now()
                val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                for (myPt in sorted) {
                    // Only id, name and pic are copied from myPt; every other field is null, false
                    // or 0. The adapter's book and trainer callbacks receive this object.
                    val personalTrainer = PersonalTrainer(
                        myPt.id, myPt.name, myPt.pic, null, null,
                        null, null, null, null, null,
                        false, false, null, 0, 0
                    )
                    // The same PersonalTrainer goes into a type 12 row before the trainer's
                    // schedules and a type 11 row after them.
                    items.add(Pair(12, personalTrainer))

                    if (!myPt.schedule.isEmpty()) {
                        val myPTSchedules = myPt.schedule
                        // Collections.sort reorders the list that myPt.schedule refers to in
                        // place, so the new order stays on the me object.
                        Collections.sort(myPTSchedules, ScheduleDateComparator())
                        val futureSchedules = ArrayList<MyPTSchedule>()
                        for (myPTSchedule in myPTSchedules) {
                            // Past and current slots are dropped with the same at-or-before-now
                            // test that is used for enrols.
                            if (!nowDate.before(dateFormat.parse(myPTSchedule.date + " " + myPTSchedule.time))) {
                                continue
                            }
                            futureSchedules.add(myPTSchedule)
                        }

                        for (schedule in futureSchedules) {
                            items.add(Pair(10, schedule))
                        }
                    }

                    items.add(Pair(11, personalTrainer))
                }
            }

            // Type 14 is added only when a logged-in user has no upcoming items, courses, passes
            // or trainers.
            if (!hasActivities && !hasContent) {
                items.add(Pair(14, 0))
            }
        }

        val adapter = DashboardAdapter(context, items, formatUtil, picasso, this)
        binding.dashboardRecyclerView.adapter = adapter
    }

    /**
     * Casts both arguments, so it works only on lists of Course and throws ClassCastException for
     * any other element type.
     */
    class CourseStartDateComparator : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            val c1 = o1 as Course
            val c2 = o2 as Course
            return c1.startDate.compareTo(c2.startDate)
        }
    }

    /**
     * Sort passes by end date
     */
    class PassEndDateComparator : Comparator<Any> {
        /**
         * Parses the date only, so passes that end on the same day compare as equal.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

        override fun compare(o1: Any, o2: Any): Int {
            val left = o1 as UserPass
            val right = o2 as UserPass
            return try {
                val leftDate = dateFormat.parse(left.endDate)
                val rightDate = dateFormat.parse(right.endDate)
                // Equal dates compare as 0. If either date fails to parse, the raw strings are
                // compared instead. With "yyyy-MM-dd" text, that still sorts chronologically.
                leftDate.compareTo(rightDate)
            } catch (e: ParseException) {
                left.endDate.compareTo(right.endDate)
            }
        }
    }

    /**
     * Orders MyPTSchedule entries by their combined date and time strings. It is used on
     * myPt.schedule in buildDashboardItems.
     */
    class ScheduleDateComparator : Comparator<Any> {
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

        override fun compare(o1: Any, o2: Any): Int {
            val left = o1 as MyPTSchedule
            val right = o2 as MyPTSchedule
            val leftDT = left.date + " " + left.time
            val rightDT = right.date + " " + right.time

            // Identical date-time strings are ordered by id, lower id first. Example: ids 4 and 9
            // at the same slot return -1 for (4, 9).
            if (leftDT == rightDT) {
                return if (left.id < right.id) -1 else 1
            }

            return try {
                val leftDate = dateFormat.parse(leftDT)
                val rightDate = dateFormat.parse(rightDT)
                // Different strings that parse to the same instant still return 1, because only
                // before() is tested.
                if (leftDate.before(rightDate)) -1 else 1
            } catch (e: ParseException) {
                leftDT.compareTo(rightDT)
            }
        }
    }

    /**
     * Accepts both UpcomingPTEnrol and UpcomingWorkout, so the mixed upcoming list can be sorted
     * in one pass.
     */
    class UpcomingDateComparator : Comparator<Any> {
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

        override fun compare(o1: Any, o2: Any): Int {
            // Any other type keeps the empty string. Parsing that string throws ParseException,
            // and the raw string comparison then places it before any dated entry.
            var leftDT = ""
            if (o1 is UpcomingPTEnrol) {
                leftDT = o1.date + " " + o1.time
            } else if (o1 is UpcomingWorkout) {
                leftDT = o1.date + " " + o1.time
            }
            var rightDT = ""
            if (o2 is UpcomingPTEnrol) {
                rightDT = o2.date + " " + o2.time
            } else if (o2 is UpcomingWorkout) {
                rightDT = o2.date + " " + o2.time
            }

            return try {
                val leftDate = dateFormat.parse(leftDT)
                val rightDate = dateFormat.parse(rightDT)
                leftDate.compareTo(rightDate)
            } catch (e: ParseException) {
                leftDT.compareTo(rightDT)
            }
        }
    }

    /**
     * An inner class, so it can clear the fragment's fields and rebuild the list when a broadcast
     * arrives.
     */
    inner class UnauthorizedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == AccessToken.UNAUTHORIZED) {
                // Clears the repository and drops me and passes, then rebuilds, which yields the
                // guest layout. courses and unreadUpdates are kept, but the guest branch never
                // reads them.
                viewModel.meRepo.clearAll()
                me = null
                passes = ArrayList()
                buildDashboardItems()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // 9940 is the request code that onOpenSchedule uses. The profile is reloaded only when
        // that activity returns RESULT_OK.
        if (requestCode == 9940 && resultCode == Activity.RESULT_OK) {
            viewModel.loadMe(appUtil.getLanguageCode())
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Sends the trainer reference stored in shared preferences to the repository, but only for a
     * loaded profile and a stored non-null value. The result is posted to booleanLiveData, which
     * onActivityCreated observes.
     */
    fun restoreMyPtData() {
        if (me != null) {
            val prefs = appUtil.context.getSharedPreferences(
                appUtil.prefFileName, Context.MODE_PRIVATE
            )
            val ptRef = prefs.getString(appUtil.ptRefKey, null)
            if (ptRef != null) {
                viewModel.meRepo.setMyPt(viewModel.booleanLiveData, SetMyPtData(ptRef))
            }
        }
    }

    /**
     * Starts all four loads without waiting for any of them; passes and courses are requested with
     * a limit of 100.
     */
    fun refreshData(refresh: Boolean = false) {
        viewModel.loadMe(refresh)
        viewModel.loadUserPasses(100, refresh)
        viewModel.loadCourses(100, refresh)
        viewModel.loadUnreadUpdates(refresh)
    }

    override fun onRefresh() {
        refreshData(true)
    }

    fun showLateCancellation(enrol: UpcomingPTEnrol) {
        // A null cancelBefore is treated as 0, so the plural resource is formatted for 0 hours.
        val hours = enrol.cancelBefore ?: 0
        val hoursText = resources.getQuantityString(R.plurals.hours, hours, hours)
        val builder = dialogUtil.createBuilder(requireContext())
        builder.setTitle(R.string.lateCancellationTitle)
        builder.setMessage(getString(R.string.lateCancellationImpossibleMsg, hoursText))
        builder.setPositiveButton(R.string.messageTrainer, BookingCancelClickListener(this, enrol))
        builder.setNeutralButton(R.string.close, DialogDismissRefreshListener(this, 0))
        val phone = enrol.phone
        // The call button is added only for a non-empty phone number, so the dialog has two
        // buttons otherwise.
        if (phone != null && phone.isNotEmpty()) {
            builder.setNegativeButton(R.string.callTrainer, CallTrainerClickListener(this, phone, 0))
        }
        builder.create().show()

        FirebaseAnalytics.getInstance(requireContext()).logEvent("late_cancellation", Bundle())
    }

    override fun onPtUpdateClick(item: UnreadPtUpdate) {
        val context = context ?: return
        startActivity(Intent(context, PtUpdatesActivity::class.java))
    }

    /**
     * The update is removed from the local list and the list rebuilt right away, without waiting
     * for the result posted to booleanResultLiveData.
     */
    override fun onPtUpdateOpen(item: UnreadPtUpdate) {
        viewModel.activityRepo.markMessageRead(viewModel.booleanResultLiveData, item.id)
        unreadUpdates.remove(item)
        buildDashboardItems()
    }

    override fun onMessageClick(item: UnreadMessage) {
        val context = context ?: return
        startActivity(ChatActivity.createIntent(context, item.id, item.name))
    }

    /**
     * Opens a fixed store page URL through appUtil and logs the click event.
     */
    override fun onWaitlistJoin() {
        val url = "https://play.google.com/store/apps/details?id=net.jalvovel.pt"
        appUtil.openUrl(url)

        FirebaseAnalytics.getInstance(requireContext()).logEvent("are_you_trainer_click", Bundle())
    }

    /**
     * Does nothing unless the host activity is MainActivity.
     */
    override fun onEmptyAction() {
        val activity = activity
        if (activity is MainActivity) {
            activity.showPtsList()

            FirebaseAnalytics.getInstance(requireContext()).logEvent("looking_for_trainer_click", Bundle())
        }
    }

    override fun onOpenProfile() {
        startActivity(Intent(requireContext(), EditProfileActivity::class.java))
    }

    override fun onEnablePush() {
        startActivity(NotificationSettingsActivity.companion.createIntent(requireContext(), false))
    }

    override fun onOpenSchedule() {
        val context = context ?: return
        startActivityForResult(LoginWithFBActivity.FACTORY.createIntent(context), 9940)
    }

    /**
     * Selects bottom navigation item 1 and calendarFragment together, so the checked tab matches
     * the fragment that is shown.
     */
    override fun onOpenProfileTab() {
        val activity = activity
        if (activity is MainActivity) {
            activity.binding.bottomNavigation.menu.getItem(1).isChecked = true
            activity.selectedFragment = activity.calendarFragment
            activity.showSelectedFragment()

            FirebaseAnalytics.getInstance(requireContext()).logEvent("plan_training_click", Bundle())
        }
    }

    override fun onOpenBookings() {
        val activity = activity
        if (activity is MainActivity) {
            activity.showPtsList()
        }
    }

    /**
     * A null or blank description shows no dialog. Otherwise the text is set as given, with no
     * HTML parsing here.
     */
    override fun onCourseClick(course: Course) {
        val htmlText = course.descr
        if (htmlText == null || htmlText.isBlank()) {
            return
        }

        val context = context ?: return
        val view = layoutInflater.inflate(R.layout.dlg_enrol_details, null)
        view.findViewById<TextView>(R.id.dlg_enrol_details_info)!!.text = htmlText

        val builder = dialogUtil.createBuilder(context)
        builder.setView(view)
        builder.setPositiveButton(android.R.string.ok, DismissDialogListener.ONE_INSTANCE)
        builder.create().show()
    }

    override fun onViewClubSchedule() {
        val context = context ?: return
        val pt = trainerInfo ?: return
        startActivity(PTScheduleActivity.factory.create(context, pt.id, pt.name, pt.timezone))
    }

    override fun onOpenConversations() {
        val context = context ?: return
        startActivity(Intent(context, ConversationsActivity::class.java))
    }

    /**
     * The non-null assertions throw NullPointerException if the adapter passes a null trainer.
     */
    override fun onBookTrainer(personalTrainer: PersonalTrainer?) {
        val context = context ?: return
        startActivity(
            PTScheduleActivity.factory.create(
                context, personalTrainer!!.id, personalTrainer!!.name, personalTrainer!!.timezone
            )
        )
    }

    override fun onTrainerClick(personalTrainer: PersonalTrainer?) {
        val context = context ?: return
        startActivity(PTInfoActivity.Companion().createIntent(context, personalTrainer!!.id))
    }

    /**
     * The delete button hands the workout to PtEnrolClickListener; neither button changes the list
     * from here.
     */
    override fun onCancelWorkout(item: UpcomingWorkout) {
        val context = context ?: return
        val builder = dialogUtil.createBuilder(context)
        builder.setTitle(R.string.delete_workout_prompt)
        builder.setPositiveButton(
            R.string.delete_btn, PtEnrolClickListener(this, item, 1)
        )
        builder.setNegativeButton(R.string.no, DialogDismissResetListener(this, 1))
        builder.create().show()
    }

    override fun onWorkoutClick(item: UpcomingWorkout) {
        val context = context ?: return
        val view = layoutInflater.inflate(R.layout.dlg_enrol_details, null)
        view.findViewById<TextView>(R.id.dlg_enrol_details_info)!!.text = item.comment

        val builder = dialogUtil.createBuilder(context)
        builder.setView(view)
        builder.setPositiveButton(android.R.string.ok, CloseDialogListener.ZERO_INSTANCE)
        builder.create().show()
    }

    /**
     * With no profile loaded, the session-expired dialog is shown and a reload is started instead
     * of the prompt.
     */
    override fun onCancelBooking(item: MyPTSchedule) {
        val context = context ?: return

        if (me == null) {
            dialogUtil.showSessionExpired(context)
            refreshData()
            return
        }

        val name = formatUtil.formatDate(item.date) + ", " + item.time
        var msg = getString(R.string.add_to_waitlist_prompt)
        // The waitlist count is added to the message only when it is positive. Example: waitlist 3
        // appends a newline and the formatted count in parentheses.
        if (item.waitlist > 0) {
            msg += "\n(" + getString(R.string.already_in_waitlist_cnt, item.waitlist) + ')'
        }

        val builder = dialogUtil.createBuilder(context)
        builder.setTitle(name)
        builder.setMessage(msg)
        builder.setPositiveButton(R.string.yes, PtEnrolClickListener(this, item, 0))
        builder.setNegativeButton(android.R.string.cancel, DialogDismissResetListener(this, 0))
        builder.create().show()
    }

    override fun onEnrolPt(item: UpcomingPTEnrol) {
        val payments = item.payments
        // Returns only for a list that is present and empty. A null payments list still opens the
        // dialog, with no payment rows in it.
        if (payments != null && payments.isEmpty()) {
            return
        }

        val view = layoutInflater.inflate(R.layout.dlg_enrol_payments, null)
        val paymentsLayout = view.findViewById<LinearLayout>(R.id.enrol_payments_layout)!!
        val itemPayments = item.payments
        if (itemPayments != null) {
            for (entry in itemPayments) {
                // Entries without a payment are skipped, because the click listener needs a
                // non-null payment.
                val payment = entry.payment ?: continue

                val paymentView = layoutInflater.inflate(R.layout.view_enrol_payment, null)
                val paymentName = paymentView.findViewById<TextView>(R.id.enrol_payment_name)!!
                paymentName.text = formatUtil.formatPayment(entry.capacity, entry.lifetime)
                paymentView.findViewById<TextView>(R.id.enrol_payment_price)!!.text = entry.price
                paymentView.findViewById<LinearLayout>(R.id.enrol_payment_layout)!!.setOnClickListener(
                    PaymentClickListener(this, payment, 2)
                )

                paymentsLayout.addView(paymentView)
            }
        }

        val builder = dialogUtil.createBuilder(context)
        builder.setTitle(R.string.choose_appropriate)
        builder.setView(view)
        builder.setNegativeButton(android.R.string.cancel, InviteDialogListener.ZERO_INSTANCE)
        builder.create().show()
    }

    /**
     * Uses the same session guard as onCancelBooking before asking for confirmation.
     */
    override fun onCancelEnrol(item: UpcomingPTEnrol) {
        val context = context ?: return

        if (me == null) {
            dialogUtil.showSessionExpired(context)
            refreshData()
            return
        }

        val builder = dialogUtil.createBuilder(context)
        builder.setTitle(appUtil.formatDateTitle(item.trainingName, item.date, item.time))
        builder.setMessage(appUtil.buildLateCancellationMessage(item.cancelBefore))
        builder.setPositiveButton(R.string.yes, PtEnrolDialogListener(item, this, 0))
        builder.setNegativeButton(android.R.string.cancel, DialogDismissListener(this))
        builder.create().show()
    }

    /**
     * Uses the same session guard. The confirm button hands the schedule slot to
     * PtUnenrolClickListener.
     */
    override fun onScheduleEnrol(item: MyPTSchedule) {
        val context = context ?: return

        if (me == null) {
            dialogUtil.showSessionExpired(context)
            refreshData()
            return
        }

        val builder = dialogUtil.createBuilder(context)
        builder.setTitle(appUtil.formatDateTitle(item.name, item.date, item.time))
        builder.setMessage(appUtil.buildLateCancellationMessage(item.cancelBefore))
        builder.setPositiveButton(R.string.yes, PtUnenrolClickListener(this, item, 0))
        builder.setNegativeButton(android.R.string.cancel, DialogActionListener(this, 2))
        builder.create().show()
    }

    override fun onViewPtEnrol(item: UpcomingPTEnrol) {
        val context = context ?: return
        val view = layoutInflater.inflate(R.layout.dlg_enrol_details, null)
        view.findViewById<TextView>(R.id.dlg_enrol_details_info)!!.text = item.info

        val builder = dialogUtil.createBuilder(context)
        builder.setView(view)
        builder.setPositiveButton(android.R.string.ok, DismissDialogListener.ZERO_INSTANCE)
        builder.create().show()
    }

    override fun onCancelPtEnrol(item: UpcomingPTEnrol) {
        val context = context ?: return

        // Any type other than "waitlist" uses the cancel-booking title.
        val title = if (item.type == "waitlist")
            R.string.leave_waitlist_prompt
        else
            R.string.cancel_booking_prompt

        var msg: String? = null
        // A late cancellation without a pass (passId null or 0) shows the late-cancellation dialog
        // instead of a prompt. With a pass it only adds a warning. Example: cancelBefore 12 puts
        // the 12-hours text into the message.
        if (appUtil.isLateCancellation(item.cancelBeforeTmst)) {
            if ((item.passId ?: 0L) == 0L) {
                showLateCancellation(item)
                return
            }

            val hours = item.cancelBefore ?: 0
            val hoursText = resources.getQuantityString(R.plurals.hours, hours, hours)
            msg = getString(R.string.lateCancellationPromptMsg, hoursText)
        }

        val builder = dialogUtil.createBuilder(context)
        builder.setTitle(title)
        // When the cancellation is not late, msg stays null and the dialog has only a title and
        // buttons.
        builder.setMessage(msg)
        builder.setPositiveButton(R.string.yes, BookingCancelClickListener(item, this))
        builder.setNegativeButton(R.string.no, DialogDismissRefreshListener(this, 1))
        builder.create().show()
    }

    /**
     * Signing in goes through the same activity and request code as onOpenSchedule, so a
     * successful return reloads the profile.
     */
    override fun onSignIn() {
        onOpenSchedule()
    }

    // The names the Java listeners and observers call the fragment's members by.

    fun O0(): Context = requireContext()

    fun M0(): Activity = requireActivity()

    fun Y0(intent: Intent) = startActivity(intent)

    companion object {
        // Gives Java callers a static field that refers to this companion object.
        @JvmField val companion: Companion = this
    }

}
