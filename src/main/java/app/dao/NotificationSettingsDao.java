/*
 * Declares writing notification settings, deleting all of them, and reading one record back.
 */
package app.dao;

import net.jalvovel.jalvovel.entity.NotificationSettings;

public interface NotificationSettingsDao {
    public void insert(NotificationSettings settings);

    public void deleteAll();

    public NotificationSettings get();
}
