/*
 * Builds a notification from a title and body given directly, with an id derived from their text.
 */
package notification;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class GenericNotification implements AppNotification {
    public final String firstPart;
    public final String secondPart;

    public GenericNotification(String title, String body) {
        this.firstPart = title;
        this.secondPart = body;
    }

    @Override
    public int getId() {
        // stringPlus joins the two parts, so title "Hi" and body "there" hash "Hithere", and any
        // pair with the same joined text, such as "Hit" and "here", shares that id.
        return Intrinsics.stringPlus(this.firstPart, this.secondPart).hashCode();
    }

    @Override
    public String getTitle() {
        return this.firstPart;
    }

    @Override
    public Intent getIntent() {
        return new Intent();
    }

    @Override
    public String getBody() {
        return this.secondPart;
    }
}
