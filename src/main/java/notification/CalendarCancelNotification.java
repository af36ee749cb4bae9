/*
 * Builds a notification for a cancelled enrolment, also marked as a TrainerNotification. The title
 * is passed in, and the body is push_pt_cancelled_my_enrol formatted with the first and last name.
 * The id is fixed and the tap intent is empty.
 */
package notification;

import android.content.Context;
import android.content.Intent;

import net.jalvovel.jalvovel.R;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarCancelNotification implements AppNotification, TrainerNotification {
    public final Context context;
    public final String idPrefix;
    public final long idSuffix;
    public final String firstName;
    public final String lastName;
    public final String title;

    /**
     * idPrefix (the training type) and idSuffix (the enrolment id) name the calendar event to
     * remove; they take no part in the id, title or body.
     */
    public CalendarCancelNotification(Context context, String trainingType, long enrolId, String firstName, String lastName, String title) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.idPrefix = trainingType;
        this.idSuffix = enrolId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.title = title;
    }

    @Override
    public int getId() {
        // The same id for every instance, whatever the enrolment.
        return 302885;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public Intent getIntent() {
        // A bare Intent with no action or component.
        return new Intent();
    }

    @Override
    public String getBody() {
        // firstName and lastName fill the string's format arguments in that order.
        return this.context.getString(R.string.push_pt_cancelled_my_enrol, this.firstName, this.lastName);
    }
}
