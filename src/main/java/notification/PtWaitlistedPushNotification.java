/*
 * Builds a notification with fixed id 122385 and an empty intent, also marked as a
 * TrainerNotification. The title is given, and the body is push_pt_waitlisted_me formatted with
 * the first and last name.
 */
package notification;

import android.content.Context;
import android.content.Intent;

import net.jalvovel.jalvovel.R;

import kotlin.jvm.internal.Intrinsics;

public final class PtWaitlistedPushNotification implements AppNotification, TrainerNotification {
    public final Context context;
    public final String firstName;
    public final String lastName;
    public final String title;

    public PtWaitlistedPushNotification(Context context, String firstName, String lastName, String title) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.firstName = firstName;
        this.lastName = lastName;
        this.title = title;
    }

    @Override
    public int getId() {
        return 122385;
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
        // firstName and lastName fill the string's format arguments in that order.
        return this.context.getString(R.string.push_pt_waitlisted_me, this.firstName, this.lastName);
    }
}
