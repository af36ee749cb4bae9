package notification;

/** Marks a push message after which the user's own data (profile, bookings) has changed. */
public interface MeUpdateNotification {
}
