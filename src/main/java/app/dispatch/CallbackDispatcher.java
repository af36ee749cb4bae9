/*
 * Routes LiveData updates to one of three activities, using a single Observer class whose kind
 * field picks the reaction on each onChanged. Each branch casts target to its activity and the
 * update to StatefulData, then reads that object's data and state fields. Kind 5 handles a chat
 * send result by resetting sync state, reporting a failure and restoring unsent text. Kind 6 takes
 * place details and moves the map to the picked point. Any other kind rebuilds the subscription
 * history list and schedules refresh-layout work.
 */
package app.dispatch;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.GeocodeGeometry;
import net.jalvovel.jalvovel.data.GeocoderGeometryLocation;
import net.jalvovel.jalvovel.data.GeocoderResultItem;
import net.jalvovel.jalvovel.data.PlaceDetailsResult;
import net.jalvovel.jalvovel.entity.ChatMessage;
import net.jalvovel.jalvovel.ui.chat.ChatActivity;
import net.jalvovel.jalvovel.ui.filters.PickLocationActivity;
import net.jalvovel.jalvovel.ui.subscriptions_history.SubscriptionHistoryActivity;

import dashboard.PassesAdapter;

import app.databinding.ChatBinding;
import app.databinding.RecyclerRefreshBindingBase2;

import app.repository.StatefulData;

import app.util.DialogUtil;
import app.util.FormatUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements Observer {
    /**
     * Selects the branch in onChanged: 5 for chat, 6 for location picking, any other value for
     * subscription history.
     */
    public final int kind;
    /**
     * Must be an instance of the activity the chosen branch casts to, or onChanged throws
     * ClassCastException.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 5:
                ChatActivity chatActivity = (ChatActivity) this.target;
                StatefulData statefulData = (StatefulData) obj;
                ChatActivity.ChatLauncher chatLauncher = ChatActivity.ChatLauncher;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                // The cast unboxes data, so a null data here throws NullPointerException. A true
                // value resets lastSync to 0 and forgets lastMessage, so the error branch below
                // has no text to restore.
                if ((Boolean) statefulData.data) {
                    chatActivity.getViewModel().chatState.lastSync = 0L;
                    chatActivity.lastMessage = null;
                }
                // The check is false when state is null or not an Integer. State 4 shows an error
                // dialog, puts the unsent text back into the input when lastMessage is still set,
                // and reloads messages.
                if (Integer.valueOf(4).equals(statefulData.state)) {
                    DialogUtil dialogUtil = chatActivity.helper;
                    // An unset helper throws UninitializedPropertyAccessException before any
                    // dialog is shown.
                    if (dialogUtil == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogUtil");
                        throw null;
                    }
                    dialogUtil.showMessage(chatActivity, -1, chatActivity.getString(R.string.error_send));
                    ChatMessage message = chatActivity.lastMessage;
                    if (message != null) {
                        ChatBinding chatBinding = chatActivity.binding;
                        if (chatBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        chatBinding.chatInput.setText(message.getMsg());
                    }
                    // The reload runs whether or not text was restored.
                    chatActivity.loadMessages(true);
                    return;
                }
                return;
            case 6:
                PickLocationActivity pickLocationActivity = (PickLocationActivity) this.target;
                StatefulData statefulData2 = (StatefulData) obj;
                int resultCode = PickLocationActivity.RESULT_CANCELED;
                Intrinsics.checkNotNullParameter(pickLocationActivity, "this$0");
                // Each null check returns silently, so the camera moves only when result, geometry
                // and location are all present. The chain is walked twice, once for latitude and
                // once for longitude.
                Object data = statefulData2.data;
                if (data != null) {
                    PlaceDetailsResult placeDetailsResult = (PlaceDetailsResult) data;
                    GeocoderResultItem result = placeDetailsResult.getResult();
                    if (result != null) {
                        GeocodeGeometry geometry = result.getGeometry();
                        if (geometry != null) {
                            GeocoderGeometryLocation location = geometry.getLocation();
                            if (location != null) {
                                double lat = location.getLat();
                                GeocoderResultItem result2 = placeDetailsResult.getResult();
                                if (result2 != null) {
                                    GeocodeGeometry geometry2 = result2.getGeometry();
                                    if (geometry2 != null) {
                                        GeocoderGeometryLocation location2 = geometry2.getLocation();
                                        if (location2 != null) {
                                            double lon = location2.getLon();
                                            // selectedLatLng is stored before moveCameraToLocation
                                            // runs.
                                            pickLocationActivity.selectedLatLng = new LatLng(lat, lon);
                                            pickLocationActivity.moveCameraToLocation();
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Covers every kind other than 5 and 6.
            default:
                SubscriptionHistoryActivity historyActivity = (SubscriptionHistoryActivity) this.target;
                StatefulData historyData = (StatefulData) obj;
                SubscriptionHistoryActivity.Companion historyLauncher = SubscriptionHistoryActivity.Companion;
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                Object items = historyData.data;
                if (items != null) {
                    List list = (List) items;
                    // Each update with non-null data gets a fresh list and a new adapter, which
                    // replace the old adapter on the view.
                    ArrayList adapterItems = new ArrayList<>();
                    // An empty history is shown as a single null entry
                    if (list.isEmpty()) {
                        // For example, [] becomes [null], while [a, b] is copied unchanged.
                        adapterItems.add(null);
                    } else {
                        adapterItems.addAll(list);
                    }
                    FormatUtil formatUtil = historyActivity.adapter;
                    // An unset field throws before any adapter is built.
                    if (formatUtil == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("formatUtil");
                        throw null;
                    }
                    PassesAdapter adapter = new PassesAdapter(historyActivity, adapterItems, formatUtil);
                    RecyclerRefreshBindingBase2 binding = historyActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // When data is null this step is skipped, and the previous adapter stays while
                    // the refresh handling below still runs.
                    binding.recyclerView.setAdapter(adapter);
                }
                // State 1 posts RefreshRunnable with kind 3 to run on the refresh layout's message
                // queue. Any other state, including null, posts DelayedRefreshRunnable with kind 5
                // after 200 ms.
                if (Integer.valueOf(1).equals(historyData.state)) {
                    RecyclerRefreshBindingBase2 binding = historyActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.refreshLayout.post(new RefreshRunnable(historyActivity, 3));
                } else {
                    RecyclerRefreshBindingBase2 binding = historyActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.refreshLayout.postDelayed(new DelayedRefreshRunnable(historyActivity, 5), 200L);
                }
                // State 2 also reaches the delayed post above, because 2 is not 1, and then shows
                // a toast with duration 1, which is Toast.LENGTH_LONG.
                if (Integer.valueOf(2).equals(historyData.state)) {
                    Toast.makeText(historyActivity, R.string.error_load, 1).show();
                }
                return;
        }
    }
}
