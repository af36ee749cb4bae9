/*
 * Routes LiveData emissions and one Firebase dynamic-link success callback to the screen that owns
 * them. The constructor takes an owner and a kind number. onChanged switches on kind, casts owner
 * and payload to the types that branch expects, and writes the results into that owner's fields
 * and views. onSuccess always casts owner to MainActivity, whatever the kind. If an owner is
 * paired with the wrong kind, the cast throws a ClassCastException.
 */
package app.dispatch

import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.Observer
import app.calendar.MyCalendarFragment
import app.repository.StatefulData
import app.repository.StatefulDataWithError
import com.prolificinteractive.materialcalendarview.CalendarDay
import dashboard2.DashboardFragment
import net.jalvovel.jalvovel.R
import net.jalvovel.jalvovel.entity.VisitHistory
import net.jalvovel.jalvovel.entity.Workout
import net.jalvovel.jalvovel.ui.chat.ChatActivity
import net.jalvovel.jalvovel.ui.main.MainActivity
import net.jalvovel.jalvovel.ui.visits_history.VisitsHistoryActivity
import sorting.WorkoutComparator
import visits.VisitsHistoryAdapter
import visits.VisitsRefreshRunnable
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

/**
 * The owner must match the kind: 1 is ChatActivity, 2 is DashboardFragment, 4 is
 * MyCalendarFragment, and any other value is VisitsHistoryActivity.
 */
class ActivityObserver(val owner: Any, val kind: Int) : Observer<Any?>, com.google.android.gms.tasks.OnSuccessListener<Any?> {
    override fun onSuccess(param: Any?) {
        val activity = owner as MainActivity
        // A null result, meaning no pending link, leaves uri null, so the method does nothing.
        val pendingLink = param as com.google.firebase.dynamiclinks.PendingDynamicLinkData?
        var uri: Uri? = null
        if (pendingLink != null) {
            uri = pendingLink.link
        }

        if (uri != null) {
            val it = uri?.getQueryParameter("pt")
            // Only a link that carries the pt query parameter triggers work: the value is saved,
            // then fetched, then restored, in that order.
            if (it != null) {
                val dashboardFragment = activity.getDashboardFragment()
                val appUtil = dashboardFragment.appUtil
                // Mode 0 is private mode, and commit() writes synchronously, so the value is
                // persisted before the calls that follow.
                appUtil.context.getSharedPreferences(appUtil.preferencesName, 0).edit()
                    .putString(appUtil.ptKey, it).commit()
                val viewModel = dashboardFragment.viewModel
                viewModel.repository.getPersonalTrainerInfo(it, viewModel.personalTrainerInfo, true)
                dashboardFragment.restoreMyPtData()
            }
        }
    }

    override fun onChanged(param: Any?) {
        when (kind) {
            1 -> {
                val activity = owner as ChatActivity
                val resource = param as StatefulData<Boolean>
                // Messages for the activity's ptId are marked read only when the payload's data is
                // true.
                if (resource.data as Boolean) {
                    val viewModel = activity.getViewModel()
                    val ptId = activity.getPtId()
                    viewModel.chatRepository.messageDao.markAllAsRead(ptId)
                }
            }
            2 -> {
                val dashboardFragment = owner as DashboardFragment

                val resource = param as StatefulData<*>
                val updates = resource.data as Collection<Nothing>?
                if (updates != null && (updates.isNotEmpty() || dashboardFragment.unreadUpdates.isNotEmpty())) {
                    // A fresh list replaces the old one instead of being appended to.
                    dashboardFragment.unreadUpdates = ArrayList()
                    dashboardFragment.unreadUpdates.addAll(updates)

                    dashboardFragment.buildDashboardItems()
                }
            }
            4 -> {
                val calendarFragment = owner as MyCalendarFragment

                val resource = param as StatefulDataWithError<List<Workout>?>
                val workouts = resource.data
                // Null data leaves the previous calendar state as it was.
                if (workouts != null) {
                    calendarFragment.workouts = workouts
                    // Both maps are rebuilt from scratch on each emission, so dates missing from
                    // the new list disappear.
                    calendarFragment.workoutsByDate = HashMap()
                    calendarFragment.bookedTrainersByDate = HashMap()
                    for (workout in calendarFragment.workouts) {
                        if (!calendarFragment.workoutsByDate.containsKey(workout.date)) {
                            calendarFragment.workoutsByDate.put(
                                workout.date,
                                ArrayList()
                            )
                        }
                        // Every workout is grouped under its date, including cancelled ones.
                        calendarFragment.workoutsByDate.get(workout.date)?.addAll(
                            Collections.singletonList(workout)
                        )
                        // Cancelled workouts are kept out of bookedTrainersByDate, which holds
                        // each exercise value at most once per date. For example, workouts X, X
                        // and cancelled on one date give three entries in workoutsByDate and only
                        // X in bookedTrainersByDate.
                        if (workout.exercise != "cancelled") {
                            if (!calendarFragment.bookedTrainersByDate.containsKey(workout.date)) {
                                calendarFragment.bookedTrainersByDate.put(
                                    workout.date,
                                    ArrayList()
                                )
                            }
                            val it = workout.exercise

                            if (it != null) {
                                if (calendarFragment.bookedTrainersByDate.get(workout.date)
                                        ?.contains(it) == false
                                ) {
                                    calendarFragment.bookedTrainersByDate.get(workout.date)
                                        ?.add(
                                            it
                                        )
                                }
                            }
                            // Workouts without an exercise are listed under "default"
                            if (it == null) {
                                if (calendarFragment.bookedTrainersByDate.get(workout.date)
                                        ?.contains("default") == false
                                ) {
                                    calendarFragment.bookedTrainersByDate.get(workout.date)
                                        ?.add("default")
                                }
                            }
                        }
                    }

                    val workoutComparator = WorkoutComparator(1)

                    for (entry:
                    Map.Entry<String, MutableList<Workout>> in calendarFragment.workoutsByDate.entries) {
                        val date = entry.key
                        // Each date's list is sorted in place, so the fragment reads ordered
                        // lists.
                        Collections.sort(entry.value, workoutComparator)
                    }
                    // The decorators are invalidated after both maps are rebuilt, so the calendar
                    // redraws from the new data.
                    calendarFragment.binding.myCalendar.invalidateDecorators()

                    // The currently selected day is shown again, or today if no day is selected.
                    val date1 = calendarFragment.binding.myCalendar.getSelectedDate()
                    if (null == date1) {
                        calendarFragment.showDate(CalendarDay.today())
                    } else {
                        calendarFragment.showDate(date1)
                    }
                }
            }
            else -> {
                val activity = owner as VisitsHistoryActivity

                val resource = param as StatefulDataWithError<MutableList<VisitHistory>?>
                val data = resource.data
                if (data != null) {
                    val display: ArrayList<Any>
                    // An empty history still gets an adapter, holding a single Integer 0 entry
                    // instead of an empty list.
                    if (data.isEmpty()) {
                        display = ArrayList()
                        display.add(0)
                    } else {
                        // Sorting first is what groups the month headers. A header is added
                        // whenever the seven-character prefix changes, so unsorted data would
                        // repeat months.
                        Collections.sort(
                            data,
                            VisitsHistoryActivity.VisitDateComparator()
                        )
                        display = ArrayList()
                        // A month header (first 7 characters of the date) precedes the visits of each month
                        var previousMonth = ""
                        for (v in data) {
                            val date = v.date
                            // Each date must have at least seven characters, or substring throws.
                            val substring = date.substring(0, 7)

                            if (previousMonth != substring) {
                                display.add(substring)
                                previousMonth = substring
                            }
                            display.add(v)
                        }
                    }
                    val dataAdapter = VisitsHistoryAdapter(
                            activity,
                            display,
                            activity.adapter
                    )
                    activity.binding.recyclerView.adapter = dataAdapter
                }
                // This runs on every emission, even when data is null. State 1 posts
                // VisitsRefreshRunnable at once, and any other state posts
                // RefreshRunnable(activity, 4) after 200 ms.
                if (resource.state == 1) {
                    activity.binding.refreshLayout.post(VisitsRefreshRunnable(activity))
                } else {
                    activity.binding.refreshLayout.postDelayed(
                            RefreshRunnable(
                                    activity,
                                    4
                            ), 200
                    )
                }

                // State 2 also shows a long error_load toast, on top of the delayed runnable
                // posted above.
                if (resource.state == 2) {
                    Toast.makeText(activity, R.string.error_load, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
