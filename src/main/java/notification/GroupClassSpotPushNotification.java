/*
 * Builds a notification with fixed id 874224. Its title is push_group_class_spot_available_title
 * formatted with the class name, its body is the unformatted push_group_class_spot_available_body,
 * and its intent is empty.
 */
package notification;

import android.content.Context;
import android.content.Intent;

import net.jalvovel.jalvovel.R;

import kotlin.jvm.internal.Intrinsics;

public final class GroupClassSpotPushNotification implements AppNotification {
    public final Context context;
    public final String className;

    public GroupClassSpotPushNotification(Context context, String className) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.className = className;
    }

    @Override
    public int getId() {
        return 874224;
    }

    @Override
    public String getTitle() {
        String string = this.context.getString(R.string.push_group_class_spot_available_title, this.className);
        // Kotlin null check on the formatted title, which throws naming the expression if it is
        // null.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ailable_title, className)");
        return string;
    }

    @Override
    public Intent getIntent() {
        return new Intent();
    }

    @Override
    public String getBody() {
        return this.context.getString(R.string.push_group_class_spot_available_body);
    }
}
