/*
 * Implements VisitHistoryDao over the VisitHistory table, writing through
 * VisitHistoryInsertAdapter and clearing through VisitHistoryDeleteAllQuery, which the constructor
 * creates once. Each write runs in its own transaction on the shared database object. The read
 * maps every row back into a VisitHistory and keeps SQL NULL as null.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.RoomDatabase;
import app.dispatch.RoomSQLiteQuery;
import dbutil.CursorUtil;
import sqlite.SupportSQLiteStatement;
import net.jalvovel.jalvovel.entity.VisitHistory;

public final class VisitHistoryDaoImpl implements VisitHistoryDao {
   public final RoomDatabase __db;
   public final VisitHistoryInsertAdapter __insertionAdapterOfVisitHistory;
   public final VisitHistoryDeleteAllQuery __preparedStmtOfDeleteAll;

   public VisitHistoryDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfVisitHistory = new VisitHistoryInsertAdapter(__db);
      this.__preparedStmtOfDeleteAll = new VisitHistoryDeleteAllQuery(__db);
   }

   /**
    * Writes the list in one transaction; if any row throws, setTransactionSuccessful is skipped
    * before endTransaction runs in finally.
    */
   @Override
   public final void insertAll(List<VisitHistory> list) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfVisitHistory.insert(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Clears the table. The shared statement is acquired first and released after endTransaction in
    * finally, even when the delete throws.
    */
   @Override
   public final void deleteAll() {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteAll.release(_stmt);
      }

   }

   /**
    * Returns all visits with the newest date first and, within one date, the earliest time first,
    * both compared as stored text. An empty table gives an empty list.
    */
   @Override
   public final List<VisitHistory> getAll() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM VisitHistory ORDER BY date DESC, time ASC", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = this.__db.query(_statement);

      try {
         // Column indexes are resolved by name once, before iterating; a missing column throws
         // before any row is read.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
         int _cursorIndexOfClub = CursorUtil.getColumnIndexOrThrow(_cursor, "club");
         int _cursorIndexOfPassId = CursorUtil.getColumnIndexOrThrow(_cursor, "passId");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         List<VisitHistory> _result = new ArrayList<>(_cursor.getCount());

         // The loops leave only through the return, and the finally block then closes the cursor
         // and releases the query.
         while(true) {
            while(true) {
               if (!_cursor.moveToNext()) {
                  return _result;
               }

               String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
               String _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
               String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
               String _tmpTime = _cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime);
               String _tmpClub = _cursor.isNull(_cursorIndexOfClub) ? null : _cursor.getString(_cursorIndexOfClub);
               // passId is the only numeric column, and it keeps NULL as null rather than reading
               // it as 0.
               Integer _tmpPassId = _cursor.isNull(_cursorIndexOfPassId) ? null : _cursor.getInt(_cursorIndexOfPassId);
               String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
               VisitHistory _item = new VisitHistory(_tmpId, _tmpDate, _tmpName, _tmpTime, _tmpClub, _tmpPassId, _tmpType);
               _result.add(_item);
            }
         }
      } finally {
         _cursor.close();
         _statement.release();
      }
   }
}
