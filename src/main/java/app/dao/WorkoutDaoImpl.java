/*
 * Keeps Workout rows in a SQL table: a bulk insert, a read and a delete that match the date column
 * with LIKE, and the removal of every row. Writes call db in the same order as the other stores
 * here: b, then c, then the work, then m only once the work returns, and i in finally. Both delete
 * statements come from query objects built once in the constructor and are passed to their d
 * method after i. The read builds a fresh query per call and maps nine columns by name into
 * Workout objects.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.b0_2;
import app.dispatch.d0_2;
import androidx.room.util.CursorUtil;
import d1.f_2;
import net.jalvovel.jalvovel.entity.Workout;

public final class WorkoutDaoImpl implements WorkoutDao {
  public final b0_2 db;

  public final WorkoutInsertionAdapter insertionAdapter;

  public final WorkoutDeleteAllQuery deleteAllQuery;

  public final WorkoutDeleteByDateQuery deleteByDateQuery;

  public WorkoutDaoImpl(b0_2 db) {
    this.db = db;
    this.insertionAdapter = new WorkoutInsertionAdapter(db);
    this.deleteAllQuery = new WorkoutDeleteAllQuery(db);
    this.deleteByDateQuery = new WorkoutDeleteByDateQuery(db);
  }

  @Override
  public void insertAll(final List<Workout> workouts) {
    db.b();
    db.c();
    try {
      // The whole list goes to f inside one c…i bracket, so if f throws part way through, m is
      // skipped while i still runs.
      insertionAdapter.f(workouts);
      db.m();
    } finally {
      db.i();
    }
  }

  @Override
  public List<Workout> getByDate(final String date) {
    // LIKE treats the argument as a pattern: % matches any run of characters and _ matches any
    // single character. A value ending in % therefore selects every date that starts with the text
    // before it, while a value with no wildcards matches only equal text (ASCII case is ignored by
    // SQLite's default LIKE). Rows are sorted by date, then by time within the same date.
    final String _sql = "SELECT * FROM Workout WHERE date LIKE ? ORDER BY date ASC, time ASC";
    // The second argument equals the query's single ? placeholder.
    final d0_2 _statement = d0_2.a(_sql, 1);
    if (date == null) {
      _statement.y(1);
    } else {
      _statement.r(1, date);
    }
    db.b();
    final Cursor _cursor = db.l(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final List<Workout> _result = new ArrayList<Workout>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Workout _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpEventId;
        // eventId and duration are read as primitives with no isNull check, unlike the String
        // columns.
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpExercise;
        if (_cursor.isNull(_cursorIndexOfExercise)) {
          _tmpExercise = null;
        } else {
          _tmpExercise = _cursor.getString(_cursorIndexOfExercise);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _item = new Workout(_tmpId,_tmpEventId,_tmpType,_tmpDate,_tmpTime,_tmpDuration,_tmpName,_tmpExercise,_tmpComment);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor close and k run in finally even when mapping a row throws.
      _cursor.close();
      _statement.k();
    }
  }

  @Override
  public void deleteAll() {
    db.b();
    final f_2 stmt = deleteAllQuery.a();
    db.c();
    try {
      stmt.u();
      db.m();
    } finally {
      db.i();
      deleteAllQuery.d(stmt);
    }
  }

  @Override
  public void deleteByDate(final String date) {
    db.b();
    final f_2 stmt = deleteByDateQuery.a();
    // The delete uses the same LIKE matching as getByDate, so for the same argument it removes
    // exactly the rows that getByDate would return.
    if (date == null) {
      stmt.y(1);
    } else {
      stmt.r(1, date);
    }
    db.c();
    try {
      stmt.u();
      db.m();
    } finally {
      db.i();
      deleteByDateQuery.d(stmt);
    }
  }
}
