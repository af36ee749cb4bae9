/*
 * Builds an enrolment reminder whose title is always the app name and whose body is
 * push_enrol_reminder formatted with the class name and start time. Every instance has the fixed
 * id 183058 and an empty intent.
 */
package notification;

import android.content.Context;
import android.content.Intent;

import net.jalvovel.jalvovel.R;

import kotlin.jvm.internal.Intrinsics;

public final class EnrolReminderPushNotification implements AppNotification {
    public final Context context;
    public final String className;
    public final String startTime;

    public EnrolReminderPushNotification(Context context, String className, String startTime) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.className = className;
        this.startTime = startTime;
    }

    @Override
    public int getId() {
        return 183058;
    }

    @Override
    public String getTitle() {
        String string = this.context.getString(R.string.app_name);
        // Kotlin null check on the resource lookup, which throws naming the expression if the
        // lookup returned null.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.app_name)");
        return string;
    }

    @Override
    public Intent getIntent() {
        return new Intent();
    }

    @Override
    public String getBody() {
        return this.context.getString(R.string.push_enrol_reminder, this.className, this.startTime);
    }
}
