/*
 * Stores and loads Course rows through the a1.b0_2 database given to the constructor. Writes use
 * two pieces: an insertion adapter whose SQL and binding are defined inline, and a delete
 * statement subclass whose SQL clears the table. insertAll hands the whole list to the adapter,
 * whose e method binds one Course per call, turning its times list into JSON and its pt object
 * into two columns. getAll reverses both steps, parsing the JSON through CourseParser and
 * rebuilding pt from the two columns. Each write runs inside the same c, m, i call sequence with
 * try/finally.
 */
package app.dao;

import android.database.Cursor;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.jalvovel.jalvovel.entity.Course;
import net.jalvovel.jalvovel.entity.CoursePT;
import net.jalvovel.jalvovel.entity.CourseTime;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import app.course.CourseParser;
import kotlin.jvm.internal.Intrinsics;

public final class CourseDaoImpl implements CourseDao {
    public final a1.b0_2 database;
    public final a1.j_2 insertionAdapter;
    /**
     * Used by getAll to parse the times column back, while the insert binding only null-checks
     * this instance and serializes with its own Gson.
     */
    public final CourseParser converters = new CourseParser();
    public final CourseDeleteAllStatement deleteStatement;

    /**
     * Supplies only the SQL text through c(); deleteAll takes a statement from it with a() and
     * passes that statement to d() afterwards.
     */
    public static final class CourseDeleteAllStatement extends a1.f0_2 {
        public CourseDeleteAllStatement(a1.b0_2 database) {
            super(database);
        }

        @Override
        public String c() {
            return "DELETE FROM Course";
        }
    }

    public CourseDaoImpl(a1.b0_2 database) {
        this.database = database;
        this.insertionAdapter = new a1.j_2(database) {
            @Override
            public String c() {
                // The eight placeholders line up with bind positions 1 to 8 in e(); under OR
                // REPLACE, an insert that breaks a uniqueness constraint replaces the conflicting
                // stored row instead of failing.
                return "INSERT OR REPLACE INTO `Course` (`id`,`startDate`,`endDate`,`name`,`descr`,`times`,`pt_id`,`pt_name`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(d1.f_2 statement, Object entity) {
                Course course = (Course) entity;
                // id is bound with Q unconditionally, while each nullable String column chooses r
                // for a value and y for null.
                statement.Q(1, course.getId());
                if (course.getStartDate() == null) {
                    statement.y(2);
                } else {
                    statement.r(2, course.getStartDate());
                }
                if (course.getEndDate() == null) {
                    statement.y(3);
                } else {
                    statement.r(3, course.getEndDate());
                }
                if (course.getName() == null) {
                    statement.y(4);
                } else {
                    statement.r(4, course.getName());
                }
                if (course.getDescr() == null) {
                    statement.y(5);
                } else {
                    statement.r(5, course.getDescr());
                }
                CourseParser parser = CourseDaoImpl.this.converters;
                List<CourseTime> times = course.getTimes();
                Objects.requireNonNull(parser);
                // A null times list throws here, so a Course must carry at least an empty list
                // before insertion; an empty list is written as [].
                Intrinsics.checkNotNullParameter(times, "courseList");
                Gson gson = new Gson();
                Class timesClass = times.getClass();
                StringWriter writer = new StringWriter();
                try {
                    gson.toJson(times, timesClass, gson.newJsonWriter(writer));
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
                String json = writer.toString();
                Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(courseList)");
                statement.r(6, json);
                // pt is flattened into columns 7 and 8; a null pt writes y to both, which is the
                // state getAll maps back to a null pt.
                CoursePT pt = course.getPt();
                if (pt != null) {
                    if (pt.getId() == null) {
                        statement.y(7);
                    } else {
                        statement.r(7, pt.getId());
                    }
                    if (pt.getName() == null) {
                        statement.y(8);
                        // Returning here skips the trailing y calls, which belong only to the
                        // null-pt case.
                        return;
                    } else {
                        statement.r(8, pt.getName());
                        return;
                    }
                }
                statement.y(7);
                statement.y(8);
            }
        };
        this.deleteStatement = new CourseDeleteAllStatement(database);
    }

    @Override // app.dao.CourseDao
    public void deleteAll() {
        // The statement is taken before c(); the finally block calls i() and then passes the
        // statement to d() even when u() throws, and m() is reached only when u() completes.
        this.database.b();
        d1.f_2 statement = this.deleteStatement.a();
        this.database.c();
        try {
            statement.u();
            this.database.m();
        } finally {
            this.database.i();
            this.deleteStatement.d(statement);
        }
    }

    @Override // app.dao.CourseDao
    public void insertAll(List<Course> list) {
        this.database.b();
        this.database.c();
        try {
            // The whole list goes to f in one call between c() and m(); if binding any element
            // throws, m() is skipped and only i() runs.
            this.insertionAdapter.f(list);
            this.database.m();
        } finally {
            this.database.i();
        }
    }

    @Override // app.dao.CourseDao
    public List<Course> getAll() {
        int idIndex;
        int startDateIndex;
        int endDateIndex;
        int nameIndex;
        int descrIndex;
        int timesIndex;
        int ptIdIndex;
        int ptNameIndex;
        // No bind arguments; rows come out with the largest endDate first, and SQLite places NULL
        // endDates last under DESC.
        a1.d0_2 query = a1.d0_2.a("SELECT * FROM Course ORDER by endDate DESC ", 0);
        this.database.b();
        Cursor cursor = this.database.l(query);
        try {
            // Each lookup throws if the result lacks that column, before any row is read.
            idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            startDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
            endDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
            nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            descrIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "descr");
            timesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "times");
            ptIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pt_id");
            ptNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pt_name");
            // Capacity comes from the cursor's row count, so filling the list does not resize it.
            ArrayList<Course> courses = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // pt is null only when pt_id and pt_name are both NULL; for pt_id "7" and pt_name
                // NULL the row gets CoursePT("7", null). A NULL times column reaches parseTimes as
                // null.
                courses.add(new Course(cursor.getLong(idIndex), cursor.isNull(startDateIndex) ? null : cursor.getString(startDateIndex), cursor.isNull(endDateIndex) ? null : cursor.getString(endDateIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(descrIndex) ? null : cursor.getString(descrIndex), this.converters.parseTimes(cursor.isNull(timesIndex) ? null : cursor.getString(timesIndex)), (cursor.isNull(ptIdIndex) && cursor.isNull(ptNameIndex)) ? null : new CoursePT(cursor.isNull(ptIdIndex) ? null : cursor.getString(ptIdIndex), cursor.isNull(ptNameIndex) ? null : cursor.getString(ptNameIndex))));
            }
            return courses;
        } finally {
            // The cursor close and query.k() run on both the return path and any exception.
            cursor.close();
            query.k();
        }
    }
}
