/*
 * Checks each DAO of the app's database by writing entities, reading them back through the DAO's
 * queries and comparing them with equals, so every check relies on the entity classes comparing by
 * value. setUp builds a new database before each test and tearDown closes it, so no rows carry
 * from one test to the next. Several steps insert a row under a key that already exists and expect
 * the later row to take its place. Other steps delete by a key or clear a table and expect only
 * the matching rows to go.
 */
package net.jalvovel.jalvovel.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.jalvovel.jalvovel.entity.Chat;
import net.jalvovel.jalvovel.entity.ChatMessage;
import net.jalvovel.jalvovel.entity.Course;
import net.jalvovel.jalvovel.entity.CoursePT;
import net.jalvovel.jalvovel.entity.CourseTime;
import net.jalvovel.jalvovel.entity.EnrolPayment;
import net.jalvovel.jalvovel.entity.Me;
import net.jalvovel.jalvovel.entity.NotificationSettings;
import net.jalvovel.jalvovel.entity.PersonalTrainer;
import net.jalvovel.jalvovel.entity.PersonalTrainerInfo;
import net.jalvovel.jalvovel.entity.Price;
import net.jalvovel.jalvovel.entity.UnreadPtUpdate;
import net.jalvovel.jalvovel.entity.UpcomingPTEnrol;
import net.jalvovel.jalvovel.entity.UserPass;
import net.jalvovel.jalvovel.entity.UserPassPT;
import net.jalvovel.jalvovel.entity.Workout;

/**
 * The database as the app opens it (JalvovelDatabase.create, queried on the calling thread) and its
 * DAOs as the repositories use them: insert, read, replace on the same key, delete.
 */
@RunWith(RobolectricTestRunner.class)
public class JalvovelDatabaseTest {
    private JalvovelDatabase db;

    @Before
    public void setUp() {
        // Opened with the Robolectric application context; the DAO calls below run directly on the
        // test thread and return their rows at once.
        db = JalvovelDatabase.create(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Only id, date and time vary, and every other argument is fixed, so two calls with the same
     * three values build bookings that compare equal, which the list assertions depend on.
     */
    private static UpcomingPTEnrol enrol(long id, String date, String time) {
        return new UpcomingPTEnrol(id, 7L, "Yoga", "weekly", date, "enrol", time, 60, false, false, null,
                "pt1", "Anna", null, null, 12, null, true, null, null);
    }

    @Test
    public void meAndBookings() {
        db.getMeDao().insert(new Me("u1", "Mia", null, "+100", true));
        assertEquals(new Me("u1", "Mia", null, "+100", true), db.getMeDao().getMe());
        db.getMeDao().clear();
        assertNull(db.getMeDao().getMe());

        // Booking 2 goes in ahead of booking 1, so the read-back order below does not come from
        // insertion order alone.
        db.getUpcomingPtEnrolDao().insert(Arrays.asList(enrol(2, "2030-05-02", "09:00"), enrol(1, "2030-05-01", "18:00")));
        // Id 1 arrives again with a later date; the check below expects a single row for id 1
        // holding 2030-05-03, so the insert replaces on a key clash instead of adding a row or
        // failing.
        db.getUpcomingPtEnrolDao().insert(Collections.singletonList(enrol(1, "2030-05-03", "18:00")));
        // The expected list puts id 2 (2030-05-02) ahead of id 1 (2030-05-03), so this fixes
        // getAll's order as well as its content.
        assertEquals(Arrays.asList(enrol(2, "2030-05-02", "09:00"), enrol(1, "2030-05-03", "18:00")),
                db.getUpcomingPtEnrolDao().getAll());
        db.getEnrolPaymentDao().insertAll(Arrays.asList(new EnrolPayment(11, 1, 7, "15 EUR", "pay/11", 1L),
                new EnrolPayment(12, 10, 60, "120 EUR", "pay/12", 2L)));
        // getByEnrolId(2) returns only the payment built with 2L as its last argument, not the one
        // whose first value is 12.
        assertEquals(Collections.singletonList(new EnrolPayment(12, 10, 60, "120 EUR", "pay/12", 2L)),
                db.getEnrolPaymentDao().getByEnrolId(2));
        db.getUpcomingPtEnrolDao().clear();
        // After clear, getAll gives an empty list rather than null.
        assertTrue(db.getUpcomingPtEnrolDao().getAll().isEmpty());
    }

    @Test
    public void chatsAndTrainerUpdates() {
        db.getChatMessageDao().insertAll(Arrays.asList(new ChatMessage(2, 200, "pt1", false, "hi"),
                new ChatMessage(1, 100, "pt1", true, "hello"), new ChatMessage(3, 300, "pt2", false, "x")));
        // Same id 2 with new text; the expected list holds "hi again" once, so this insert
        // replaces the earlier message.
        db.getChatMessageDao().insert(new ChatMessage(2, 200, "pt1", false, "hi again"));
        // Messages 1 and 2 come back ascending although they were stored as 2 then 1, and the pt2
        // message is filtered out.
        assertEquals(Arrays.asList(new ChatMessage(1, 100, "pt1", true, "hello"), new ChatMessage(2, 200, "pt1", false, "hi again")),
                db.getChatMessageDao().getByPtId("pt1"));
        db.getChatMessageDao().deleteByPtId("pt1");
        assertTrue(db.getChatMessageDao().getByPtId("pt1").isEmpty());
        // Deleting pt1's messages leaves the pt2 message in place.
        assertEquals(1, db.getChatMessageDao().getByPtId("pt2").size());

        db.getChatDao().insertAll(Arrays.asList(new Chat("c1", "Anna", 10, "pt1", false, "hi"), new Chat("c2", "Marco", 20, "pt2", false, "yo")));
        // Only c1 belongs to pt1, so only c1 has its fifth value turned to true; c2 stays false.
        db.getChatDao().markAllAsRead("pt1");
        // c2 is expected before c1, the reverse of insertion, so the assertion also fixes the
        // order that getAll returns.
        assertEquals(Arrays.asList(new Chat("c2", "Marco", 20, "pt2", false, "yo"), new Chat("c1", "Anna", 10, "pt1", true, "hi")),
                db.getChatDao().getAll());

        db.getUnreadPtUpdateDao().insertAll(Arrays.asList(new UnreadPtUpdate(1, 100, "Anna", false, "a"), new UnreadPtUpdate(2, 200, "Anna", false, "b")));
        // Removes update 2 only; update 1 stays.
        db.getUnreadPtUpdateDao().deleteById(2);
        assertEquals(Collections.singletonList(new UnreadPtUpdate(1, 100, "Anna", false, "a")), db.getUnreadPtUpdateDao().getAll());
        db.getUnreadPtUpdateDao().clear();
        assertTrue(db.getUnreadPtUpdateDao().getAll().isEmpty());
    }

    @Test
    public void workoutsByMonth() {
        Workout may = new Workout("w1", 5, "workout", "2030-05-04", "10:00", 45, null, "strength", null);
        Workout june = new Workout("w2", 6, "workout", "2030-06-01", "08:00", 30, "Run", "aerobic", "easy");
        db.getWorkoutDao().insertAll(Arrays.asList(may, june));
        // The trailing % makes the argument a prefix pattern: "2030-05%" matches only the May
        // workout.
        assertEquals(Collections.singletonList(may), db.getWorkoutDao().getByDate("2030-05%"));
        db.getWorkoutDao().deleteByDate("2030-05%");
        // deleteByDate takes the same pattern, so only the May row went, and "2030-%" now finds
        // June alone.
        assertEquals(Collections.singletonList(june), db.getWorkoutDao().getByDate("2030-%"));
    }

    @Test
    public void trainersWithInfoAndPrices() {
        PersonalTrainer anna = new PersonalTrainer("pt1", "Anna", null, "Yoga", null, null, true, 56.9, 24.1, null, true, false, "Europe/Riga", 4, null);
        db.getPersonalTrainerDao().insertAll(Collections.singletonList(anna));
        assertEquals(Collections.singletonList(anna), db.getPersonalTrainerDao().getAll());
        db.getPersonalTrainerDao().deleteAll();
        assertTrue(db.getPersonalTrainerDao().getAll().isEmpty());

        PersonalTrainerInfo info = new PersonalTrainerInfo("pt1", "Anna", "Europe/Riga", null, "a.png,b.png", "Yoga", null, "Main 1", null,
                true, 56.9, 24.1, "descr", null, 30, null, null, null, null, null, null, null, 1700000000L, null);
        // PersonalTrainerInfo goes through a second trainer DAO, keyed by the same "pt1" id.
        db.getPersonalTrainerDao2().insert(info);
        assertEquals(info, db.getPersonalTrainerDao2().getById("pt1"));
        db.getPersonalTrainerDao2().deleteById("pt1");
        // A missing id makes getById return null rather than throw.
        assertNull(db.getPersonalTrainerDao2().getById("pt1"));

        db.getPriceDao().insertPrices(Arrays.asList(new Price(11, 1, 7, "15 EUR", null, "pt1"), new Price(21, 5, 30, "60 EUR", "pay/21", "pt2")));
        // Prices are selected by their last argument, the trainer id.
        assertEquals(Collections.singletonList(new Price(11, 1, 7, "15 EUR", null, "pt1")), db.getPriceDao().getPrices("pt1"));
        db.getPriceDao().deletePrices("pt1");
        assertTrue(db.getPriceDao().getPrices("pt1").isEmpty());
        // Deleting pt1's prices leaves the pt2 price untouched.
        assertEquals(1, db.getPriceDao().getPrices("pt2").size());
    }

    @Test
    public void settingsPassesAndCourses() {
        NotificationSettings settings = new NotificationSettings(1, 1, null, 0, "18:00", 60, null);
        db.getNotificationSettingsDao().insert(settings);
        assertEquals(settings, db.getNotificationSettingsDao().get());
        db.getNotificationSettingsDao().deleteAll();
        // get returns null once the settings row is gone.
        assertNull(db.getNotificationSettingsDao().get());

        // The pass holds a list of dates and a nested trainer object; it must come back equal, so
        // both are stored and restored whole.
        UserPass pass = new UserPass(1, "2030-01-01", "2030-03-01", 10, 2, Arrays.asList("2030-01-05", "2030-01-09"), new UserPassPT("pt1", "Anna"));
        db.getUserPassDao().insert(Collections.singletonList(pass));
        assertEquals(Collections.singletonList(pass), db.getUserPassDao().getAll());

        Course course = new Course(3, "2030-01-01", "2030-02-01", "Pilates course", null,
                Arrays.asList(new CourseTime(1, "2030-01-02", "10:00", 55), new CourseTime(2, "2030-01-09", "10:00", 55)),
                new CoursePT("pt3", "Lena"));
        db.getCourseDao().insertAll(Collections.singletonList(course));
        // The course also round-trips its list of CourseTime entries and its nested CoursePT.
        assertEquals(Collections.singletonList(course), db.getCourseDao().getAll());
    }
}
