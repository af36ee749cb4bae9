package app.dispatch;

/**
 * Room's RoomDatabase under the package some DAOs import; the app's database extends it.
 */
public abstract class RoomDatabase extends b0_2 {
}
