package notification;

import android.content.Context;
import android.content.Intent;

import net.jalvovel.jalvovel.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * A trainer enrolled the user in a session: shown, and added to the phone calendar (when the user
 * syncs bookings) under the id trainingType + enrolId, as the app's own booking events are.
 */
public final class CalendarEventNotification implements AppNotification, TrainerNotification {
    public final Context context;
    public final String idPrefix;
    public final long idSuffix;
    public final String title;
    public final String date;
    public final String time;
    public final int durationMinutes;
    public final String humanDate;
    public final String detail;

    /**
     * The session name becomes title, and pt becomes detail, which is what getTitle returns.
     */
    public CalendarEventNotification(Context context, String trainingType, long enrolId, String name, String date, String time, int duration, String humanDate, String pt) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.idPrefix = trainingType;
        this.idSuffix = enrolId;
        this.title = name;
        this.date = date;
        this.time = time;
        this.durationMinutes = duration;
        this.humanDate = humanDate;
        this.detail = pt;
    }

    @Override
    public int getId() {
        // Every enrolment by a trainer shares this id.
        return 192485;
    }

    @Override
    public String getTitle() {
        // The notification heading is detail (the pt argument); the session name goes into the
        // body.
        return this.detail;
    }

    @Override
    public Intent getIntent() {
        // An empty intent with no target component.
        return new Intent();
    }

    @Override
    public String getBody() {
        // Built from the session name and humanDate; date, time and durationMinutes are not used
        // here.
        return this.context.getString(R.string.push_pt_enrolled_me, this.title, this.humanDate);
    }
}
