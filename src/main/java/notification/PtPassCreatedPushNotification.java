/*
 * Builds a notification with fixed id 111185 and an empty intent, also marked as a
 * TrainerNotification. The title is given, and the body is push_pt_pass_created formatted with the
 * session count and the first and last name.
 */
package notification;

import android.content.Context;
import android.content.Intent;

import net.jalvovel.jalvovel.R;

import kotlin.jvm.internal.Intrinsics;

public final class PtPassCreatedPushNotification implements AppNotification, TrainerNotification {
    public final Context context;
    public final String title;
    public final int sessionCount;
    public final String firstName;
    public final String lastName;

    public PtPassCreatedPushNotification(Context context, String title, int sessionCount, String firstName, String lastName) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.title = title;
        this.sessionCount = sessionCount;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public int getId() {
        return 111185;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public Intent getIntent() {
        return new Intent();
    }

    @Override
    public String getBody() {
        // The format arguments are the session count boxed as Integer, then the first and last
        // name, so 5, "Ana", "Lee" fill the three placeholders in that order.
        return this.context.getString(R.string.push_pt_pass_created, Integer.valueOf(this.sessionCount), this.firstName, this.lastName);
    }
}
