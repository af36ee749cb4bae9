/*
 * Builds a notification with fixed id 194224, also marked as a TrainerNotification. The title is
 * given, the body is push_personal_training_available formatted with the first and last name, and
 * the intent is empty.
 */
package notification;

import android.content.Context;
import android.content.Intent;

import net.jalvovel.jalvovel.R;

import kotlin.jvm.internal.Intrinsics;

public final class PtAvailablePushNotification implements AppNotification, TrainerNotification {
    public final Context context;
    public final String firstName;
    public final String lastName;
    public final String title;

    /**
     * Arguments are the first name, last name, then title, in that order.
     */
    public PtAvailablePushNotification(Context context, String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.firstName = str;
        this.lastName = str2;
        this.title = str3;
    }

    @Override
    public int getId() {
        return 194224;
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
        return this.context.getString(R.string.push_personal_training_available, this.firstName, this.lastName);
    }
}
