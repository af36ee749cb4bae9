package app.bundle;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder under its short name: fields s (its icon = the small icon), o = color,
 * g = content intent, applied by a() = build; e = setContentTitle, d = setContentText,
 * c = setAutoCancel, g(uri) = setSound.
 */
public final class l_2 extends NotificationCompat.Builder {

    public final Notification s = new Notification();
    public int o = NotificationCompat.COLOR_DEFAULT;
    public PendingIntent g;

    public l_2(Context context, String channelId) {
        super(context, channelId);
    }

    public l_2 e(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public l_2 d(CharSequence text) {
        setContentText(text);
        return this;
    }

    public l_2 c(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    public l_2 g(Uri sound) {
        setSound(sound);
        return this;
    }

    public Notification a() {
        setSmallIcon(s.icon);
        setColor(o);
        setContentIntent(g);
        return build();
    }
}
