/*
 * Saves one notification setting to the server, choosing the endpoint and request type from a
 * string key and the runtime type of an untyped value. Six keys are recognised: two time settings
 * take a String, and remindClassMinBefore and the three push settings take an Integer. An unknown
 * key, a null value or a value of the wrong type falls through to a stub request instead of
 * failing. The reply is returned unvalidated as a simple DataManager call, and MeRepository only
 * supplies the API service.
 */
package app.repository;

import java.io.IOException;

import net.jalvovel.jalvovel.data.NsPushBookingData;
import net.jalvovel.jalvovel.data.NsPushChatData;
import net.jalvovel.jalvovel.data.NsPushMembershipData;
import net.jalvovel.jalvovel.data.NsRemindClassMinBeforeData;
import net.jalvovel.jalvovel.data.NsRemindClassTimeData;
import net.jalvovel.jalvovel.data.NsRemindPackageTimeData;
import net.jalvovel.jalvovel.data.NsUnknownData;
import net.jalvovel.jalvovel.data.StatusResponse;

import ads.mediation.client.KotlinIntrinsics;
import network.ApiResponse;

public final class SaveNsSettingCall implements DataManager.SimpleCall<StatusResponse> {
  /**
   * The switch matches the key exactly and case-sensitively. A null key throws
   * NullPointerException at the switch, before any request is sent.
   */
  public final String settingKey;

  /**
   * Must be a String for remindClassTime and remindPackageTime and an Integer for the other four
   * keys, because other types are not converted.
   */
  public final Object settingValue;

  public final MeRepository apiHolder;

  public SaveNsSettingCall(String settingKey, Object settingValue, MeRepository apiHolder) {
    super();
    this.settingKey = settingKey;
    this.settingValue = settingValue;
    this.apiHolder = apiHolder;
  }

  @Override public ApiResponse<StatusResponse> execute() throws IOException {
    Object newStatus = settingValue;
    String key = settingKey;
    ApiResponse<StatusResponse> resp;
    // Each case returns from inside its block once it has a value of the right type. break is
    // reached only when the type check fails, and it leads past the switch to the stub request.
    switch (key) {
      case "remindClassTime":
        {
          String value = null;
          // instanceof is false for null, so a null value takes the same path as a value of the
          // wrong type.
          if (newStatus instanceof String) {
            value = (String) newStatus;
          }
          if (value == null) break;
          resp = apiHolder.apiService.updateRemindClassTimeSettings(new NsRemindClassTimeData(
              value
          )).execute();
          KotlinIntrinsics.checkNotNullExpressionValue(
              resp,
              "apiService.saveNsRemindC…ssTimeData(it)).execute()"
          );
          return resp;
        }
      case "remindClassMinBefore":
        {
          Integer value = null;
          // Example: remindClassMinBefore with Integer 15 sends 15. The same key with Long 15L or
          // String "15" is not an Integer, so the stub request is sent instead.
          if (newStatus instanceof Integer) {
            value = (Integer) newStatus;
          }
          if (value == null) break;
          // The null check above guarantees that value is non-null, so intValue() cannot throw
          // here.
          resp = apiHolder.apiService.updateRemindClassMinBeforeSettings(new NsRemindClassMinBeforeData(
              value.intValue()
          )).execute();
          KotlinIntrinsics.checkNotNullExpressionValue(
              resp,
              "apiService.saveNsRemindC…BeforeData(it)).execute()"
          );
          return resp;
        }
      case "remindPackageTime":
        {
          String value = null;
          if (newStatus instanceof String) {
            value = (String) newStatus;
          }
          if (value == null) break;
          resp = apiHolder.apiService.updateRemindPackageTimeSettings(new NsRemindPackageTimeData(
              value
          )).execute();
          KotlinIntrinsics.checkNotNullExpressionValue(
              resp,
              "apiService.saveNsRemindP…geTimeData(it)).execute()"
          );
          return resp;
        }
      // All three push keys follow this shape, each unboxing its Integer into its own request type
      // and endpoint.
      case "pushMembership":
        {
          Integer value = null;
          if (newStatus instanceof Integer) {
            value = (Integer) newStatus;
          }
          if (value == null) break;
          resp = apiHolder.apiService.updatePushMembershipSettings(new NsPushMembershipData(
              value.intValue()
          )).execute();
          KotlinIntrinsics.checkNotNullExpressionValue(
              resp,
              "apiService.saveNsPushMem…ershipData(it)).execute()"
          );
          return resp;
        }
      case "pushBooking":
        {
          Integer value = null;
          if (newStatus instanceof Integer) {
            value = (Integer) newStatus;
          }
          if (value == null) break;
          resp = apiHolder.apiService.updatePushBookingSettings(new NsPushBookingData(
              value.intValue()
          )).execute();
          KotlinIntrinsics.checkNotNullExpressionValue(
              resp,
              "apiService.saveNsPushBoo…ookingData(it)).execute()"
          );
          return resp;
        }
      case "pushChat":
        {
          Integer value = null;
          if (newStatus instanceof Integer) {
            value = (Integer) newStatus;
          }
          if (value == null) break;
          resp = apiHolder.apiService.updatePushChatSettings(new NsPushChatData(
              value.intValue()
          )).execute();
          KotlinIntrinsics.checkNotNullExpressionValue(
              resp,
              "apiService.saveNsPushCha…shChatData(it)).execute()"
          );
          return resp;
        }
      // A misspelt or unrecognised key also ends up at the stub request below.
      default:
        break;
    }
    // Unknown keys and values of the wrong type fall back to the stub request.
    resp = apiHolder.apiService.updateUnknownNotificationSettings(new NsUnknownData(
        0
    )).execute();
    KotlinIntrinsics.checkNotNullExpressionValue(
        resp,
        "apiService.saveNsStub(NsUnknownData(0)).execute()"
    );
    return resp;
  }
}
