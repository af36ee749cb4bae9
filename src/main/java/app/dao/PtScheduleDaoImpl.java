/*
 * Implements PTScheduleDao over the PTSchedule table with a batch insert, a delete limited to one
 * trainer id and a date-range read for one trainer. Writes go through PtScheduleInsertAdapter and
 * PtScheduleDeleteByPtQuery, which the constructor builds once on the shared database object.
 * deleteForPt and insert each commit in their own transaction, and neither opens one that spans
 * both. The read rebuilds every PTSchedule, including the optional embedded ScheduleEnrol stored
 * in the enrol_id and enrol_type columns.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.RoomDatabase;
import app.dispatch.RoomSQLiteQuery;
import dbutil.CursorUtil;
import sqlite.SupportSQLiteStatement;
import net.jalvovel.jalvovel.entity.PTSchedule;
import net.jalvovel.jalvovel.entity.ScheduleEnrol;

public final class PtScheduleDaoImpl implements PTScheduleDao {
   public final RoomDatabase __db;
   public final PtScheduleInsertAdapter __insertionAdapterOfPTSchedule;
   public final PtScheduleDeleteByPtQuery __preparedStmtOfDeleteForPt;

   public PtScheduleDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfPTSchedule = new PtScheduleInsertAdapter(__db);
      this.__preparedStmtOfDeleteForPt = new PtScheduleDeleteByPtQuery(__db);
   }

   /**
    * Inserts the batch in one transaction; the success mark comes only after insert returns, so a
    * throw from any row skips it before endTransaction runs.
    */
   @Override
   public final void insert(List<PTSchedule> schedules) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfPTSchedule.insert(schedules);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Deletes only the rows whose ptId equals the argument. A null ptId is bound as NULL, and
    * because ptId=NULL is never true in SQL, it deletes nothing rather than deleting the rows
    * whose ptId is null.
    */
   @Override
   public final void deleteForPt(String ptId) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteForPt.acquire();
      if (ptId == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, ptId);
      }

      // The id is bound before the transaction starts, and the statement is released in finally
      // after endTransaction, even if the delete throws.
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteForPt.release(_stmt);
      }

   }

   /**
    * Returns one trainer's sessions whose date lies between dateFrom and dateTo, both bounds
    * inclusive, sorted by date and then by time. Dates and times are compared as stored text, so
    * the range and the order follow string comparison. A null argument is bound as NULL, which
    * makes its condition never true, so the result is an empty list.
    */
   @Override
   public final List<PTSchedule> getSchedules(String ptId, String dateFrom, String dateTo) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PTSchedule WHERE ptId=? AND date>=? AND date<=? ORDER BY date ASC, time ASC", 3);
      if (ptId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, ptId);
      }

      if (dateFrom == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, dateFrom);
      }

      if (dateTo == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, dateTo);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = this.__db.query(_statement);

      List<PTSchedule> schedules;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
         int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
         int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
         int _cursorIndexOfIsForKids = CursorUtil.getColumnIndexOrThrow(_cursor, "isForKids");
         int _cursorIndexOfSpots = CursorUtil.getColumnIndexOrThrow(_cursor, "spots");
         int _cursorIndexOfWaitlist = CursorUtil.getColumnIndexOrThrow(_cursor, "waitlist");
         int _cursorIndexOfIsUnlimited = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlimited");
         int _cursorIndexOfPtId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptId");
         int _cursorIndexOfCancelBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelBefore");
         int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "enrol_id");
         int _cursorIndexOfType1 = CursorUtil.getColumnIndexOrThrow(_cursor, "enrol_type");
         List<PTSchedule> _result = new ArrayList<>(_cursor.getCount());

         // The outer loop runs exactly once: the inner loop drains the cursor and the break
         // leaves, so schedules is assigned before the finally block closes the cursor.
         while(true) {
            ScheduleEnrol _tmpMyEnrol;
            while(_cursor.moveToNext()) {
               // id, duration, spots, waitlist and the three boolean columns are read as
               // primitives, with no NULL check.
               long _tmpId = _cursor.getLong(_cursorIndexOfId);
               String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
               String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
               String _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
               String _tmpTime = _cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime);
               int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
               // A stored nonzero value reads as true, and 0 reads as false.
               boolean _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline) != 0;
               boolean _tmpIsForKids = _cursor.getInt(_cursorIndexOfIsForKids) != 0;
               int _tmpSpots = _cursor.getInt(_cursorIndexOfSpots);
               int _tmpWaitlist = _cursor.getInt(_cursorIndexOfWaitlist);
               boolean _tmpIsUnlimited = _cursor.getInt(_cursorIndexOfIsUnlimited) != 0;
               String _tmpPtId = _cursor.isNull(_cursorIndexOfPtId) ? null : _cursor.getString(_cursorIndexOfPtId);
               Integer _tmpCancelBefore = _cursor.isNull(_cursorIndexOfCancelBefore) ? null : _cursor.getInt(_cursorIndexOfCancelBefore);
               // The embedded enrolment is null only when both of its columns are null
               if (!_cursor.isNull(_cursorIndexOfId1) || !_cursor.isNull(_cursorIndexOfType1)) {
                  // Reached when either enrol column is set; enrol_type may still be null here,
                  // which gives an enrolment with only an id.
                  long _tmpId1 = _cursor.getLong(_cursorIndexOfId1);
                  String _tmpType1 = null;
                  if (!_cursor.isNull(_cursorIndexOfType1)) {
                     _tmpType1 = _cursor.getString(_cursorIndexOfType1);
                  }

                  _tmpMyEnrol = new ScheduleEnrol(_tmpId1, _tmpType1);
               } else {
                  _tmpMyEnrol = null;
               }

               PTSchedule _item = new PTSchedule(_tmpId, _tmpName, _tmpType, _tmpDate, _tmpTime, _tmpDuration, _tmpIsOnline, _tmpIsForKids, _tmpSpots, _tmpWaitlist, _tmpIsUnlimited, _tmpPtId, _tmpCancelBefore, _tmpMyEnrol);
               _result.add(_item);
            }

            schedules = _result;
            break;
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return schedules;
   }
}
