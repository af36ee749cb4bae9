/*
 * Contract for a notification's id, title, body and tap intent.
 */
package notification;

import android.content.Intent;

public interface AppNotification {
    int getId();

    String getTitle();

    Intent getIntent();

    String getBody();
}
