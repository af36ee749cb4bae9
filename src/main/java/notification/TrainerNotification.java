package notification;

/** Marks a push message that comes from (or is about a session with) a trainer. */
public interface TrainerNotification {
}
