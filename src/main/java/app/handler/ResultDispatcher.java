/*
 * Routes androidx lifecycle Observer updates to one of six screens, chosen by caseId: a PT
 * schedule list (the default), a dashboard course list with calendar sync, a trainer list with
 * distance sections, invite-code checking, social signup completion, and a login screen. Each
 * branch casts the stored target and the incoming value, then rebuilds an adapter or toggles views
 * from the value's data and status, and posts runnables or shows dialogs. Checked exceptions, such
 * as date parse failures, leave onChanged through sneakyThrow without being wrapped.
 */
package app.handler;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.dispatch.DelayedRefreshRunnable;
import app.dispatch.RefreshRunnable;
import app.dispatch.ScrollRunnable;
import app.dispatch.UiActionRunnable;
import app.dalnotro.DalnoTroFragment;
import app.dalnotro.TrainingAdapter;
import app.invite.DialogButtonListener;
import eb.PlacesRepository;
import app.repository.StatefulData;
import app.repository.StatefulDataWithError;
import app.util.CalendarEvent;
import app.util.CalendarUtil;
import app.util.DialogUtil;

import ads.mediation.client.KotlinIntrinsics;

import dashboard2.DashboardFragment;
import dashboard2.InviteDialogListener;


import info.PTScheduleAdapter;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.CheckInviteResponse;
import net.jalvovel.jalvovel.data.InviteUser;
import net.jalvovel.jalvovel.data.StatusResponse;
import net.jalvovel.jalvovel.entity.Course;
import net.jalvovel.jalvovel.entity.CourseTime;
import net.jalvovel.jalvovel.entity.PTSchedule;
import net.jalvovel.jalvovel.entity.Training;
import net.jalvovel.jalvovel.entity.TrainingPT;
import net.jalvovel.jalvovel.ui.invite.FillProfileActivity;
import net.jalvovel.jalvovel.ui.invite.UseInviteActivity;
import net.jalvovel.jalvovel.ui.login_with_fb.FinishSocialSignupActivity;
import net.jalvovel.jalvovel.ui.login_with_fb.LoginWithFBActivity;
import net.jalvovel.jalvovel.ui.main.MainActivity;
import net.jalvovel.jalvovel.ui.pt_info.PTScheduleActivity;

/**
 * Shared callback for several screens and for the analytics hub; caseId selects which target it serves.
 */
public final class ResultDispatcher implements Observer {
    /**
     * caseId picks the branch in onChanged, and target must have the type that branch casts to, or
     * the cast throws ClassCastException.
     */
    public ResultDispatcher(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public void onChanged(Object obj) {
        // Every branch runs inside this try, so a ParseException from the date parsing in the
        // default branch and in case 1 can leave onChanged, which cannot declare it.
        try {
            switch (this.caseId) {
                default : {
                    // Default branch: the value must be a StatefulData whose data, when present,
                    // is a List of PTSchedule.
                    PTScheduleActivity pTScheduleActivity= (PTScheduleActivity) this.target;
                    StatefulData statefulData=(StatefulData)obj;
                    PTScheduleActivity.IntentFactory companion = PTScheduleActivity.factory;
                    KotlinIntrinsics.checkParameter(pTScheduleActivity, "this$0");
                    if (statefulData.data != null) {
                        boolean animate = statefulData.status != 1;
                        List<PTSchedule> sortedList = (List<PTSchedule>) statefulData.data;
                        // The header loop below depends on this order: it adds a date header
                        // whenever a kept entry's date differs from the previous kept one, so
                        // entries of one date must be adjacent to get a single header.
                        Collections.sort(sortedList, new PTScheduleActivity.ScheduleComparator());
                        ArrayList arrayList = new ArrayList();
                        Date now = pTScheduleActivity.getFormatUtil().now();
                        // Each entry's date and time are joined with a space and parsed in the
                        // default time zone; a string that does not match this pattern throws
                        // ParseException and aborts the whole update.
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        boolean arrayListUpdated = false;
                        String currentDate = "";
                        for (PTSchedule ptSchedule : sortedList) {
                            // Entries that start before now are skipped, so neither they nor their
                            // date header appear.
                            if (now.after(format.parse(ptSchedule.getDate() + " " + ptSchedule.getTime()))) {
                                continue;
                            }
                            // currentDate starts empty, so the first kept entry always gets a
                            // header. Example: kept entries at D1 10:00, D1 12:00 and D2 09:00
                            // give [D1, s1, s2, D2, s3], date strings mixed with PTSchedule items.
                            if (!currentDate.equals(ptSchedule.getDate())) {
                                arrayList.add(ptSchedule.getDate());
                                currentDate = ptSchedule.getDate();
                            }
                            arrayList.add(ptSchedule);
                            arrayListUpdated = true;
                        }
                        // If no entry is kept and status is not 1, the list holds only
                        // customDateSelected; with status 1 it stays empty.
                        if (!arrayListUpdated && animate){
                            arrayList.add(pTScheduleActivity.customDateSelected);
                        }
                        // A new adapter replaces the old one on every update that has data; when
                        // data is null the current adapter stays in place.
                        PTScheduleAdapter pTScheduleAdapter = new PTScheduleAdapter(pTScheduleActivity, arrayList, pTScheduleActivity.ptTimezone, pTScheduleActivity.getFormatUtil(), pTScheduleActivity);
                        pTScheduleActivity.getBinding().scheduleRecyclerView.setAdapter(pTScheduleAdapter);
                    }
                    // Status 1 posts RefreshRunnable at once; any other status posts
                    // DelayedRefreshRunnable after 200 ms.
                    if (Integer.valueOf(1).equals(statefulData.status)) {
                        pTScheduleActivity.getBinding().scheduleRefreshLayout.post(new RefreshRunnable(pTScheduleActivity, 2));
                    } else {
                        pTScheduleActivity.getBinding().scheduleRefreshLayout.postDelayed(new DelayedRefreshRunnable(pTScheduleActivity, 4), 200L);
                    }
                    // Status 2 is checked on its own, so its long error_load toast comes along
                    // with the delayed runnable above.
                    if (Integer.valueOf(2).equals(statefulData.status)) {
                        Toast.makeText(pTScheduleActivity, R.string.error_load, Toast.LENGTH_LONG).show();
                    }
                    break;
                }

                case 1: {
                    // Case 1: the value must be a StatefulData whose data is a List of Course.
                    DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                    StatefulData result = (StatefulData) obj;
                    DashboardFragment.Companion companion = DashboardFragment.companion;
                    KotlinIntrinsics.checkParameter(dashboardFragment, "this$0");
                    Object data = result.data;
                    if (data != null) {
                        List courses = (List) data;
                        // Today is formatted with the fragment's own format utility so it can be
                        // compared as text with each course's end date.
                        String formattedToday = dashboardFragment.getFormatUtil()
                                .formatDate(new Date());

                        ArrayList arrayList = new ArrayList();
                        for (Course candidate : (Iterable<Course>) courses) {
                            String endDate = candidate.getEndDate();
                            KotlinIntrinsics.checkParameter(endDate, "other");
                            // The comparison is textual, so it orders correctly only when both
                            // strings share one zero-padded, year-first layout; a course whose end
                            // date equals today compares as 0 and is kept.
                            if (formattedToday.compareToIgnoreCase(endDate) <= 0) {
                                arrayList.add(candidate);
                            }
                        }
                        // Only courses that end today or later are sorted by start date and used
                        // below.
                        Collections.sort(arrayList, new DashboardFragment.CourseStartDateComparator());
                        // An empty result replaces the list only when the fragment already shows
                        // courses, so if both are empty nothing is rebuilt; a non-empty result
                        // always replaces the list and rebuilds the dashboard items.
                        boolean hasCourses = arrayList.size() > 0 || dashboardFragment.courses.size() > 0;
                        if (hasCourses) {
                            dashboardFragment.courses = arrayList;
                            dashboardFragment.buildDashboardItems();
                            // Calendar events are written only for status 0, and only when the
                            // calendar utility reports both permission and booking sync, checked
                            // again for each course.
                            if (result.status == 0) {
                                for (Course course : dashboardFragment.courses) {
                                    CalendarUtil calendarUtil = dashboardFragment.getCalendarUtil();
                                    KotlinIntrinsics.checkParameter(course, "course");
                                    if (calendarUtil.hasCalendarPermission() && calendarUtil.isBookingSyncEnabled()) {
                                        ArrayList calendarEvents = new ArrayList();
                                        List<CourseTime> times = course.getTimes();
                                        if (times != null) {
                                            for (CourseTime courseTime : times) {
                                                // Ids take the form course<id>-<pos>, e.g. course 12
                                                // at position 3 gives course12-3, so one course time
                                                // always maps to the same id; titles take the form
                                                // <name> #<pos>.
                                                StringBuilder idBuilder = new StringBuilder();
                                                idBuilder.append("course");
                                                idBuilder.append(course.getId());
                                                idBuilder.append('-');
                                                idBuilder.append(courseTime.getPos());
                                                String eventId = idBuilder.toString();
                                                StringBuilder titleBuilder = new StringBuilder();
                                                titleBuilder.append(course.getName());
                                                titleBuilder.append(" #");
                                                titleBuilder.append(courseTime.getPos());
                                                String title = titleBuilder.toString();
                                                // The time must be HH:mm; ":00" is appended to fill
                                                // the seconds in the pattern. A new formatter is
                                                // made for each time and parses in the default time
                                                // zone.
                                                Date start = new SimpleDateFormat(
                                                        "yyyy-MM-dd HH:mm:ss").parse(
                                                        courseTime.getDate() + " " + courseTime.getTime() + ":00");
                                                if (start != null) {
                                                    long time = start.getTime();

                                                    // End is start plus the duration in minutes, e.g. a
                                                    // duration of 45 adds 2,700,000 ms.
                                                    calendarEvents.add(new CalendarEvent(eventId, title, time,
                                                            (courseTime.getDuration() * 60000L)
                                                                    + time));
                                                }
                                            }
                                        }
                                        // Events are scheduled only after all of a course's times
                                        // have parsed, so one malformed time throws before any
                                        // event of that course is scheduled and ends the loop,
                                        // while events of earlier courses are already scheduled.
                                        Iterator eventIterator = calendarEvents.iterator();
                                        while (eventIterator.hasNext()) {
                                            calendarUtil.scheduleEvent((CalendarEvent) eventIterator.next());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                }

                case 2: {
                    // Case 2: the value must be a StatefulData whose data is a List of Training,
                    // sorted in place by a comparator given the fragment's own trainer ids and
                    // last location.
                    DalnoTroFragment dalnoTroFragment = (DalnoTroFragment) this.target;
                    StatefulData result = (StatefulData) obj;
                    DalnoTroFragment.Companion companion = DalnoTroFragment.companion;
                    KotlinIntrinsics.checkParameter(dalnoTroFragment, "this$0");
                    Object data = result.data;
                    if (data != null) {
                        List trainers = (List) data;
                        Collections.sort(trainers, new DalnoTroFragment.TrainingComparator(dalnoTroFragment.myTrainerIds, dalnoTroFragment.lastLocation));
                        Context context = dalnoTroFragment.getContext();
                        // With no context the adapter stays as it is, yet the runnables and toast
                        // below still run.
                        if (context != null) {
                            ArrayList arrayList = new ArrayList();
                            if (trainers.size() > 0) {
                                Iterator trainerIterator = trainers.iterator();
                                boolean myHeaderAdded = false;
                                boolean nearbyHeaderAdded = false;
                                boolean allHeaderAdded = false;
                                // Each header is added once, at the first training of its kind, so
                                // the sections read correctly only if the comparator groups them.
                                // Example: own trainer A, B at 5 km and C at 300 km give [my
                                // header, A, nearby header, B, all header, C].
                                while (trainerIterator.hasNext()) {
                                    Object next = trainerIterator.next();
                                    Training training = (Training) next;
                                    TrainingPT trainer = training.getPt();
                                    dalnoTroFragment.getAppUtil();
                                    trainer.getTimezone();
                                    // Trainers in myTrainerIds get the my-trainers header and skip
                                    // the distance check.
                                    if (dalnoTroFragment.myTrainerIds.contains(trainer.getId())) {
                                        if (!myHeaderAdded) {
                                            arrayList.add(dalnoTroFragment.getString(R.string.trainers_list_my_trainers));
                                            myHeaderAdded = true;
                                        }
                                    } else {
                                        // The distance stays Float.MAX_VALUE, and so counts as
                                        // far, unless the last location and both valid trainer
                                        // coordinates are present.
                                        float distanceTo = Float.MAX_VALUE;
                                        if (dalnoTroFragment.lastLocation != null && trainer.getLat() != null && !KotlinIntrinsics.isInvalid(trainer.getLat()) && trainer.getLon() != null && !KotlinIntrinsics.isInvalid(trainer.getLon())) {
                                            Location location = new Location("gps");
                                            location.setLatitude(trainer.getLat());
                                            location.setLongitude(trainer.getLon());
                                            distanceTo = location.distanceTo(dalnoTroFragment.lastLocation);
                                        }
                                        // distanceTo returns meters, so nearby means within 100
                                        // km.
                                        if (distanceTo <= 100000.0F) {
                                            if (!nearbyHeaderAdded) {
                                                arrayList.add(dalnoTroFragment.getString(R.string.trainers_list_nearby_trainers));
                                                nearbyHeaderAdded = true;
                                            }
                                        } else if (!allHeaderAdded && (myHeaderAdded || nearbyHeaderAdded)) {
                                            arrayList.add(dalnoTroFragment.getString(R.string.trainers_list_all_trainers));
                                            allHeaderAdded = true;
                                        }
                                    }
                                    arrayList.add(training);
                                }
                            } else {
                                // An empty list gives a single 0 item in place of trainings and
                                // headers.
                                arrayList.add(0);
                            }
                            TrainingAdapter trainingAdapter = new TrainingAdapter(context, arrayList, dalnoTroFragment.getFormatUtil(), dalnoTroFragment);
                            dalnoTroFragment.getBinding().recyclerView.setAdapter(trainingAdapter);
                        }
                    }
                    // Status 1 posts UiActionRunnable at once; any other status posts
                    // ScrollRunnable after 200 ms.
                    if (Integer.valueOf(1).equals(result.status)) {
                        dalnoTroFragment.getBinding().swipeRefreshLayout.post(new UiActionRunnable(dalnoTroFragment, 2));
                    } else {
                        dalnoTroFragment.getBinding().swipeRefreshLayout.postDelayed(new ScrollRunnable(dalnoTroFragment, 2), 200L);
                    }
                    // Status 2 also shows the error_load toast, with the fragment's activity as
                    // context.
                    if (Integer.valueOf(2).equals(result.status)) {
                        Toast.makeText(dalnoTroFragment.getActivity(), R.string.error_load, Toast.LENGTH_LONG).show();
                        break;
                    }
                    break;
                }
                case 3: {
                    // Case 3: the value must be a StatefulData whose data is a
                    // CheckInviteResponse.
                    UseInviteActivity useInviteActivity = (UseInviteActivity) this.target;
                    StatefulData result = (StatefulData) obj;
                    KotlinIntrinsics.checkParameter(useInviteActivity, "this$0");
                    // The submit button is disabled only while status is 1 and enabled again for
                    // any other status.
                    useInviteActivity.getBinding().submitButton.setEnabled(!Integer.valueOf(1).equals(result.status));
                    // Status 2 shows the value's messageRes in an error dialog and ignores data.
                    if (Integer.valueOf(2).equals(result.status)) {
                        useInviteActivity.getDialogUtil().showMessageDialog(useInviteActivity, R.string.error, useInviteActivity.getString(result.messageRes));
                    } else {
                        Object data = result.data;
                        if (data != null) {

                            // A null or empty state counts as a failed send and shows error_send.
                            if (TextUtils.isEmpty(((CheckInviteResponse) data).getState())) {
                                useInviteActivity.getDialogUtil().showMessageDialog(useInviteActivity, R.string.error, useInviteActivity.getString(R.string.error_send));
                            } else {
                                Object stateResponse = result.data;
                                KotlinIntrinsics.checkNotNull(stateResponse);
                                String state = ((CheckInviteResponse) stateResponse).getState();
                                // The switch matches on the state's hash and each case confirms
                                // with equals, so only the exact strings used, valid and notFound
                                // take their branch; any other state, a hash collision included,
                                // breaks out to the general error dialog after the switch.
                                switch (state.hashCode()) {
                                    case 3599293:
                                        if (state.equals("used")) {
                                            // A used invite shows a dialog with an OK button and a
                                            // login button whose action is in
                                            // DialogButtonListener.
                                            AlertDialog.Builder builder = useInviteActivity.getDialogUtil().createAlertBuilder(useInviteActivity);
                                            builder.setTitle(R.string.sorry);
                                            builder.setMessage(R.string.invite_already_used);
                                            builder.setPositiveButton(android.R.string.ok, InviteDialogListener.ONE_INSTANCE);
                                            builder.setNegativeButton(R.string.login_btn, new DialogButtonListener(useInviteActivity, 0));
                                            builder.create().show();
                                            // Returning here skips the general error dialog that
                                            // follows the switch; the valid and notFound branches
                                            // do the same.
                                            return;
                                        }
                                        break;
                                    case 111972348:
                                        if (state.equals("valid")) {
                                            Object userResponse = result.data;
                                            KotlinIntrinsics.checkNotNull(userResponse);
                                            InviteUser user = ((CheckInviteResponse) userResponse).getUser();
                                            // A valid invite with no user is treated as a general
                                            // error.
                                            if (user == null) {
                                                useInviteActivity.getDialogUtil().showMessageDialog(useInviteActivity, R.string.sorry, useInviteActivity.getString(R.string.invite_error_general));
                                            } else {
                                                String inviteCode = useInviteActivity.inviteCode;
                                                KotlinIntrinsics.checkNotNull(inviteCode);
                                                // FillProfileActivity gets the invite code and the
                                                // inviting user's id and name as extras.
                                                Intent intent = new Intent(useInviteActivity, FillProfileActivity.class);
                                                intent.putExtra("inviteCode", inviteCode);
                                                intent.putExtra("inviteUserId", user.getId());
                                                intent.putExtra("inviteUserName", user.getName());
                                                useInviteActivity.startActivity(intent);
                                            }
                                            return;
                                        }
                                        break;
                                    case 1553320047:
                                        if (state.equals("notFound")) {
                                            useInviteActivity.getDialogUtil().showMessageDialog(useInviteActivity, R.string.sorry, useInviteActivity.getString(R.string.invite_not_found));
                                            return;
                                        }
                                        break;
                                }
                                useInviteActivity.getDialogUtil().showMessageDialog(useInviteActivity, R.string.sorry, useInviteActivity.getString(R.string.invite_error_general));
                            }
                        }
                    }
                    break;
                }
                case 4: {
                    // Case 4: the value must be a StatefulDataWithError. Status 3 hides the
                    // content (GONE) and shows the progress view; any other status does the
                    // reverse.
                    FinishSocialSignupActivity finishSocialSignupActivity = (FinishSocialSignupActivity) this.target;
                    StatefulDataWithError result = (StatefulDataWithError) obj;
                    KotlinIntrinsics.checkParameter(finishSocialSignupActivity, "this$0");
                    if (Integer.valueOf(3).equals(result.status)) {
                        finishSocialSignupActivity.getBinding().content.setVisibility(8);
                        finishSocialSignupActivity.getBinding().progress.setVisibility(0);
                    } else {
                        finishSocialSignupActivity.getBinding().progress.setVisibility(8);
                        finishSocialSignupActivity.getBinding().content.setVisibility(0);
                    }
                    // Any non-null data ends signup: MainActivity starts with NEW_TASK and
                    // CLEAR_TASK, which clears the current task, so Back cannot return to this
                    // screen.
                    if ((StatusResponse) result.data != null) {
                        Intent mainIntent = new Intent(finishSocialSignupActivity, MainActivity.class);
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        finishSocialSignupActivity.startActivity(mainIntent);
                    }
                    // The error is checked separately, so a value holding both data and an error
                    // both navigates and shows the error_send dialog; -1 is passed as the title
                    // argument.
                    if (result.error != null) {
                        DialogUtil dialogUtil = finishSocialSignupActivity.dialogUtil;
                        if (dialogUtil != null) {
                            dialogUtil.showMessageDialog(finishSocialSignupActivity, -1, finishSocialSignupActivity.getString(R.string.error_send));
                        } else {
                            // dialogUtil must be set before an error arrives; otherwise
                            // throwUninitialized is called, and the throw null after it ends the
                            // branch with an exception if that call returns.
                            KotlinIntrinsics.throwUninitialized("dialogUtil");
                            throw null;
                        }
                    }
                    break;

                }
                case 5: {
                    // Case 5: the value must be a StatefulData; the views follow the same status-3
                    // rule as in case 4.
                    LoginWithFBActivity loginWithFBActivity = (LoginWithFBActivity) this.target;
                    StatefulData result = (StatefulData) obj;
                    LoginWithFBActivity.IntentFactory companion = LoginWithFBActivity.FACTORY;
                    KotlinIntrinsics.checkParameter(loginWithFBActivity, "this$0");
                    if (Integer.valueOf(3).equals(result.status)) {
                        loginWithFBActivity.getBinding().content.setVisibility(8);
                        loginWithFBActivity.getBinding().progress.setVisibility(0);
                    } else {
                        loginWithFBActivity.getBinding().progress.setVisibility(8);
                        loginWithFBActivity.getBinding().content.setVisibility(0);
                    }
                    // Status 4 shows the value's messageRes in an error dialog and then calls
                    // signOutAll.
                    if (Integer.valueOf(4).equals(result.status)) {
                        DialogUtil dialogUtil = loginWithFBActivity.dialogUtil;
                        if (dialogUtil != null) {
                            dialogUtil.showMessageDialog(loginWithFBActivity, R.string.error, loginWithFBActivity.getString(result.messageRes));
                            loginWithFBActivity.signOutAll();
                        } else {
                            KotlinIntrinsics.throwUninitialized("dialogUtil");
                            throw null;
                        }
                    } else {
                        // For every status other than 4, only a data value of Boolean true
                        // continues; null data, as while loading, does nothing.
                        Object loggedIn = result.data;
                        if (Boolean.TRUE.equals(loggedIn)) {
                            PlacesRepository viewModel = loginWithFBActivity.getViewModel();
                            // The profile is loaded only when the login result is true; its
                            // observer then closes the screen.
                            viewModel.repository.fetchMe(viewModel.errorMessage, true);
                        }
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the original exception itself, so this throw is never reached; it
            // only satisfies flow analysis, and callers get the exception unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time; at the call site T
        // is inferred as RuntimeException, so nothing has to be declared.
        throw (T) thrown;
    }

    /**
     * Fixed for the observer's life: 1 to 5 select those cases, and any other value, 0 included,
     * runs the default PT schedule branch.
     */
    public final int caseId;
    public final Object target;
}
