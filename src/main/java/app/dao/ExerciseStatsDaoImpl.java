/*
 * Saves and lists ExerciseStats entries, each a type and period pair with a count and a duration.
 * Nested subclasses give the replacing INSERT with its positional binding and the DELETE for the
 * whole table. insertAll and deleteAll wrap these in the c, m, i try/finally sequence, and getAll
 * reads every row back without ordering.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.jalvovel.entity.ExerciseStats;

public final class ExerciseStatsDaoImpl implements ExerciseStatsDao {
    public final a1.b0_2 database;
    public final ExerciseStatsInsertionAdapter insertionAdapter;
    public final ExerciseStatsDeleteAllStatement deleteStatement;

    public static final class ExerciseStatsDeleteAllStatement extends a1.f0_2 {
        public ExerciseStatsDeleteAllStatement(a1.b0_2 database) {
            super(database);
        }

        @Override
        public String c() {
            return "DELETE FROM ExerciseStats";
        }
    }

    public static final class ExerciseStatsInsertionAdapter extends a1.j_2 {
        public ExerciseStatsInsertionAdapter(a1.b0_2 database) {
            super(database);
        }

        @Override
        public String c() {
            // There is no id column; under OR REPLACE, an insert that breaks a uniqueness
            // constraint of the table replaces the conflicting stored row.
            return "INSERT OR REPLACE INTO `ExerciseStats` (`type`,`period`,`cnt`,`duration`) VALUES (?,?,?,?)";
        }

        @Override
        public void e(d1.f_2 statement, Object entity) {
            ExerciseStats exerciseStats = (ExerciseStats) entity;
            // type and period are nullable Strings; cnt and duration are primitives bound with Q
            // without a null check.
            if (exerciseStats.getType() == null) {
                statement.y(1);
            } else {
                statement.r(1, exerciseStats.getType());
            }
            if (exerciseStats.getPeriod() == null) {
                statement.y(2);
            } else {
                statement.r(2, exerciseStats.getPeriod());
            }
            statement.Q(3, exerciseStats.getCnt());
            statement.Q(4, exerciseStats.getDuration());
        }
    }

    public ExerciseStatsDaoImpl(a1.b0_2 database) {
        this.database = database;
        this.insertionAdapter = new ExerciseStatsInsertionAdapter(database);
        this.deleteStatement = new ExerciseStatsDeleteAllStatement(database);
    }

    @Override // app.dao.ExerciseStatsDao
    public void deleteAll() {
        // The statement is passed to d() in the finally block even if u() throws, and m() runs
        // only after u() completes.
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

    @Override // app.dao.ExerciseStatsDao
    public void insertAll(List<ExerciseStats> list) {
        this.database.b();
        this.database.c();
        try {
            // If f throws on any element, m() is skipped and only i() runs.
            this.insertionAdapter.f(list);
            this.database.m();
        } finally {
            this.database.i();
        }
    }

    @Override // app.dao.ExerciseStatsDao
    public List<ExerciseStats> getAll() {
        String period;
        // Without ORDER BY, the row order is whatever SQLite returns; callers that need an order
        // must sort.
        a1.d0_2 query = a1.d0_2.a("SELECT * FROM ExerciseStats", 0);
        this.database.b();
        Cursor cursor = this.database.l(query);
        try {
            int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int periodIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "period");
            int cntIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cnt");
            int durationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            // Sized from the row count so filling does not resize the list.
            ArrayList<ExerciseStats> stats = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                // A NULL period stays null instead of being read as text.
                if (cursor.isNull(periodIndex)) {
                    period = null;
                } else {
                    period = cursor.getString(periodIndex);
                }
                // cnt and duration are read with getInt, so they come back as int values.
                stats.add(new ExerciseStats(type, period, cursor.getInt(cntIndex), cursor.getInt(durationIndex)));
            }
            return stats;
        } finally {
            // Runs on both normal return and exception.
            cursor.close();
            query.k();
        }
    }
}
