package r8;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * RemoteMessage under its short name (the real class is final, so this holds one): A() = getData,
 * B() = getNotification (title in field a, body in b), or null without a notification payload.
 */
public final class s_2 {

    public final RemoteMessage message;

    public s_2(RemoteMessage message) {
        this.message = message;
    }

    public Map<String, String> A() {
        return message.getData();
    }

    public b_2 B() {
        RemoteMessage.Notification notification = message.getNotification();
        return notification == null ? null : new b_2(notification.getTitle(), notification.getBody());
    }

    /** RemoteMessage.Notification: a = title, b = body. */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }
}
