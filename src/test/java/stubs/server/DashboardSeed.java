package stubs.server;

import java.time.LocalDate;

/**
 * Test data for the dashboard's jobs beyond the seed, added to a running stand-in server for mia
 * (u1): a course that is still running (sessions a week ago, today, in a week and in two weeks),
 * an upcoming workout with a comment and a strength workout in the past week. Also reads the
 * devices the server has registered and forgets them.
 */
public final class DashboardSeed {
    private DashboardSeed() {
    }

    public static void add(StubServer server) {
        Store st = server.store;
        synchronized (st) {
            LocalDate today = Store.today();
            Store.Course course = new Store.Course();
            course.id = 2;
            course.accountId = "u1";
            course.ptId = "pt1";
            course.name = "Yoga basics";
            course.descr = "Four sessions on breathing and balance.";
            course.startDate = today.minusDays(7).toString();
            course.endDate = today.plusDays(14).toString();
            for (int pos = 1; pos <= 4; pos++) {
                Store.CourseTime time = new Store.CourseTime();
                time.pos = pos;
                time.date = today.plusDays(7 * (pos - 2)).toString();
                time.time = "18:00";
                time.duration = 50;
                course.times.add(time);
            }
            st.courses.add(course);
            st.workouts.add(workout(st, today.plusDays(1), "08:00", "Stretch", "flex", "Slow and easy"));
            st.workouts.add(workout(st, today.minusDays(1), "17:30", "Gym", "strength", null));
        }
    }

    /** "account token" of each registered device, then forgets them all. */
    public static java.util.List<String> takeDevices(StubServer server) {
        synchronized (server.store) {
            java.util.List<String> devices = new java.util.ArrayList<>();
            for (Store.Device d : server.store.devices) {
                devices.add(d.accountId + " " + d.token);
            }
            server.store.devices.clear();
            return devices;
        }
    }

    private static Store.Workout workout(Store st, LocalDate date, String time, String name, String exercise, String comment) {
        Store.Workout w = new Store.Workout();
        w.id = st.newId();
        w.accountId = "u1";
        w.date = date.toString();
        w.time = time;
        w.duration = 45;
        w.name = name;
        w.exercise = exercise;
        w.comment = comment;
        return w;
    }
}
