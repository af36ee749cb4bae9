/*
 * Declares each backend endpoint as a Retrofit method that returns the app's Call type. A caller
 * chooses per request: the geo fetchers block on execute(), and the sign-in code enqueues with a
 * callback. Query parameters are appended to the URL and path parameters fill the braces in the
 * relative path. Some paths serve more than one method. oauth/token takes three body shapes,
 * pt-updates returns both full and unread lists, and geocode/json does forward and reverse
 * lookups, told apart only by the query parameter sent.
 */
package data.api;

import java.util.List;

import net.jalvovel.jalvovel.data.ChangePasswordData;
import net.jalvovel.jalvovel.data.CheckInviteData;
import net.jalvovel.jalvovel.data.CheckInviteResponse;
import net.jalvovel.jalvovel.data.CreatedItemResponse;
import net.jalvovel.jalvovel.data.DalnoTroData;
import net.jalvovel.jalvovel.data.EditBookedTrainingData;
import net.jalvovel.jalvovel.data.EditWorkoutData;
import net.jalvovel.jalvovel.data.FillProfileData;
import net.jalvovel.jalvovel.data.ForgotPasswordData;
import net.jalvovel.jalvovel.data.GeocoderResult;
import net.jalvovel.jalvovel.data.MarkMesssagesReadData;
import net.jalvovel.jalvovel.data.MeResponse;
import net.jalvovel.jalvovel.data.MessageData;
import net.jalvovel.jalvovel.data.NsPushBookingData;
import net.jalvovel.jalvovel.data.NsPushChatData;
import net.jalvovel.jalvovel.data.NsPushMembershipData;
import net.jalvovel.jalvovel.data.NsRemindClassMinBeforeData;
import net.jalvovel.jalvovel.data.NsRemindClassTimeData;
import net.jalvovel.jalvovel.data.NsRemindPackageTimeData;
import net.jalvovel.jalvovel.data.NsUnknownData;
import net.jalvovel.jalvovel.data.OAuthData;
import net.jalvovel.jalvovel.data.PTEnrolData;
import net.jalvovel.jalvovel.data.PhoneData;
import net.jalvovel.jalvovel.data.PlaceDetailsResult;
import net.jalvovel.jalvovel.data.PlacesResult;
import net.jalvovel.jalvovel.data.ProfileData;
import net.jalvovel.jalvovel.data.RefreshTokenData;
import net.jalvovel.jalvovel.data.RegisterData;
import net.jalvovel.jalvovel.data.RegisterDeviceData;
import net.jalvovel.jalvovel.data.SetMyPtData;
import net.jalvovel.jalvovel.data.SocialOAuthData;
import net.jalvovel.jalvovel.data.StatusResponse;
import net.jalvovel.jalvovel.entity.AccessToken;
import net.jalvovel.jalvovel.entity.Chat;
import net.jalvovel.jalvovel.entity.ChatMessage;
import net.jalvovel.jalvovel.entity.Course;
import net.jalvovel.jalvovel.entity.NotificationSettings;
import net.jalvovel.jalvovel.entity.PTSchedule;
import net.jalvovel.jalvovel.entity.PersonalTrainer;
import net.jalvovel.jalvovel.entity.PersonalTrainerInfo;
import net.jalvovel.jalvovel.entity.PtUpdate;
import net.jalvovel.jalvovel.entity.TrainerInfo;
import net.jalvovel.jalvovel.entity.Training;
import net.jalvovel.jalvovel.entity.UnreadPtUpdate;
import net.jalvovel.jalvovel.entity.UserPass;
import net.jalvovel.jalvovel.entity.VisitHistory;
import net.jalvovel.jalvovel.entity.Workout;

import http.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's backend, as Retrofit calls it (each method returns the app's http.Call, which
 * http.CallAdapterFactory joins to Retrofit). Paths are relative to the one base URL; the places
 * and geocoding lookups use the map web-service paths under the same base URL. Every call that
 * needs a user gets its token from AuthInterceptor; a 401 asks the caller to refresh the token.
 */
public interface ApiService {

  // Tokens: one endpoint, told apart by grant_type ("password", "refresh_token", social).
  @POST("oauth/token")
  Call<AccessToken> requestOAuthToken(@Body OAuthData data);

  /**
   * Same path and AccessToken response as requestOAuthToken; only the body class differs.
   */
  @POST("oauth/token")
  Call<AccessToken> refreshToken(@Body RefreshTokenData data);

  /**
   * PlacesRepository.loginWithSocialToken builds this body with grant "social", the provider name
   * and "android", and hands the answer to LoginCallback.
   */
  @POST("oauth/token")
  Call<AccessToken> requestSocialOAuthToken(@Body SocialOAuthData data);

  // Account
  @POST("users")
  Call<CreatedItemResponse<String>> register(@Body RegisterData data);

  @POST("users/forgot-password")
  Call<StatusResponse> forgotPassword(@Body ForgotPasswordData data);

  @POST("invites/check")
  Call<CheckInviteResponse> checkInvite(@Body CheckInviteData data);

  /**
   * Sends FillProfileData, the profile fields, not the CheckInviteData body that checkInvite
   * sends.
   */
  @POST("invites/use")
  Call<StatusResponse> useInvite(@Body FillProfileData data);

  @GET("me")
  Call<MeResponse> getMe(@Query("ts") long ts);

  @PUT("me")
  Call<StatusResponse> updateMe(@Body ProfileData data);

  @PUT("me/phone")
  Call<StatusResponse> setPhone(@Body PhoneData data);

  @PUT("me/password")
  Call<StatusResponse> changePassword(@Body ChangePasswordData data);

  /**
   * Neither this nor removeAccount sends a body or an id. The account is known only from the
   * Authorization header that AuthInterceptor adds.
   */
  @POST("me/logout")
  Call<StatusResponse> logout();

  @DELETE("me")
  Call<StatusResponse> removeAccount();

  @POST("me/devices")
  Call<StatusResponse> registerDevice(@Body RegisterDeviceData data);

  @PUT("me/pt")
  Call<StatusResponse> setMyPt(@Body SetMyPtData data);

  // Notification settings: one read, one write per setting
  @GET("me/notification-settings")
  Call<NotificationSettings> getNotificationSettings();

  /**
   * Each notification setting has its own path and body class, so changing one setting never
   * resends the others.
   */
  @PUT("me/notification-settings/remind-class-time")
  Call<StatusResponse> updateRemindClassTimeSettings(@Body NsRemindClassTimeData data);

  @PUT("me/notification-settings/remind-class-min-before")
  Call<StatusResponse> updateRemindClassMinBeforeSettings(@Body NsRemindClassMinBeforeData data);

  @PUT("me/notification-settings/remind-package-time")
  Call<StatusResponse> updateRemindPackageTimeSettings(@Body NsRemindPackageTimeData data);

  @PUT("me/notification-settings/push-membership")
  Call<StatusResponse> updatePushMembershipSettings(@Body NsPushMembershipData data);

  @PUT("me/notification-settings/push-booking")
  Call<StatusResponse> updatePushBookingSettings(@Body NsPushBookingData data);

  @PUT("me/notification-settings/push-chat")
  Call<StatusResponse> updatePushChatSettings(@Body NsPushChatData data);

  @PUT("me/notification-settings/unknown")
  Call<StatusResponse> updateUnknownNotificationSettings(@Body NsUnknownData data);

  // Personal trainers; a null query value is left out of the request
  @GET("pts")
  Call<List<PersonalTrainer>> getPersonalTrainers(@Query("categs") String categs,
      @Query("online") Boolean online, @Query("forKids") Boolean forKids,
      @Query("lat") Double lat, @Query("lng") Double lng, @Query("radius") Integer radius,
      @Query("name") String name);

  @GET("pts/{ptId}")
  Call<PersonalTrainerInfo> getPersonalTrainer(@Path("ptId") String ptId);

  /**
   * from and to go out exactly as the caller formats them; nothing here parses or checks them.
   */
  @GET("pts/{ptId}/schedule")
  Call<List<PTSchedule>> getPTSchedule(@Path("ptId") String ptId, @Query("from") String from,
      @Query("to") String to);

  /**
   * Returns the created enrol's id as a Long, the same type that cancelPTEnrol takes in its path.
   */
  @POST("pts/{ptId}/enrols")
  Call<CreatedItemResponse<Long>> enrolInPersonalTrainer(@Path("ptId") String ptId,
      @Body PTEnrolData data);

  /**
   * Takes the same PTEnrolData body as enrolInPersonalTrainer and also returns a created id.
   */
  @POST("pts/{ptId}/waitlist")
  Call<CreatedItemResponse<Long>> joinWaitlist(@Path("ptId") String ptId, @Body PTEnrolData data);

  /**
   * Regular and one-time enrols are cancelled at different paths, so the caller must know which
   * kind an id belongs to.
   */
  @DELETE("pt-enrols/{id}")
  Call<StatusResponse> cancelPTEnrol(@Path("id") long enrolId);

  @DELETE("pt-enrols/onetime/{id}")
  Call<StatusResponse> cancelOnetimePTEnrol(@Path("id") long enrolId);

  /**
   * The search criteria go in the POST body rather than as query parameters.
   */
  @POST("trainings/search")
  Call<List<Training>> dalnoTro(@Body DalnoTroData data);

  /**
   * The TrainerInfo it returns is the type that TrainerInfoObserver renders on
   * TrainerInfoActivity.
   */
  @GET("trainers/{id}")
  Call<TrainerInfo> getTrainerInfo(@Path("id") String id);

  // Chat with trainers
  @GET("chats")
  Call<List<Chat>> getChats();

  /**
   * after and limit are always sent, because primitive int query values cannot be null and so are
   * never left out the way the nullable getPersonalTrainers filters are.
   */
  @GET("chats/{ptId}/messages")
  Call<List<ChatMessage>> getMessages(@Path("ptId") String ptId, @Query("after") int after,
      @Query("limit") int limit);

  /**
   * Returns the new message's id as an Integer, unlike the Long ids returned for enrols and
   * workouts.
   */
  @POST("chats/{ptId}/messages")
  Call<CreatedItemResponse<Integer>> sendPtMessage(@Path("ptId") String ptId,
      @Body MessageData data);

  /**
   * The same MarkMesssagesReadData body class marks chat messages, all trainer updates and single
   * updates as read.
   */
  @PUT("chats/{ptId}/read")
  Call<StatusResponse> markPtMessagesRead(@Path("ptId") String ptId,
      @Body MarkMesssagesReadData data);

  // Trainer updates
  @GET("pt-updates")
  Call<List<PtUpdate>> getPtUpdates();

  /**
   * Same path as getPtUpdates, but unread and limit are added and the response is read as
   * UnreadPtUpdate instead of PtUpdate.
   */
  @GET("pt-updates")
  Call<List<UnreadPtUpdate>> getUnreadPtUpdates(@Query("unread") int unread,
      @Query("limit") int limit);

  @PUT("pt-updates/read")
  Call<StatusResponse> markPtUpdatesRead(@Body MarkMesssagesReadData data);

  /**
   * Marks one update by its path id; markPtUpdatesRead sends the body alone with no id.
   */
  @PUT("pt-updates/{id}/read")
  Call<StatusResponse> markSinglePtUpdateRead(@Path("id") long id,
      @Body MarkMesssagesReadData data);

  // History
  @GET("me/passes")
  Call<List<UserPass>> getPassesHistory(@Query("limit") int limit, @Query("offset") int offset);

  /**
   * Paged by limit and offset like getPassesHistory and getCoursesHistory; both ints are always
   * sent.
   */
  @GET("me/visits")
  Call<List<VisitHistory>> getVisitHistory(@Query("limit") int limit, @Query("offset") int offset);

  @GET("me/courses")
  Call<List<Course>> getCoursesHistory(@Query("limit") int limit, @Query("offset") int offset);

  // Workout calendar
  @GET("workouts")
  Call<List<Workout>> getWorkouts(@Query("month") String month);

  /**
   * Returns the new workout's id as a Long, the id that updateWorkout and deleteWorkout take in
   * their path.
   */
  @POST("workouts")
  Call<CreatedItemResponse<Long>> createWorkout(@Body EditWorkoutData data);

  /**
   * Sends the full EditWorkoutData, the same body class used to create a workout.
   */
  @PUT("workouts/{id}")
  Call<StatusResponse> updateWorkout(@Path("id") long id, @Body EditWorkoutData data);

  @DELETE("workouts/{id}")
  Call<StatusResponse> deleteWorkout(@Path("id") long id);

  /**
   * Has no path id, unlike updateWorkout, so the server has only the body and the token to go on.
   */
  @PUT("booked-trainings")
  Call<StatusResponse> editBookedTraining(@Body EditBookedTrainingData data);

  // Places and geocoding, in the map web-service shapes
  @GET("maps/api/place/autocomplete/json")
  Call<PlacesResult> placesAutocomplete(@Query("input") String input, @Query("key") String key);

  /**
   * PlaceDetailsFetcher runs this with execute(), passing its stored place id and key unchanged.
   */
  @GET("maps/api/place/details/json")
  Call<PlaceDetailsResult> placeDetails(@Query("place_id") String placeId,
      @Query("key") String key);

  @GET("maps/api/geocode/json")
  Call<GeocoderResult> geocode(@Query("address") String address, @Query("key") String key);

  /**
   * latlng is a single string. GeoRepository builds it as lat + "," + lng, so 52.5 and 13.4 become
   * "52.5,13.4".
   */
  @GET("maps/api/geocode/json")
  Call<GeocoderResult> reverseGeocode(@Query("latlng") String latlng, @Query("key") String key);
}
