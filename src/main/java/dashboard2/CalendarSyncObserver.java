/*
 * Reacts to two kinds of dashboard data on a DashboardFragment, chosen by index: profile data and
 * trainer info. Both are stored on the fragment and rebuild the dashboard. Profile data with
 * status 0 is also copied to the calendar. For each upcoming PT enrolment and workout, the code
 * builds an event id, a title, and a start and end time from the entry's date, time and duration.
 * It then hands the event to the fragment's CalendarUtil when that util's sync switches allow it.
 * After profile data, a refresh runnable is posted to the refresh layout, and its kind depends on
 * the status.
 */
package dashboard2;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.dispatch.DelayedRefreshRunnable;
import app.dispatch.RefreshRunnable;
import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.MeResponse;
import net.jalvovel.jalvovel.entity.PersonalTrainerInfo;
import net.jalvovel.jalvovel.entity.UpcomingPTEnrol;
import net.jalvovel.jalvovel.entity.UpcomingWorkout;
import app.repository.StatefulData;
import app.util.CalendarEvent;
import app.util.CalendarUtil;

/** Observer of dashboard profile and trainer data; profile data also syncs upcoming sessions to the calendar (indexed by {@link #index}) */
public final class CalendarSyncObserver implements Observer {

	/**
	 * 0 selects the profile handling; every other value takes the trainer-info branch.
	 */
	public final int index;
	public final DashboardFragment owner;

	@Override
	public final void onChanged(Object t) {
		// SimpleDateFormat.parse throws a checked ParseException that onChanged cannot declare.
		// The catch passes it on through sneakyThrow unchanged, so one badly formed date or time
		// stops the whole loop and skips the refresh posting below.
		try {
			switch (index) {
				case 0: {
					DashboardFragment fragment = owner;
					StatefulData result = (StatefulData) t;
					Object data = result.data;
					// Null data leaves the stored profile untouched, but the refresh runnable
					// below is still posted.
					if (data != null) {
						fragment.me = (MeResponse) data;
						fragment.buildDashboardItems();
						fragment.restoreMyPtData();
						// The dashboard is rebuilt for any status that carries data, but calendar
						// events are only written for status 0.
						if (result.status == 0) {
							MeResponse meResponse = fragment.me;
							if (meResponse != null) {
								Iterable ptEnrols = meResponse.getPtEnrols();
								if (ptEnrols != null) {
									for (UpcomingPTEnrol enrol : (Iterable<UpcomingPTEnrol>) ptEnrols) {
										CalendarUtil calendarSync = fragment.getCalendarUtil();
										// Both switches are read again for each enrolment, and a
										// disabled switch skips that entry without ending the
										// loop.
										if (calendarSync.isSyncEnabled() && calendarSync.isPtSyncEnabled()) {
											// Training type and id are joined as text, so a type
											// of 2 and an id of 15 give "215".
											String eventId = String.valueOf(enrol.getTrainingType()) + enrol.getId();
											StringBuilder builder = new StringBuilder();
											String trainingName = enrol.getTrainingName();
											if (trainingName == null) {
												trainingName = "";
											}
											// Null name parts become empty text, so a training
											// named Yoga with no name gives the title "Yoga | ".
											StringBuilder titleBuilder = builder.append(trainingName).append(" | ");
											String name = enrol.getName();
											if (name == null) {
												name = "";
											}
											String title = titleBuilder.append(name).toString();
											// Seconds are appended as ":00" to fit the pattern, so
											// a time of "18:30" is parsed as "18:30:00".
											Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
													.parse(enrol.getDate() + " " + enrol.getTime() + ":00");
											CalendarEvent event;
											if (date == null) {
												event = null;
											} else {
												long start = date.getTime();
												// The duration is in minutes and is turned into
												// milliseconds, so 45 minutes puts the end 2,700,000
												// ms after the start.
												long end = enrol.getDuration() * 60000L + start;
												event = new CalendarEvent(eventId, title, start, end);
											}
											if (event == null) {
												continue;
											}
											calendarSync.addEvent(event);
										}
									}
								}
								Iterable workouts = meResponse.getWorkouts();
								if (workouts != null) {
									for (UpcomingWorkout workout : (Iterable<UpcomingWorkout>) workouts) {
										CalendarUtil calendarSync = fragment.getCalendarUtil();
										// requireContext is called before the switches are
										// checked, so it runs even when workout sync is off.
										Context context = fragment.requireContext();
										if (calendarSync.isSyncEnabled() && calendarSync.isWorkoutSyncEnabled()) {
											// Workout ids get the "workout" prefix, so id 7 gives
											// "workout7".
											String eventId = "workout" + workout.getId();
											String name = workout.getName();
											String title;
											// A null name, or one for which isBlank is true, gets
											// the default title.
											if ((name != null && !kotlin.text.StringsKt.isBlank(name) ? 0 : 1) != 0) {
												title = context.getString(R.string.cal_sync_workout_default_title);
											} else {
												title = String.valueOf(workout.getName());
											}
											Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
													.parse(workout.getDate() + " " + workout.getTime() + ":00");
											CalendarEvent event;
											if (date == null) {
												event = null;
											} else {
												long start = date.getTime();
												long end = workout.getDuration() * 60000L + start;
												event = new CalendarEvent(eventId, title, start, end);
											}
											if (event == null) {
												continue;
											}
											calendarSync.addEvent(event);
										}
									}
								}
							}
						}
					}
					// Status 1 posts RefreshRunnable at once; any other status, including a null
					// one, posts DelayedRefreshRunnable after 200 ms.
					if (Integer.valueOf(1).equals(result.status)) {
						fragment.getBinding().dashboardRefreshLayout.post(new RefreshRunnable(fragment, 1));
					} else {
						fragment.getBinding().dashboardRefreshLayout.postDelayed(new DelayedRefreshRunnable(fragment, 3), 200L);
					}
					if (Integer.valueOf(2).equals(result.status) && fragment.getViewModel().shouldShowError()) {
						// A length of 1 is Toast.LENGTH_LONG.
						Toast.makeText(fragment.getContext(), R.string.error_load, 1).show();
					}
					return;
				}
				// Trainer info replaces the stored value only when data is present; null data
				// changes nothing.
				default: {
					DashboardFragment fragment = owner;
					StatefulData result = (StatefulData) t;
					Object data = result.data;
					if (data != null) {
						fragment.trainerInfo = (PersonalTrainerInfo) data;
						fragment.buildDashboardItems();
					}
					return;
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Construct for an observer for a given owner.
	 * @param owner is the dashboard fragment the data is applied to
	 * @param index is the index to dispatch on
	 */
	public CalendarSyncObserver(DashboardFragment owner, int index) {
		this.index = index;
		this.owner = owner;
	}

	/** Rethrows any throwable, including checked parse errors, unchanged. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the throwable leaves unchanged. The
		// RuntimeException return type only lets callers write throw in front of the call.
		throw (T) thrown;
	}
}
