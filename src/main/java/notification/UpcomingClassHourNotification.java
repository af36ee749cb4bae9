/*
 * Supplies the id, title, body and intent for a class reminder. The title is a shared reminder
 * string, the body formats the class name into a resource string, and the intent is empty.
 */
package notification;

import android.content.Context;
import android.content.Intent;

import net.jalvovel.jalvovel.R;

public final class UpcomingClassHourNotification implements AppNotification {
    public final Context context;
    public final String className;

    public UpcomingClassHourNotification(Context context, String className) {
        this.context = context;
        this.className = className;
    }

    @Override
    public final int getId() {
        // The same constant for every instance, whatever the className.
        return 910384;
    }

    @Override
    public final String getTitle() {
        String string = context.getString(R.string.push_jalvovel_reminder);
        return string;
    }

    @Override
    public final Intent getIntent() {
        return new Intent();
    }

    @Override
    public final String getBody() {
        return context.getString(R.string.push_upcoming_class_hour_reminder, className);
    }
}
