/*
 * Routes a LiveData result to one of several screens, chosen by the kind passed to the constructor
 * together with the target screen object. onChanged casts the target and the value to the types
 * that kind expects, then acts on the value's data and its numeric state. It fills adapters, shows
 * toasts or dialogs, adds calendar events after a successful enrolment, or starts and finishes
 * activities. Kinds 4 and 10 share one enrolment flow: refresh, a first-time calendar hint dialog
 * or else a toast plus an interstitial check, an optional calendar event keyed by the new item id,
 * and mapping of error messages when state is 4. Kind and target are fixed at construction, so
 * each instance serves a single screen.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.CreatedItemResponse;
import net.jalvovel.jalvovel.data.ErrorResponse;
import net.jalvovel.jalvovel.data.MeResponse;
import net.jalvovel.jalvovel.data.MetricsData;
import net.jalvovel.jalvovel.data.MyPTResponse;
import net.jalvovel.jalvovel.entity.MyPTSchedule;
import net.jalvovel.jalvovel.entity.NotificationSettings;
import net.jalvovel.jalvovel.entity.PTSchedule;
import net.jalvovel.jalvovel.entity.PersonalTrainerInfo;
import net.jalvovel.jalvovel.entity.Price;
import net.jalvovel.jalvovel.entity.PtUpdate;
import net.jalvovel.jalvovel.entity.UpcomingPTEnrol;
import net.jalvovel.jalvovel.ui.course_history.CourseHistoryActivity;
import net.jalvovel.jalvovel.ui.login_with_fb.FinishSocialSignupActivity;
import net.jalvovel.jalvovel.ui.login_with_fb.LoginWithFBActivity;
import net.jalvovel.jalvovel.ui.main.MainActivity;
import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;
import net.jalvovel.jalvovel.ui.personal_trainers.TrainersMapActivity;
import net.jalvovel.jalvovel.ui.pt_info.PTInfoActivity;
import net.jalvovel.jalvovel.ui.pt_info.PTScheduleActivity;
import net.jalvovel.jalvovel.ui.pt_updates.PtUpdatesActivity;
import net.jalvovel.jalvovel.ui.register.RegisterActivity;

import app.databinding.PtUpdatesHistoryBindingBase;
import app.databinding.RecyclerRefreshBaseBinding;

import app.repository.MarkPtUpdatesReadLoader;
import app.repository.PtUpdateRepository;
import app.repository.StatefulDataWithError;
import app.repository.StatefulData;

import ads.mediation.client.KotlinIntrinsics;

import dashboard2.DashboardFragment;
import dashboard2.DialogClickListener;
import dashboard2.NoOpDismissListener;

import app.dispatch.ScrollRunnable;
import app.dispatch.UiActionRunnable;
import app.dispatch.ViewActionRunnable;

import app.dalnotro.DalnoTroFragment;

import app.util.AppUtils;
import app.util.CalendarEvent;
import app.util.CalendarUtil;
import app.util.DialogUtil;
import app.util.FormatUtil;

import text.StringSplitter;
import text.StringUtils;

import info.TrainerInfoAdapter;

import coursehistory.CourseHistoryAdapter;

import ptupdates.PtUpdatesAdapter;
import updates.PtUpdatesViewModel;

import collections.CollectionUtils;

import ads.Interstitial;

import sorting.KindComparator;



/**
 * An instance must be registered with a target whose class matches its kind, because each branch
 * casts target and value without checking and a mismatch throws ClassCastException.
 */
public final class ResultObserver implements Observer {
    /**
     * Values 3 to 11 select a specific screen branch; any other value falls into the default
     * branch, which treats target as a RegisterActivity.
     */
    public final int kind;
    /**
     * This is the activity or fragment whose views and fields the selected branch reads and
     * updates.
     */
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        // kind selects which screen's result this observer handles
        int kind = this.kind;
        // These boxed constants are compared with equals against the state field, so a null state
        // simply matches nothing instead of throwing.
        Integer fourKey = 4;
        Integer twoKey = 2;
        int one = 1;
        Integer oneKey = 1;
        // This starts at 0 and serves as a plain zero in case 9; case 11 sets it to 1 when any
        // update is unread.
        int hasUnread = 0;
        switch (kind) {
            case 3:
                {
                    CourseHistoryActivity activity = (CourseHistoryActivity) this.target;
                    StatefulData resource = (StatefulData) value;
                    CourseHistoryActivity.Companion companion = CourseHistoryActivity.Companion;
                    KotlinIntrinsics.checkParameterNotNull(activity, "this$0");
                    Object data = resource.data;
                    // When data is null, the existing adapter is left in place and only the
                    // refresh indicator and error toast are handled.
                    if (data != null) {
                        List list = (List) data;
                        FormatUtil formatUtil = activity.appUtil;
                        if (formatUtil == null) {
                            KotlinIntrinsics.throwUninitializedProperty("formatUtil");
                            // If the helper were to return, throw null raises a
                            // NullPointerException, so the code never goes on with a null
                            // formatUtil.
                            throw null;
                        }
                        CourseHistoryAdapter adapter = new CourseHistoryAdapter(activity, list, formatUtil);
                        RecyclerRefreshBaseBinding binding = activity.binding;
                        if (binding == null) {
                            KotlinIntrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        binding.ptRecyclerView.setAdapter(adapter);
                    }
                    // State 1 posts ScrollRunnable kind 1 at once, while any other state,
                    // including null, posts UiActionRunnable kind 1 after 200 ms. Exactly one of
                    // the two runs for each change.
                    if (oneKey.equals(resource.state)) {
                        RecyclerRefreshBaseBinding binding = activity.binding;
                        if (binding == null) {
                            KotlinIntrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        binding.swipeRefreshLayout.post(new ScrollRunnable(activity, 1));
                    } else {
                        RecyclerRefreshBaseBinding binding = activity.binding;
                        if (binding == null) {
                            KotlinIntrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        binding.swipeRefreshLayout.postDelayed(new UiActionRunnable(activity, 1), 200L);
                    }
                    if (twoKey.equals(resource.state)) {
                        // The duration value 1 is Toast.LENGTH_LONG. State 2 shows this generic
                        // load error whether or not data was also delivered.
                        Toast.makeText(activity, R.string.error_load, 1).show();
                    }
                    return;
                }
            case 4:
                {
                    DashboardFragment fragment = (DashboardFragment) this.target;
                    StatefulDataWithError result = (StatefulDataWithError) value;
                    DashboardFragment.Companion companion = DashboardFragment.companion;
                    KotlinIntrinsics.checkParameterNotNull(fragment, "this$0");
                    CreatedItemResponse created = (CreatedItemResponse) result.data;
                    // The success path runs only when the created item carries a non-null id. That
                    // id becomes the last argument of every calendar event created below.
                    if (created != null) {
                        Number id = (Long) created.getId();
                        if (id != null) {
                            long longValue = id.longValue();
                            // The dashboard is refreshed before any dialog or toast is shown, so
                            // its data reloads even if the user never dismisses the dialog.
                            fragment.refreshData(true);
                            AppUtils appUtils = fragment.getAppUtil();
                            // This reads a flag from private shared preferences (mode 0) that
                            // defaults to false. On the first success the calendar hint dialog is
                            // shown instead of the toast, and every later success takes the toast
                            // branch.
                            if (appUtils.context.getSharedPreferences(appUtils.prefFileName, 0).getBoolean(appUtils.calHintShownKey, false)) {
                                Toast.makeText(fragment.O0(), R.string.enrol_success, 1).show();
                                // An interstitial that is due but not loaded is only logged, and
                                // neither onInterstitialShown nor onInterstitialSkipped is called,
                                // so the due state is left as it was.
                                if (fragment.getAppUtil().isInterstitialDue()) {
                                    Interstitial interstitial = fragment.interstitialAd;
                                    if (interstitial != null) {
                                        interstitial.show(fragment.M0());
                                        fragment.getAppUtil().onInterstitialShown();
                                    } else {
                                        Log.d("AAA", "The interstitial ad wasn't ready yet.");
                                    }
                                } else {
                                    fragment.getAppUtil().onInterstitialSkipped();
                                }
                            } else {
                                AlertDialog.Builder builder = fragment.getDialogUtil().createBuilder(fragment.O0());
                                builder.setTitle(R.string.enrol_success);
                                builder.setMessage(R.string.enrol_calendar_hint);
                                builder.setPositiveButton(R.string.sync_settings_btn, new DialogClickListener(fragment, 0));
                                builder.setNegativeButton(R.string.close, NoOpDismissListener.INSTANCE);
                                builder.create().show();
                                // The hint is marked as shown right after the dialog opens, so the
                                // next enrolment success takes the toast and interstitial branch.
                                fragment.getAppUtil().markCalendarHintShown();
                            }
                            MyPTSchedule schedule = fragment.selectedSchedule;
                            if (schedule != null) {
                                String ptId = schedule.getPtId();
                                MeResponse me = fragment.me;
                                String name;
                                // The labelled blocks look up the trainer name. The loop walks
                                // me.getMyPts until an entry's id equals ptId and then leaves
                                // through break l1 with that entry's name. If me is null, the list
                                // is null, or no id matches, control reaches the fallback of "".
                                // For example, ptId "7" with entries of ids "3" and "7" returns
                                // the second entry's name.
                                l1: {
                                    l2: {
                                        if (me != null) {
                                            Iterable myPts = me.getMyPts();
                                            if (myPts != null) {
                                                Iterator iterator = myPts.iterator();
                                                MyPTResponse response;
                                                do {
                                                    if (!iterator.hasNext()) {
                                                        break l2;
                                                    }
                                                    response = (MyPTResponse) iterator.next();
                                                } while (!KotlinIntrinsics.areEqual(response.getId(), ptId));
                                                name = response.getName();
                                                break l1;
                                            }
                                        }
                                    }
                                    name = "";
                                }
                                CalendarUtil calendarUtil = fragment.getCalendarUtil();
                                KotlinIntrinsics.checkParameterNotNull(name, "ptName");
                                // A calendar event is added only when sync is enabled and
                                // permission is granted. If the factory returns null for these
                                // values, nothing is added and no error is reported.
                                if (calendarUtil.isSyncEnabled() && calendarUtil.hasPermission()) {
                                    String name1 = schedule.getName();
                                    // A null schedule name becomes "" before it reaches the event
                                    // factory.
                                    String s1 = name1 == null ? "" : name1;
                                    CalendarEvent event = CalendarEvent.FACTORY.create(schedule.getType(), s1, schedule.getDate(),
                                            schedule.getTime(), schedule.getDuration(), name, longValue);
                                    if (event != null) {
                                        calendarUtil.addEvent(event);
                                    }
                                }
                            }
                            // This is the same calendar step for an enrolment picked from the
                            // upcoming list. A null training name or trainer name is replaced by
                            // "". Both selectedSchedule and selectedEnrol are checked, so if both
                            // are set, two events are added with the same id.
                            UpcomingPTEnrol enrol = fragment.selectedEnrol;
                            if (enrol != null) {
                                CalendarUtil calendarUtil = fragment.getCalendarUtil();
                                if (calendarUtil.isSyncEnabled() && calendarUtil.hasPermission()) {
                                    CalendarEvent.Factory eventFactory = CalendarEvent.FACTORY;
                                    String trainingType = enrol.getTrainingType();
                                    String trainingName = enrol.getTrainingName();
                                    String s1 = trainingName == null ? "" : trainingName;
                                    String date = enrol.getDate();
                                    String time = enrol.getTime();
                                    int duration = enrol.getDuration();
                                    String name = enrol.getName();
                                    CalendarEvent event = eventFactory.create(trainingType, s1, date, time, duration, name == null ? "" : name,
                                            longValue);
                                    if (event != null) {
                                        calendarUtil.addEvent(event);
                                    }
                                }
                            }
                            // Both selections are cleared only inside the success path with a
                            // non-null id, so a later result does not add an event for them again.
                            fragment.selectedSchedule = null;
                            fragment.selectedEnrol = null;
                        }
                    }
                    // Kind 4 state means enrolment failed. The server message is tested for
                    // "capacity limit reached" first and then for "already enrolled". Any other
                    // text, or a missing error or message, gives the general error. For example,
                    // "Enrol failed: capacity limit reached" maps to the capacity string, and a
                    // message containing both phrases also maps to capacity.
                    if (fourKey.equals(result.state)) {
                        ErrorResponse error = result.error;
                        String msg;
                        if (error == null || (msg = error.getMsg()) == null) {
                            msg = "";
                        }
                        int errorRes = StringSplitter.contains(msg, "capacity limit reached") ? R.string.enrol_error_capacity_limit_reached
                                : StringSplitter.contains(msg, "already enrolled") ? R.string.enrol_error_already_enrolled
                                : R.string.enrol_error_general;
                        DialogUtil dialogUtil = fragment.getDialogUtil();
                        Context context = fragment.O0();
                        dialogUtil.showMessage(context, R.string.error, context.getString(errorRes));
                        // After an error the dashboard is refreshed as well, so the screen
                        // reflects the server's real enrolment state.
                        fragment.refreshData(true);
                    }
                    return;
                }
            case 5:
                {
                    DalnoTroFragment fragment = (DalnoTroFragment) this.target;
                    StatefulDataWithError result = (StatefulDataWithError) value;
                    DalnoTroFragment.Companion companion = DalnoTroFragment.companion;
                    KotlinIntrinsics.checkParameterNotNull(fragment, "this$0");
                    Context context = fragment.getContext();
                    // When the fragment returns no context, the whole result is ignored, including
                    // errors.
                    if (context != null) {
                        CreatedItemResponse created = (CreatedItemResponse) result.data;
                        if (created != null) {
                            Number id = (Long) created.getId();
                            if (id != null) {
                                // The id value itself is not used here; only its being non-null
                                // decides that the enrolment succeeded.
                                id.longValue();
                                fragment.getViewModel().loadTrainings(fragment.getDalnoTroData());
                                DialogUtil dialogUtil = fragment.getDialogUtil();
                                Context context1 = fragment.requireContext();
                                dialogUtil.showMessage(context1, R.string.great, context1.getString(R.string.enrol_success));
                            }
                        }
                        // Unlike kinds 4 and 10, this branch does not read the server message and
                        // always shows the general enrolment error, after reloading trainings.
                        if (4 == result.state) {
                            fragment.getViewModel().loadTrainings(fragment.getDalnoTroData());
                            fragment.getDialogUtil().showMessage(context, R.string.error, context.getString(R.string.enrol_error_general));
                        }
                    }
                    return;
                }
            case 6:
                {
                    LoginWithFBActivity activity = (LoginWithFBActivity) this.target;
                    StatefulData resource = (StatefulData) value;
                    LoginWithFBActivity.IntentFactory factory = LoginWithFBActivity.FACTORY;
                    KotlinIntrinsics.checkParameterNotNull(activity, "this$0");
                    MeResponse me = (MeResponse) resource.data;
                    if (me != null) {
                        if (activity.isSignup) {
                            String phone = me.getPhone();
                            // The conditional yields 0 when the phone is present and not blank,
                            // and 1 otherwise. Only a signup whose profile has no usable phone
                            // goes on to the social signup completion screen.
                            if ((phone != null && !StringUtils.isBlank(phone) ? 0 : one) != 0) {
                                Intent intent = new Intent(activity, FinishSocialSignupActivity.class);
                                // The flags clear the back stack and start a new task, so
                                // back cannot return to the login screen.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                activity.startActivity(intent);
                                activity.finish();
                            } else {
                                // Result code -1 is Activity.RESULT_OK, so a caller waiting for a
                                // result sees success.
                                activity.setResult(-1);
                                activity.finish();
                            }
                        } else {
                            activity.setResult(-1);
                            activity.finish();
                        }
                    }
                    // State 2 also ends the screen with RESULT_OK. If data was also present in the
                    // same change, finish and setResult run a second time.
                    if (twoKey.equals(resource.state)) {
                        activity.setResult(-1);
                        activity.finish();
                    }
                    return;
                }
            case 7:
                {
                    NotificationSettingsActivity activity = (NotificationSettingsActivity) this.target;
                    StatefulDataWithError result = (StatefulDataWithError) value;
                    NotificationSettingsActivity.IntentFactory factory = NotificationSettingsActivity.companion;
                    KotlinIntrinsics.checkParameterNotNull(activity, "this$0");
                    Object data = result.data;
                    // State 0 with data always loads the settings into the views.
                    if (data != null && result.state == 0) {
                        activity.settings = (NotificationSettings) data;
                        activity.loadSettingsIntoViews();
                    }
                    Object data2 = result.data;
                    // With state 1, skipNextUpdate lets exactly one update go by: the first such
                    // change clears the flag and leaves the views alone, and the next one loads
                    // the settings. For example, with the flag set, two state 1 changes in a row
                    // load only the second.
                    if (data2 != null && 1 == result.state) {
                        if (activity.skipNextUpdate) {
                            activity.skipNextUpdate = false;
                        } else {
                            activity.settings = (NotificationSettings) data2;
                            activity.loadSettingsIntoViews();
                        }
                    }
                    return;
                }
            case 8:
                {
                    TrainersMapActivity activity = (TrainersMapActivity) this.target;
                    StatefulData resource = (StatefulData) value;
                    TrainersMapActivity.Companion companion = TrainersMapActivity.COMPANION_INSTANCE;
                    KotlinIntrinsics.checkParameterNotNull(activity, "this$0");
                    Object data = resource.data;
                    if (data != null) {
                        // The trainers list is replaced as a whole and the markers are redrawn
                        // from it, whatever the state.
                        activity.trainers = (List) data;
                        activity.drawTrainerMarkers();
                    }
                    if (twoKey.equals(resource.state)) {
                        Toast.makeText(activity, R.string.error_load, 1).show();
                    }
                    return;
                }
            case 9:
                {
                    PTInfoActivity activity = (PTInfoActivity) this.target;
                    StatefulData resource = (StatefulData) value;
                    PTInfoActivity.Companion companion = PTInfoActivity.Companion;
                    KotlinIntrinsics.checkParameterNotNull(activity, "this$0");
                    Object data = resource.data;
                    if (data != null) {
                        PersonalTrainerInfo info = (PersonalTrainerInfo) data;
                        activity.trainerInfo = info;
                        // Builds the rows for TrainerInfoAdapter as (key, item) pairs in a fixed
                        // order: 17 for the header with the whole info, then 16 for the prices
                        // title followed by one 4 per price, then 9 for metrics, 5 for the
                        // description, and 13 for the program. For example, two prices, an age of
                        // 30, and no description or program give [(17, info), (16, title), (4,
                        // p1), (4, p2), (9, metrics)].
                        ArrayList list = new ArrayList<>();
                        Integer headerKey = 17;
                        list.add(new kotlin.Pair(headerKey, info));
                        Collection prices = info.getPrices();
                        // The conditional is 0 only when prices exist and are non-empty; a null or
                        // empty list adds neither the title row nor any price rows.
                        if ((prices != null && !prices.isEmpty() ? 0 : 1) == 0) {
                            List prices1 = info.getPrices();
                            KotlinIntrinsics.checkNotNull(prices1);
                            // The list returned by getPrices is sorted in place with
                            // KindComparator(2) before its rows are added, so price rows follow
                            // that comparator's order.
                            Collections.sort(prices1, new KindComparator(2));
                            Integer sectionKey = 16;
                            String string = activity.getString(R.string.club_prices);
                            list.add(new kotlin.Pair(sectionKey, string));
                            List<Price> prices2 = info.getPrices();
                            KotlinIntrinsics.checkNotNull(prices2);
                            for (Price price : prices2) {
                                list.add(new kotlin.Pair(fourKey, price));
                            }
                        }
                        // The metrics row is left out only when age is null and weight and height
                        // are both null or blank. Any one of the three being present adds the row
                        // with all three values, some possibly null.
                        l3: {
                            if (info.getAge() == null) {
                                String weight = info.getWeight();
                                if ((weight != null && !StringUtils.isBlank(weight) ? 0 : 1) != 0) {
                                    String height = info.getHeight();
                                    // hasUnread is still 0 here, so it acts as the false value of
                                    // this test.
                                    if ((height == null || StringUtils.isBlank(height) ? 1 : hasUnread) != 0) {
                                        break l3;
                                    }
                                }
                            }
                            Integer sectionKey = 9;
                            Integer age = info.getAge();
                            String height = info.getHeight();
                            String weight = info.getWeight();
                            MetricsData metrics = new MetricsData(age, height, weight);
                            list.add(new kotlin.Pair(sectionKey, metrics));
                        }
                        // TextUtils.isEmpty treats both null and "" as empty, so checkNotNull
                        // below never fails.
                        if (!TextUtils.isEmpty(info.getDescr())) {
                            Integer sectionKey = 5;
                            String descr = info.getDescr();
                            KotlinIntrinsics.checkNotNull(descr);
                            list.add(new kotlin.Pair(sectionKey, descr));
                        }
                        if (!TextUtils.isEmpty(info.getProgram())) {
                            Integer sectionKey = 13;
                            String program = info.getProgram();
                            KotlinIntrinsics.checkNotNull(program);
                            list.add(new kotlin.Pair(sectionKey, program));
                        }
                        FormatUtil formatUtil = activity.formatUtil;
                        if (formatUtil == null) {
                            KotlinIntrinsics.throwUninitializedProperty("formatUtil");
                            throw null;
                        }
                        com.squareup.picasso.Picasso imageLoader = activity.imageLoader;
                        if (imageLoader == null) {
                            KotlinIntrinsics.throwUninitializedProperty("imageLoader");
                            throw null;
                        }
                        // firstLoad is passed to the adapter as-is; this branch does not change
                        // it.
                        boolean autoRefresh = activity.firstLoad;
                        TrainerInfoAdapter adapter = new TrainerInfoAdapter(activity, list, formatUtil, imageLoader, activity, autoRefresh);
                        activity.getBinding().recyclerView.setAdapter(adapter);
                        // The no-argument Handler is bound to the calling thread's looper, and
                        // ScrollRunnable kind 3 runs 2000 ms after every non-null data delivery.
                        new Handler().postDelayed(new ScrollRunnable(activity, 3), 2000L);
                    }
                    // As in kind 3, state 1 posts one runnable at once and any other state posts
                    // another after 200 ms, with different runnable kinds here.
                    if (oneKey.equals(resource.state)) {
                        activity.getBinding().swipeRefreshLayout.post(new UiActionRunnable(activity, 4));
                    } else {
                        activity.getBinding().swipeRefreshLayout.postDelayed(new ViewActionRunnable(activity, 5), 200L);
                    }
                    if (twoKey.equals(resource.state)) {
                        // The message comes from the resource's own errorResId rather than a fixed
                        // string, so the source of the error decides the text.
                        Toast.makeText(activity, resource.errorResId, 1).show();
                    }
                    return;
                }
            case 10:
                {
                    PTScheduleActivity activity = (PTScheduleActivity) this.target;
                    StatefulDataWithError result = (StatefulDataWithError) value;
                    // This follows the same enrolment flow as kind 4, but for a single schedule
                    // held by the activity, with the trainer name taken from activity.ptName and
                    // no list lookup.
                    PTScheduleActivity.IntentFactory factory = PTScheduleActivity.factory;
                    KotlinIntrinsics.checkParameterNotNull(activity, "this$0");
                    CreatedItemResponse created = (CreatedItemResponse) result.data;
                    if (created != null) {
                        Number id = (Long) created.getId();
                        if (id != null) {
                            long longValue = id.longValue();
                            activity.loadSchedules(true);
                            // This throws a NullPointerException if the view model has no
                            // repository, stopping the rest of the success path.
                            Objects.requireNonNull(activity.getViewModel().ptRepository);
                            AppUtils appUtils = activity.getAppUtil();
                            if (appUtils.context.getSharedPreferences(appUtils.prefFileName, 0).getBoolean(appUtils.calHintShownKey, false)) {
                                Toast.makeText(activity, R.string.enrol_success, 1).show();
                                if (activity.getAppUtil().isInterstitialDue()) {
                                    Interstitial interstitial = activity.interstitialAd;
                                    if (interstitial != null) {
                                        // Here the interstitial is shown with the activity itself,
                                        // while the fragment branch passes its host.
                                        interstitial.show(activity);
                                        activity.getAppUtil().onInterstitialShown();
                                    } else {
                                        Log.d("AAA", "The interstitial ad wasn't ready yet.");
                                    }
                                } else {
                                    activity.getAppUtil().onInterstitialSkipped();
                                }
                            } else {
                                AlertDialog.Builder builder = activity.getDialogUtil().createBuilder(activity);
                                builder.setTitle(R.string.enrol_success);
                                builder.setMessage(R.string.enrol_calendar_hint);
                                builder.setPositiveButton(R.string.sync_settings_btn, new info.DialogActionListener(activity, 0));
                                builder.setNegativeButton(R.string.close, info.DialogDismissListener.dismissOnly);
                                builder.create().show();
                                activity.getAppUtil().markCalendarHintShown();
                            }
                            PTSchedule schedule = activity.schedule;
                            if (schedule != null) {
                                CalendarUtil calendarUtil = activity.calendarUtil;
                                if (calendarUtil == null) {
                                    KotlinIntrinsics.throwUninitializedProperty("calendarUtil");
                                    throw null;
                                }
                                String s1 = activity.ptName;
                                KotlinIntrinsics.checkParameterNotNull(s1, "ptName");
                                if (calendarUtil.isSyncEnabled() && calendarUtil.hasPermission()) {
                                    CalendarEvent.Factory eventFactory = CalendarEvent.FACTORY;
                                    String type = schedule.getType();
                                    String name = schedule.getName();
                                    CalendarEvent event = eventFactory.create(type, name == null ? "" : name, schedule.getDate(),
                                            schedule.getTime(), schedule.getDuration(), s1, longValue);
                                    if (event != null) {
                                        calendarUtil.addEvent(event);
                                    }
                                }
                            }
                            // Only schedule is cleared, and only inside the success path with a
                            // non-null id.
                            activity.schedule = null;
                        }
                    }
                    // The same message mapping as kind 4 applies, and the schedules are reloaded
                    // after the error dialog.
                    if (4 == result.state) {
                        ErrorResponse error = result.error;
                        String msg;
                        if (error == null || (msg = error.getMsg()) == null) {
                            msg = "";
                        }
                        int errorRes = StringSplitter.contains(msg, "capacity limit reached") ? R.string.enrol_error_capacity_limit_reached
                                : StringSplitter.contains(msg, "already enrolled") ? R.string.enrol_error_already_enrolled
                                : R.string.enrol_error_general;
                        activity.getDialogUtil().showMessage(activity, R.string.error, activity.getString(errorRes));
                        activity.loadSchedules(true);
                    }
                    return;
                }
            case 11:
                {
                    PtUpdatesActivity activity = (PtUpdatesActivity) this.target;
                    StatefulData resource = (StatefulData) value;
                    PtUpdatesActivity.Companion companion = PtUpdatesActivity.Companion;
                    KotlinIntrinsics.checkParameterNotNull(activity, "this$0");
                    Object data = resource.data;
                    if (data != null) {
                        List list = (List) data;
                        // An empty result is replaced by a one-element list holding null, so the
                        // adapter gets exactly one row instead of none.
                        List list1 = list.isEmpty() ? CollectionUtils.listOf(new PtUpdate[]{null}) : list;
                        FormatUtil formatUtil = activity.formatUtil;
                        if (formatUtil == null) {
                            KotlinIntrinsics.throwUninitializedProperty("formatUtil");
                            throw null;
                        }
                        PtUpdatesAdapter adapter = new PtUpdatesAdapter(activity, list1, formatUtil);
                        PtUpdatesHistoryBindingBase binding = activity.binding;
                        if (binding == null) {
                            KotlinIntrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        binding.recyclerView.setAdapter(adapter);
                        // The scan walks the original list, not list1, so the null placeholder is
                        // never read. Any single unread update sets hasUnread, and the loop still
                        // visits every element.
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (!((PtUpdate) iterator.next()).isRead()) {
                                hasUnread = 1;
                            }
                        }
                        // When at least one update is unread, a MarkPtUpdatesReadLoader is started
                        // through the repository's loaderRunner, with the view model's
                        // markReadResult as its output LiveData. Opening a list with no unread
                        // items sends no request.
                        if (hasUnread != 0) {
                            PtUpdatesViewModel viewModel = activity.getViewModel();
                            PtUpdateRepository repository = viewModel.repository;
                            androidx.lifecycle.MutableLiveData<StatefulData<Boolean>> liveData = viewModel.markReadResult;
                            Objects.requireNonNull(repository);
                            KotlinIntrinsics.checkParameterNotNull(liveData, "liveData");
                            MarkPtUpdatesReadLoader loader = new MarkPtUpdatesReadLoader(repository);
                            repository.loaderRunner.load(liveData, loader);
                        }
                    }
                    // The same refresh-indicator split applies as in kinds 3 and 9: state 1 posts
                    // ViewActionRunnable kind 6 at once, and anything else posts ScrollRunnable
                    // kind 5 after 200 ms.
                    if (oneKey.equals(resource.state)) {
                        PtUpdatesHistoryBindingBase binding = activity.binding;
                        if (binding == null) {
                            KotlinIntrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        binding.swipeRefreshLayout.post(new ViewActionRunnable(activity, 6));
                    } else {
                        PtUpdatesHistoryBindingBase binding = activity.binding;
                        if (binding == null) {
                            KotlinIntrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        binding.swipeRefreshLayout.postDelayed(new ScrollRunnable(activity, 5), 200L);
                    }
                    if (twoKey.equals(resource.state)) {
                        Toast.makeText(activity, R.string.error_load, 1).show();
                    }
                    return;
                }
            default:
                {
                    // Opens the main screen as a new task when data is true or state is 4; a null
                    // data value counts as not true.
                    Context activity = (RegisterActivity) this.target;
                    StatefulData resource = (StatefulData) value;
                    KotlinIntrinsics.checkParameterNotNull(activity, "this$0");
                    if (Boolean.TRUE.equals(resource.data) || resource.state == 4) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        // NEW_TASK together with CLEAR_TASK starts MainActivity as the root of a
                        // new task and removes the registration screens beneath it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                    }
                    return;
                }
        }
    }

    /**
     * Arguments are stored unchecked. A target of the wrong type only fails later, on the first
     * onChanged call.
     */
    public ResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
