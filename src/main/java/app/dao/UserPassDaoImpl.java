/*
 * Implements UserPassDao over the UserPass table with a batch insert, a full delete and a read
 * sorted by end date. The insert adapter is an anonymous class built in the constructor. It
 * flattens the uses list into one string and the optional trainer into the pt_id and pt_name
 * columns. getAll reverses both steps: it passes the stored uses text to the shared
 * StringListConverter and rebuilds UserPassPT. Every method works through the one database object
 * given to the constructor.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import api.internal.StringListConverter;
import androidx.room.EntityInsertionAdapter;
import app.dispatch.RoomDatabase;
import app.dispatch.RoomSQLiteQuery;
import dbutil.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import net.jalvovel.jalvovel.entity.UserPass;
import net.jalvovel.jalvovel.entity.UserPassPT;
import collections.CollectionsKt;

public final class UserPassDaoImpl implements UserPassDao {
   /**
    * One converter instance serves every read; only getAll uses it, to turn the stored uses text,
    * or null, back into a list.
    */
   public final StringListConverter converter = new StringListConverter();
   public final RoomDatabase __db;
   public final EntityInsertionAdapter __insertionAdapterOfUserPass;
   public final UserPassDeleteAllQuery __preparedStmtOfDeleteAll;

   public UserPassDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      // Binds eight parameters in the column order of its INSERT OR REPLACE, so a pass that
      // conflicts with a stored row on a unique key replaces that row.
      this.__insertionAdapterOfUserPass = new EntityInsertionAdapter(__db) {
         @Override
         public final String createQuery() {
            return "INSERT OR REPLACE INTO `UserPass` (`id`,`startDate`,`endDate`,`capacity`,`used`,`uses`,`pt_id`,`pt_name`) VALUES (?,?,?,?,?,?,?,?)";
         }

         @Override
         public final void bind(SupportSQLiteStatement stmt, Object entity) {
            UserPass value = (UserPass) entity;
            // id, capacity and used are written as plain numbers and never as NULL.
            stmt.bindLong(1, (long)value.getId());
            if (value.getStartDate() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getStartDate());
            }

            if (value.getEndDate() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getEndDate());
            }

            stmt.bindLong(4, (long)value.getCapacity());
            stmt.bindLong(5, (long)value.getUsed());
            List<String> uses = value.getUses();
            // The uses list is stored as one comma-separated string
            stmt.bindString(6, CollectionsKt.joinToString(uses, ",", null, null, null, 62));
            // A missing trainer writes NULL to both pt columns. A trainer whose id and name are
            // both null also writes two NULLs, so getAll returns it as a null pt.
            UserPassPT _tmpPt = value.getPt();
            if (_tmpPt != null) {
               if (_tmpPt.getId() == null) {
                  stmt.bindNull(7);
               } else {
                  stmt.bindString(7, _tmpPt.getId());
               }

               if (_tmpPt.getName() == null) {
                  stmt.bindNull(8);
               } else {
                  stmt.bindString(8, _tmpPt.getName());
               }
            } else {
               stmt.bindNull(7);
               stmt.bindNull(8);
            }

         }
      };
      this.__preparedStmtOfDeleteAll = new UserPassDeleteAllQuery(__db);
   }

   /**
    * The success mark is set only after every pass is written, so an exception in bind or insert
    * skips it before endTransaction runs.
    */
   @Override
   public final void insert(List<UserPass> passList) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfUserPass.insert(passList);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Removes every UserPass row; the shared statement is released in finally after endTransaction,
    * whether or not the delete throws.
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
    * Returns every pass with the latest endDate first, compared as stored text; SQLite sorts NULL
    * as the smallest value, so passes with no end date come last. The loops leave only through the
    * return, and the finally block still closes the cursor and releases the query after it.
    */
   @Override
   public final List<UserPass> getAll() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserPass ORDER by endDate DESC ", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = this.__db.query(_statement);

      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
         int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
         int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
         int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
         int _cursorIndexOfUses = CursorUtil.getColumnIndexOrThrow(_cursor, "uses");
         int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pt_id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pt_name");
         List<UserPass> _result = new ArrayList<>(_cursor.getCount());

         while(true) {
            UserPassPT _tmpPt;
            while(true) {
               if (!_cursor.moveToNext()) {
                  return _result;
               }

               int _tmpId = _cursor.getInt(_cursorIndexOfId);
               String _tmpStartDate = _cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate);
               String _tmpEndDate = _cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate);
               int _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
               int _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
               String _tmpUsesString = _cursor.isNull(_cursorIndexOfUses) ? null : _cursor.getString(_cursorIndexOfUses);
               // The uses text goes to the converter even when the column is NULL, so the
               // converter, not this method, decides what a null becomes.
               List<String> _tmpUses = this.converter.toStringList(_tmpUsesString);
               // pt is null only when both columns are NULL; if either one is set, a UserPassPT is
               // built and the other part may be null.
               if (_cursor.isNull(_cursorIndexOfId1) && _cursor.isNull(_cursorIndexOfName)) {
                  _tmpPt = null;
               } else {
                  String _tmpPtId = _cursor.isNull(_cursorIndexOfId1) ? null : _cursor.getString(_cursorIndexOfId1);
                  String _tmpPtName = null;
                  if (!_cursor.isNull(_cursorIndexOfName)) {
                     _tmpPtName = _cursor.getString(_cursorIndexOfName);
                  }

                  _tmpPt = new UserPassPT(_tmpPtId, _tmpPtName);
               }

               UserPass _item = new UserPass(_tmpId, _tmpStartDate, _tmpEndDate, _tmpCapacity, _tmpUsed, _tmpUses, _tmpPt);
               _result.add(_item);
            }
         }
      } finally {
         _cursor.close();
         _statement.release();
      }
   }
}
