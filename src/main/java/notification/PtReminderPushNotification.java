/*
 * Builds a notification with fixed id 879174 and an empty intent. The title is push_pt_reminder
 * formatted with the club name, and the body is the fixed push_membership_ends_tomorrow text.
 */
package notification;

import android.content.Context;
import android.content.Intent;

import net.jalvovel.jalvovel.R;

import kotlin.jvm.internal.Intrinsics;

public final class PtReminderPushNotification implements AppNotification {
    public final Context context;
    public final String clubName;

    public PtReminderPushNotification(Context context, String clubName) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.clubName = clubName;
    }

    @Override
    public int getId() {
        return 879174;
    }

    @Override
    public String getTitle() {
        String string = this.context.getString(R.string.push_pt_reminder, this.clubName);
        // Kotlin null check on the formatted title, which throws naming the expression if it is
        // null.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026sh_pt_reminder, clubName)");
        return string;
    }

    @Override
    public Intent getIntent() {
        return new Intent();
    }

    @Override
    public String getBody() {
        return this.context.getString(R.string.push_membership_ends_tomorrow);
    }
}
