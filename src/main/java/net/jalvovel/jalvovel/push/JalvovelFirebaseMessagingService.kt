/*
 * Receives Firebase Cloud Messaging pushes, turns each one into an AppNotification and posts it as
 * a system notification that opens the notification's own intent when tapped. After posting, some
 * types get a follow-up step: a chat message is also sent as a local broadcast to ChatActivity, a
 * calendar event is written to the device calendar, and a calendar cancel removes one. Injection
 * in onCreate must finish before any callback, because meRepo and calendarUtil are lateinit and
 * both callbacks read them. onNewToken registers a refreshed token with the server through meRepo.
 */
package net.jalvovel.jalvovel.push

import androidx.core.app.NotificationCompat
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import app.repository.MeRepository
import app.repository.RegisterDeviceRequest
import app.util.CalendarEvent
import app.util.CalendarUtil
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import dagger.internal.Preconditions
import net.jalvovel.jalvovel.R
import net.jalvovel.jalvovel.data.RegisterDeviceData
import notification.AppNotification
import notification.CalendarCancelNotification
import notification.CalendarEventNotification
import notification.GenericNotification
import notification.MeUpdateNotification
import notification.NotificationFactories
import notification.PtMessageNotification
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class JalvovelFirebaseMessagingService : FirebaseMessagingService() {

    @Inject lateinit var meRepo: MeRepository

    @Inject lateinit var calendarUtil: CalendarUtil

    override fun onCreate() {
        // member injection through the application's injector
        val app = application
        // If the application can't inject, creation fails at once; otherwise the lateinit fields
        // would throw UninitializedPropertyAccessException only at first use.
        if (app !is dagger.android.HasAndroidInjector) {
            throw RuntimeException(String.format("%s does not implement %s",
                    app.javaClass.canonicalName, dagger.android.HasAndroidInjector::class.java.canonicalName))
        }
        val injector: dagger.android.AndroidInjector<Any> = app.androidInjector()
        Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", app.javaClass)
        injector.inject(this)
        super.onCreate()
    }

    /**
     * Builds an [AppNotification] from the data payload (if it carries a "type") or else from the
     * notification payload, shows it and runs the follow-up action for its type.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Check if message contains a data payload.
        if (remoteMessage.data != null) {
            Log.d(TAG, "FCM Message data payload:  " + remoteMessage.data)
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let{
            Log.d(TAG, "FCM Message Notification Body: ${it.body}")
        }


        // The data payload is used only when it has a "type" key, and the factory result is
        // nullable; a null result falls through to the notification payload below.
        var notification: AppNotification? =
            if (!remoteMessage.data.isNullOrEmpty() && remoteMessage.data.containsKey("type"))
                NotificationFactories.factory.create(this.applicationContext, remoteMessage.data)
            else null

        // fall back to the notification payload
        if (notification == null) {
            val remoteNotification = remoteMessage.notification
            if (remoteNotification != null) {
                // A missing title or body becomes an empty string, and an empty title is later
                // replaced by the app name.
                notification = GenericNotification(remoteNotification.title ?: "", remoteNotification.body ?: "")
            }
        }

        if (notification !== null) {
            val intent: Intent = notification.getIntent()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // unique action for each notification intent
            intent.action = System.currentTimeMillis().toString()
            val pendingIntent: PendingIntent =
                    PendingIntent.getActivity(this, 0 /* Request code */, intent,
                            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri: Uri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val notBody = notification.getBody()
            val notTitle = if (TextUtils.isEmpty(notification.getTitle())) getString(R.string.app_name) else notification.getTitle()
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
            notificationBuilder.setSmallIcon(R.drawable.ic_notification)
            notificationBuilder.setColor(androidx.core.content.ContextCompat.getColor(this, R.color.primary))
            notificationBuilder.setContentTitle(notTitle)
            notificationBuilder.setContentText(notBody)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setSound(defaultSoundUri)
            notificationBuilder.setContentIntent(pendingIntent)

            val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from API 26; creating an existing channel id again on every
            // message keeps settings the user has changed, such as importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }

            // Posting with the same id replaces the earlier notification, and ChatActivity cancels
            // by the id it gets in the broadcast.
            notificationManager.notify(notification.getId(), notificationBuilder.build())


            if (notification is PtMessageNotification) {
                // The action and the "ptId", "notificationId" and "msgText" keys must match what
                // ChatActivity registers for and reads; it only listens while resumed, so
                // otherwise just the system notification remains.
                val broadcastIntent = Intent("NEW_MESSAGE_FROM_PT")
                broadcastIntent.putExtra("ptId", notification.chatId)
                broadcastIntent.putExtra("notificationId", notification.getId())
                broadcastIntent.putExtra("msgText", notification.message)
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(broadcastIntent)
            }
            else if (notification is CalendarEventNotification) {
                // Events are written only when sync is on and calendar permission is held;
                // otherwise this step is skipped without notice.
                if (calendarUtil.isSyncEnabled() && calendarUtil.hasPermission()) {
                    // The event id is prefix followed by suffix; the cancel branch passes the same
                    // two parts to removeEvent.
                    val eventId = (notification.idPrefix + notification.idSuffix)
                    val eventTitle = "${notification.title ?: ""} | ${notification.detail ?: ""}"
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    // A time such as "09:30" gets ":00" appended to fit the pattern, and it is
                    // read in the device's default time zone; text that doesn't fit the pattern
                    // makes parse throw ParseException.
                    val date = simpleDateFormat.parse("${notification.date} ${notification.time}:00")
                    val calendarEvent = if (date == null) null else {
                        val startMillis = date.time
                        // The end is the start plus the duration in milliseconds: 45 minutes adds
                        // 45 × 60000 = 2,700,000 ms.
                        CalendarEvent(eventId, eventTitle, startMillis, startMillis + (60000L * notification.durationMinutes))
                    }
                    if (calendarEvent !== null) {
                        calendarUtil.addEvent(calendarEvent)
                    }
                }
            }
            else if (notification is CalendarCancelNotification) {
                // Unlike adding, removal doesn't check the sync setting or the permission first.
                calendarUtil.removeEvent(notification.idPrefix, notification.idSuffix)
            }

            if (notification is MeUpdateNotification) {
                // only requires meRepo to be injected, nothing else is done here
                if (meRepo != null) {
                }
            }

        }

    }


    /**
     * A new FCM token is registered with the server under this installation's id (the listener
     * runs on the main thread, where the send is started).
     */
    override fun onNewToken(token: String) {
        // The installation id is fetched asynchronously; if that fails, no listener runs and the
        // token is not registered.
        FirebaseInstallations.getInstance().id.addOnSuccessListener { id ->
            val data = RegisterDeviceData(id, token, Locale.getDefault().language, TimeZone.getDefault().id)
            // A fresh MutableLiveData is passed, so nothing here observes the result of the
            // request.
            meRepo.dataManager.sendValidated(androidx.lifecycle.MutableLiveData(), RegisterDeviceRequest(meRepo, data, id, token))
        }
    }

    companion object {
        private val TAG = "Messaging"
    }

}
