/*
 * Supplies the id, title and intent for a class reminder, and a body built from a class name and
 * time. The title uses the same resource as UpcomingClassHourNotification, and the body fills the
 * resource's two format arguments.
 */
package notification;

import android.content.Context;
import android.content.Intent;

import net.jalvovel.jalvovel.R;

public final class UpcomingClassTomorrowNotification implements AppNotification {
    public final Context context;
    public final String className;
    public final String classTime;

    public UpcomingClassTomorrowNotification(Context context, String className, String classTime) {
        this.context = context;
        this.className = className;
        this.classTime = classTime;
    }

    @Override
    public final int getId() {
        return 394824;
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
        // Arguments go to the format string in the order className, classTime.
        return context.getString(R.string.push_upcoming_class_tomorrow_reminder, className, classTime);
    }
}
