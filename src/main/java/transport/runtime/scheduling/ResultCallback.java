/*
 * One object serves four callback interfaces, and `kind` together with `target` decide what each
 * callback does. execute() runs cleanUp() on an EventStore target. then() copies a finished
 * TaskResult's outcome into a TaskCompleter target. e() receives a state update and applies it to
 * one screen or fragment, picked by `kind`. The caller must pair each kind with a target of the
 * matching type, because every branch casts `target` and a mismatched pair fails with
 * ClassCastException. Most e() branches read update.state to toggle buttons or show error toasts
 * and dialogs, and read update.data to push loaded content into the screen.
 */
package transport.runtime.scheduling;

import app.dispatch.ViewActionRunnable;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import imageloading.ImageRequest;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.CreatedItemResponse;
import net.jalvovel.jalvovel.data.EditWorkoutData;
import net.jalvovel.jalvovel.data.ErrorResponse;
import net.jalvovel.jalvovel.data.GeocodeGeometry;
import net.jalvovel.jalvovel.data.GeocoderGeometryLocation;
import net.jalvovel.jalvovel.data.GeocoderResult;
import net.jalvovel.jalvovel.data.GeocoderResultAddressComponent;
import net.jalvovel.jalvovel.data.GeocoderResultItem;
import net.jalvovel.jalvovel.data.MeResponse;
import net.jalvovel.jalvovel.data.PlaceDetailsResult;
import net.jalvovel.jalvovel.data.StatusResponse;
import net.jalvovel.jalvovel.entity.Me;
import net.jalvovel.jalvovel.entity.TrainerInfo;
import net.jalvovel.jalvovel.ui.chat.ConversationsActivity;
import net.jalvovel.jalvovel.ui.filters.PickLocationActivity;
import net.jalvovel.jalvovel.ui.forgot_password.ForgotPasswordActivity;
import net.jalvovel.jalvovel.ui.invite.FillProfileActivity;
import net.jalvovel.jalvovel.ui.login.LoginActivity;
import net.jalvovel.jalvovel.ui.my_calendar.EditBookedTrainingActivity;
import net.jalvovel.jalvovel.ui.my_calendar.EditWorkoutActivity;
import net.jalvovel.jalvovel.ui.personal_trainers.TrainersMapActivity;
import net.jalvovel.jalvovel.ui.profile.EditProfileActivity;
import net.jalvovel.jalvovel.ui.trainers.TrainerInfoActivity;

import common.BackgroundExecutors;

import app.databinding.TrainerInfoBinding;
import app.databinding.RecyclerRefreshBindingBase;
import app.databinding.EditProfileBindingBase;

import app.repository.StatefulDataWithError;
import app.repository.StatefulData;

import app.invite.SessionViewModel;
import app.chat.list.ChatListAdapter;
import app.chat.list.RefreshLayoutRunnable;
import app.util.DialogUtil;
import app.util.FormatUtil;

import ads.InterstitialAdUnit;
import ads.mediation.client.KotlinIntrinsics;

import dashboard2.DashboardFragment;
import dashboard2.DialogClickListener;

import extensions.ArrayUtils;
import extensions.CollectionUtils;
import text.StringUtils;
import imageloading.ImageLoader;

import listeners.ResultListener;
import persistence.EventStore;
import synchronization.SyncGuard;
import tasks.TaskCompleter;
import tasks.TaskContinuation;
import tasks.TaskResult;
import app.util3.KeyedCheckBox;

public final class ResultCallback implements SyncGuard.GuardedAction, TaskContinuation, androidx.lifecycle.q_2, ResultListener {
    // selects which callback body e() runs
    public final int kind;
    /**
     * The object every callback acts on. Its runtime type must match the cast made by the method
     * or the kind branch that runs, for example an EventStore for execute() or a
     * ConversationsActivity for kind 2.
     */
    public final Object target;

    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs as a SyncGuard guarded action. It ignores `kind`, casts the target to EventStore and
     * returns whatever cleanUp() returns.
     */
    @Override
    public final Object execute() {
        return ((EventStore) this.target).cleanUp();
    }

    /**
     * Turns a finished task into a TaskCompleter target: on success the result is passed through,
     * and on failure the exception is passed through. It returns null in both cases.
     */
    @Override
    public final Object then(TaskResult task) {
        TaskCompleter completer = (TaskCompleter) this.target;
        ExecutorService executor = BackgroundExecutors.taskExecutor;
        if (task.isSuccessful()) {
            completer.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task must carry an exception. A null exception throws NullPointerException
            // here, before the completer is touched.
            Objects.requireNonNull(exception);
            completer.setException(exception);
        }

        return null;
    }

    /**
     * `value` is the update object, and each branch casts it to StatefulData or
     * StatefulDataWithError. Every branch ends in return, so no case falls through into the next.
     */
    @Override
    public final void e(Object value) {
        int kind = this.kind;
        // These boxed constants are compared with equals() against update.state. `gone` is the
        // Android visibility value used to hide a view.
        Integer state2 = 2;
        Integer state4 = 4;
        Integer state3 = 3;
        boolean enabled = true;
        int gone = 8;
        // This stays null except in case 4, where it is set only once the locality has been
        // appended.
        StringBuilder builder = null;
        switch (kind) {
            // Chat list update: it rebuilds the adapter from the loaded chats, then ends the
            // refresh indicator's cycle according to the state.
            case 2:
                {
                    ConversationsActivity activity = (ConversationsActivity) this.target;
                    StatefulData update = (StatefulData) value;
                    ConversationsActivity.Companion companion = ConversationsActivity.Companion;
                    // This throws if the target is null, before any field is read. Every branch
                    // below starts with the same check.
                    KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                    List chats = (List) update.data;
                    if (chats != null) {
                        ArrayList list = new ArrayList<>();
                        // An empty result still gives the adapter a list with one null entry, not
                        // an empty list.
                        if (chats.isEmpty()) {
                            list.add(null);
                        } else {
                            // The sort reorders the update's own list in place, and then the
                            // elements are copied into the new list.
                            Collections.sort(chats, new ConversationsActivity.ChatTimeComparator());
                            list.addAll(chats);
                        }

                        FormatUtil formatUtil = activity.formatUtil;
                        if (formatUtil == null) {
                            // The helper throws when the property has not been set yet. `throw
                            // null` is only there for control flow and is never reached, so
                            // binding and formatUtil must be set before updates arrive.
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("formatUtil");
                            throw null;
                        }

                        ChatListAdapter adapter = new ChatListAdapter(activity, list, formatUtil, activity);
                        RecyclerRefreshBindingBase binding = activity.binding;
                        if (binding == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // A new adapter is set on every update that carries data. An update with
                        // null data leaves the current adapter in place.
                        binding.recyclerView.o0(adapter);
                    }

                    // State 1 posts ViewActionRunnable kind 3 right away. Every other state posts
                    // RefreshLayoutRunnable after 200 ms; for example, state 2 gets the delayed
                    // runnable and also the error toast below.
                    if (Integer.valueOf(1).equals(update.state)) {
                        RecyclerRefreshBindingBase binding = activity.binding;
                        if (binding == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.refreshLayout.post(new ViewActionRunnable(activity, 3));
                    } else {
                        RecyclerRefreshBindingBase binding = activity.binding;
                        if (binding == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.refreshLayout.postDelayed(new RefreshLayoutRunnable(activity, 0), 200L);
                    }

                    if (state2.equals(update.state)) {
                        // A duration of 1 is Toast.LENGTH_LONG.
                        Toast.makeText(activity, R.string.error_load, 1).show();
                    }
                    return;
                }
            case 3:
                {
                    DashboardFragment fragment = (DashboardFragment) this.target;
                    StatefulDataWithError update = (StatefulDataWithError) value;
                    DashboardFragment.Companion companion = DashboardFragment.companion;
                    KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                    // Success needs both state 0 and non-null data. State 0 with null data does
                    // nothing at all.
                    if (Integer.valueOf(0).equals(update.state) && update.data != null) {
                        Toast.makeText(fragment.O0(), R.string.cancel_enrol_success, 1).show();
                        fragment.refreshData(true);
                        KeyedCheckBox pendingEntry = fragment.pendingEntry;
                        if (pendingEntry != null) {
                            // The pending entry's first value is cast to String and its second to
                            // Number, then widened to long, to identify the calendar event to
                            // remove.
                            fragment.getCalendarUtil().removeEvent((String) pendingEntry.first, ((Number) pendingEntry.second).longValue());
                        }

                        Number pendingId = fragment.pendingId;
                        if (pendingId != null) {
                            long id = pendingId.longValue();
                            fragment.getCalendarUtil().removeEventById(id);
                        }

                        // Both pending references are cleared after removal, so a later success
                        // update cannot remove the same calendar events a second time.
                        fragment.pendingEntry = null;
                        fragment.pendingId = null;
                    } else if (state4.equals(update.state)) {
                        fragment.refreshData(true);
                        ErrorResponse error = update.error;
                        if (error != null) {
                            error.getCode();
                        }

                        DialogUtil dialogUtil = fragment.getDialogUtil();
                        Context context = fragment.O0();
                        dialogUtil.showMessageDialog(context, R.string.error, context.getString(R.string.error_send));
                    }
                    return;
                }
            case 4:
                {
                    // Reverse-geocode result: it builds a short area line (addressLine) and a
                    // street line (addressDetail) for the location picker.
                    PickLocationActivity activity = (PickLocationActivity) this.target;
                    StatefulData update = (StatefulData) value;
                    KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                    Object data = update.data;
                    if (data != null) {
                        GeocoderResult result = (GeocoderResult) data;
                        // Both fields are reset first. A result with no country therefore leaves
                        // both null when updateLocationLabel() runs.
                        activity.addressLine = null;
                        activity.addressDetail = null;
                        // Only the first result item is used, and firstOrNull gives null for an
                        // empty result list.
                        GeocoderResultItem item = CollectionUtils.firstOrNull(result.getResults());
                        Iterable addressComponents;
                        String locality;
                        String country;
                        String postalTown;
                        String region;
                        String streetNumber;
                        String route;
                        if (item != null && (addressComponents = item.getAddressComponents()) != null) {
                            locality = null;
                            country = null;
                            postalTown = null;
                            region = null;
                            streetNumber = null;
                            route = null;
                            // Each component is tested against the types in this fixed order, and
                            // `continue` stops at the first match. A component carrying both route
                            // and locality types therefore counts only as route. A later component
                            // of the same type overwrites an earlier one. Region uses the short
                            // name; all other parts use the long name.
                            for (GeocoderResultAddressComponent component : (Iterable<GeocoderResultAddressComponent>) addressComponents) {
                                if (component.getTypes().contains("street_number")) {
                                    streetNumber = component.getLongName();
                                    continue;
                                }
                                if (component.getTypes().contains("route")) {
                                    route = component.getLongName();
                                    continue;
                                }
                                if (component.getTypes().contains("locality")) {
                                    locality = component.getLongName();
                                    continue;
                                }
                                if (component.getTypes().contains("postal_town")) {
                                    postalTown = component.getLongName();
                                    continue;
                                }
                                if (component.getTypes().contains("administrative_area_level_1")) {
                                    region = component.getShortName();
                                    continue;
                                }
                                if (component.getTypes().contains("country")) {
                                    country = component.getLongName();
                                }
                            }
                        } else {
                            locality = null;
                            country = null;
                            postalTown = null;
                            region = null;
                            streetNumber = null;
                            route = null;
                        }

                        // Without a country component nothing is built, and both fields stay null.
                        if (country != null) {
                            StringBuilder addressBuilder = new StringBuilder();
                            if (locality != null) {
                                addressBuilder.append(locality);
                                builder = addressBuilder;
                            }

                            // `builder` is non-null exactly when a locality was appended, so the
                            // postal town is used only when no locality exists.
                            if (builder == null && postalTown != null) {
                                addressBuilder.append(postalTown);
                            }

                            // The separator appears only if something precedes the region.
                            // Locality "A" with region "B" gives "A, B"; region "B" alone gives
                            // "B".
                            if (region != null) {
                                if (locality != null || postalTown != null) {
                                    addressBuilder.append(", ");
                                }

                                addressBuilder.append(region);
                            }

                            // The country is the fallback only when none of locality, region and
                            // postal town are present.
                            if (locality == null && region == null && postalTown == null) {
                                addressBuilder.append(country);
                            }

                            activity.addressLine = addressBuilder.toString();
                            StringBuilder streetBuilder = new StringBuilder();
                            // Without a route, addressDetail becomes an empty string, even when a
                            // street number is known.
                            if (route != null) {
                                // The ordering rule follows the device locale's country, not the
                                // country of the geocoded address.
                                String localeCountry = activity.getAppUtil().context.getResources().getConfiguration().locale.getCountry();
                                KotlinIntrinsics.checkNotNullExpressionValue(localeCountry, "context.resources.configuration.locale.country");
                                String lowerCountry = localeCountry.toLowerCase();
                                KotlinIntrinsics.checkNotNullExpressionValue(lowerCountry, "(this as java.lang.String).toLowerCase()");
                                // in these countries the street name comes before the number
                                if (ArrayUtils.contains(new String[]{"ua", "ru", "pl", "kz"}, lowerCountry)) {
                                    streetBuilder.append(route);
                                    if (streetNumber != null) {
                                        streetBuilder.append(KotlinIntrinsics.stringPlus(" ", streetNumber));
                                    }
                                } else {
                                    // Outside those locales the number comes first: route "Main"
                                    // with number "5" gives "5 Main", while the branch above gives
                                    // "Main 5".
                                    if (streetNumber != null) {
                                        streetBuilder.append(KotlinIntrinsics.stringPlus(streetNumber, " "));
                                    }

                                    streetBuilder.append(route);
                                }
                            }

                            activity.addressDetail = streetBuilder.toString();
                        }

                        // The label is refreshed on every update that carries data, even when both
                        // fields ended up null.
                        activity.updateLocationLabel();
                    }
                    return;
                }
            case 5:
                {
                    // Password reset request: the submit button is disabled only while the state
                    // is 3.
                    ForgotPasswordActivity activity = (ForgotPasswordActivity) this.target;
                    StatefulData update = (StatefulData) value;
                    KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                    activity.getBinding().submitButton.setEnabled(3 == update.state ? false : enabled);
                    if (4 == update.state) {
                        // State 4 shows the message whose string resource id the update carries in
                        // errorResId.
                        activity.getDialogUtil().showMessageDialog(activity, R.string.error, activity.getString(update.errorResId));
                    } else if (Boolean.TRUE.equals(update.data)) {
                        // A success dialog appears only when the data is exactly Boolean.TRUE. Its
                        // OK button uses DialogClickListener kind 2.
                        AlertDialog.Builder dialogBuilder = activity.getDialogUtil().createAlertBuilder(activity);
                        dialogBuilder.e(R.string.request_sent);
                        dialogBuilder.b(R.string.forgot_password_success);
                        dialogBuilder.d(android.R.string.ok, new DialogClickListener(activity, 2));
                        dialogBuilder.a().show();
                    }
                    return;
                }
            case 6:
                {
                    // Profile completion: the save button is disabled only while the state is 3,
                    // and errors are shown from update.errorResId.
                    FillProfileActivity activity = (FillProfileActivity) this.target;
                    StatefulData update = (StatefulData) value;
                    KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                    activity.getBinding().saveButton.setEnabled(update.state == 3 ? false : enabled);
                    if (4 == update.state) {
                        DialogUtil dialogUtil = activity.dialogUtil;
                        if (dialogUtil == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("dialogUtil");
                            throw null;
                        }

                        dialogUtil.showMessageDialog(activity, R.string.error, activity.getString(update.errorResId));
                    } else if (Boolean.TRUE.equals(update.data)) {
                        SessionViewModel viewModel = activity.getViewModel();
                        KeyedCheckBox lastResult = viewModel.lastResult;
                        // If lastResult or either of its values is null, an empty string is used
                        // instead, so saveSession() never receives null for these two arguments.
                        String second = "";
                        String first;
                        if (lastResult == null || (first = (String) lastResult.first) == null) {
                            first = "";
                        }

                        if (lastResult != null) {
                            String secondValue = (String) lastResult.second;
                            if (secondValue != null) {
                                second = secondValue;
                            }
                        }

                        // The session is saved with the view model's logoutState and the two
                        // strings taken from lastResult.
                        viewModel.accessTokenRepo.saveSession(viewModel.logoutState, first, second);
                    }
                    return;
                }
            case 7:
                {
                    // The screen closes on state 2 or on any non-null data. Every other update
                    // leaves it open.
                    Activity activity = (LoginActivity) this.target;
                    StatefulData update = (StatefulData) value;
                    KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                    if (state2.equals(update.state) || update.data != null) {
                        activity.finish();
                    }
                    return;
                }
            case 8:
                {
                    // Booked-training save: state 3 swaps the save button for the progress bar,
                    // and any other state swaps them back.
                    EditBookedTrainingActivity activity = (EditBookedTrainingActivity) this.target;
                    StatefulDataWithError update = (StatefulDataWithError) value;
                    EditBookedTrainingActivity.Companion companion = EditBookedTrainingActivity.Companion;
                    KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                    if (state3.equals(update.state)) {
                        // Visibility 8 is View.GONE and 0 is View.VISIBLE.
                        activity.getBinding().saveButton.setVisibility(8);
                        activity.getBinding().progressBar.setVisibility(0);
                    } else {
                        activity.getBinding().progressBar.setVisibility(8);
                        activity.getBinding().saveButton.setVisibility(0);
                    }

                    if (state4.equals(update.state)) {
                        DialogUtil dialogUtil = activity.dialogUtil;
                        if (dialogUtil == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("dialogUtil");
                            throw null;
                        }

                        dialogUtil.showMessageDialog(activity, R.string.error, activity.getString(R.string.error_send));
                    }

                    // Success path. If an interstitial is due and loaded, it is shown and the
                    // counter reset. If it is due but not loaded, the counter is left unchanged.
                    // If it is not due, the counter is incremented.
                    if ((StatusResponse) update.data != null) {
                        if (activity.getAppUtil().isInterstitialDue()) {
                            InterstitialAdUnit interstitialAd = activity.interstitialAd;
                            if (interstitialAd != null) {
                                interstitialAd.show(activity);
                                activity.getAppUtil().resetInterstitialCounter();
                            } else {
                                Log.d("AAA", "The interstitial ad wasn't ready yet.");
                            }
                        } else {
                            activity.getAppUtil().incrementInterstitialCounter();
                        }

                        // The toast uses the activity as its context after finish() has been
                        // called, so it is still shown as the screen closes.
                        activity.clearDescriptionFields();
                        activity.finish();
                        Toast.makeText(activity, R.string.workout_saved, 1).show();
                    }
                    return;
                }
            case 9:
                {
                    // Workout save. The spinner and error handling match case 8, but closing needs
                    // the created item's id.
                    EditWorkoutActivity activity = (EditWorkoutActivity) this.target;
                    StatefulDataWithError update = (StatefulDataWithError) value;
                    EditWorkoutActivity.Companion companion = EditWorkoutActivity.Companion;
                    KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                    if (state3.equals(update.state)) {
                        activity.getBinding().saveButton.setVisibility(8);
                        activity.getBinding().progressBar.setVisibility(0);
                    } else {
                        activity.getBinding().progressBar.setVisibility(8);
                        activity.getBinding().saveButton.setVisibility(0);
                    }

                    if (state4.equals(update.state)) {
                        activity.getDialogUtil().showMessageDialog(activity, R.string.error, activity.getString(R.string.error_send));
                    }

                    CreatedItemResponse created = (CreatedItemResponse) update.data;
                    if (created != null) {
                        Number id = (Long) created.getId();
                        // If the response has no id, nothing below runs and the screen stays open.
                        if (id != null) {
                            long workoutId = id.longValue();
                            EditWorkoutData workoutData = activity.workoutData;
                            if (workoutData != null) {
                                // A calendar event is added only when workoutData is present.
                                // workoutData is cleared afterwards either way.
                                activity.getCalendarUtil().addWorkoutEvent(workoutId, workoutData, activity);
                            }

                            activity.workoutData = null;
                            activity.saveAfterAd();
                            activity.clearEditTexts();
                            activity.finish();
                            Toast.makeText(activity, R.string.workout_saved, 1).show();
                        }
                    }
                    return;
                }
            case 11:
                {
                    // Place details: the latitude and longitude are read through separate
                    // null-checked chains. A missing level anywhere leaves selectedLatLng
                    // unchanged and the camera still.
                    TrainersMapActivity activity = (TrainersMapActivity) this.target;
                    StatefulData update = (StatefulData) value;
                    TrainersMapActivity.Companion companion = TrainersMapActivity.COMPANION_INSTANCE;
                    KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                    Object data = update.data;
                    if (data != null) {
                        PlaceDetailsResult details = (PlaceDetailsResult) data;
                        GeocoderResultItem latItem = details.getResult();
                        if (latItem != null) {
                            GeocodeGeometry latGeometry = latItem.getGeometry();
                            if (latGeometry != null) {
                                GeocoderGeometryLocation latLocation = latGeometry.getLocation();
                                if (latLocation != null) {
                                    double lat = latLocation.getLat();
                                    GeocoderResultItem lonItem = details.getResult();
                                    if (lonItem != null) {
                                        GeocodeGeometry lonGeometry = lonItem.getGeometry();
                                        if (lonGeometry != null) {
                                            GeocoderGeometryLocation lonLocation = lonGeometry.getLocation();
                                            if (lonLocation != null) {
                                                double lon = lonLocation.getLon();
                                                activity.selectedLatLng = new LatLng(lat, lon);
                                                activity.moveCameraToLocation();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 12:
                {
                    // Profile load: the email section is shown only for a non-blank email, and the
                    // password section only when the account has a password.
                    EditProfileActivity activity = (EditProfileActivity) this.target;
                    StatefulData update = (StatefulData) value;
                    EditProfileActivity.Companion companion = EditProfileActivity.Companion;
                    KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                    Object data = update.data;
                    if (data != null) {
                        MeResponse response = (MeResponse) data;
                        String email = response.getEmail();
                        // The flag is true only for an email that is non-null and not blank. It
                        // then drives the email layout's visibility below.
                        activity.changed = !(email == null || StringUtils.isBlank(email));
                        activity.saving = response.getHasPassword();
                        activity.getBinding().setMe(new Me(response.getId(), response.getName(), response.getEmail(), response.getPhone(), response.getHasPassword()));
                        activity.getBinding().emailLayout.setVisibility(activity.changed ? 0 : 8);
                        activity.getBinding().profilePasswordLayout.setVisibility(activity.saving ? 0 : gone);
                    }

                    // State 2 shows a toast for errorResId, whether or not data was present.
                    if (2 == update.state) {
                        Toast.makeText(activity, update.errorResId, 1).show();
                    }
                    return;
                }
            // Any kind not listed above, such as 0, 1 or 10, lands here, and the target must be a
            // TrainerInfoActivity.
            default:
                {
                    TrainerInfoActivity activity = (TrainerInfoActivity) this.target;
                    StatefulData update = (StatefulData) value;
                    KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                    Object data = update.data;
                    if (data != null) {
                        TrainerInfo info = (TrainerInfo) data;
                        TrainerInfoBinding binding = activity.binding;
                        if (binding == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.setTrainerInfo(info);
                        // TextUtils.isEmpty covers both null and "". In either case the image view
                        // keeps whatever it already showed.
                        if (!TextUtils.isEmpty(info.getPicture())) {
                            ImageLoader picasso = activity.picasso;
                            if (picasso == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("picasso");
                                throw null;
                            }

                            ImageRequest request = picasso.load(info.getPicture());
                            // The noavatar drawable shows while the picture loads.
                            request.placeholder(R.drawable.noavatar);
                            TrainerInfoBinding picBinding = activity.binding;
                            if (picBinding == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            request.into(picBinding.pic, null);
                        }
                    }
                    return;
                }
        }
    }
}
