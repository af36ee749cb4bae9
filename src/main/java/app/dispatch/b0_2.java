package app.dispatch;

/**
 * Room's RoomDatabase under another short name; the same as a1.b0_2.
 */
public abstract class b0_2 extends a1.b0_2 {
}
