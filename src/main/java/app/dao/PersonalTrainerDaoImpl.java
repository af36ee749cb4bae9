/*
 * Implements PersonalTrainerDao over the PersonalTrainer table, handing row writes to
 * PersonalTrainerInsertAdapter and the wipe to the shared DELETE statement in
 * PersonalTrainerDeleteAllQuery. The constructor builds both helpers once, against the same
 * database object that every method also uses to open transactions and run queries. Writes run
 * inside a transaction that is marked successful only after the statement finishes. Reads map each
 * cursor row into a new PersonalTrainer, turning SQL NULL into Java null and the integer flags
 * written by the adapter back into Boolean values.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.RoomDatabase;
import app.dispatch.RoomSQLiteQuery;
import dbutil.CursorUtil;
import sqlite.SupportSQLiteStatement;
import net.jalvovel.jalvovel.entity.PersonalTrainer;

public final class PersonalTrainerDaoImpl implements PersonalTrainerDao {
   public final RoomDatabase __db;
   /**
    * The bind order in this adapter decides which column each PersonalTrainer property goes to,
    * and getAll reads the same columns back by name, so a column renamed in one place must be
    * renamed in the other.
    */
   public final PersonalTrainerInsertAdapter __insertionAdapterOfPersonalTrainer;
   public final PersonalTrainerDeleteAllQuery __preparedStmtOfDeleteAll;

   public PersonalTrainerDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfPersonalTrainer = new PersonalTrainerInsertAdapter(__db);
      this.__preparedStmtOfDeleteAll = new PersonalTrainerDeleteAllQuery(__db);
   }

   /**
    * Writes the whole list inside one transaction; setTransactionSuccessful is reached only if
    * insert returns without throwing, so when any row fails, the finally block ends a transaction
    * that was never marked successful.
    */
   @Override
   public final void insertAll(List<PersonalTrainer> ptList) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfPersonalTrainer.insert(ptList);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Removes every PersonalTrainer row. The shared statement is acquired before the transaction
    * starts and released only after endTransaction in the finally block, so it goes back to its
    * owner even when the delete throws.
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
    * Reads every stored trainer in whatever order SQLite returns them, since the query has no
    * ORDER BY; an empty table yields an empty list, not null.
    */
   @Override
   public final List<PersonalTrainer> getAll() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PersonalTrainer", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = this.__db.query(_statement);

      try {
         // Column positions are looked up by name once, before the loop, so each row is read by
         // index; a missing column throws here before any row is read.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
         int _cursorIndexOfCategsText = CursorUtil.getColumnIndexOrThrow(_cursor, "categsText");
         int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
         int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
         int _cursorIndexOfHasOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "hasOnline");
         int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
         int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
         int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
         int _cursorIndexOfHasDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDescr");
         int _cursorIndexOfHasSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSocial");
         int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
         int _cursorIndexOfTrainingsCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingsCnt");
         int _cursorIndexOfLastVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisit");
         // Sized to the row count so the list does not grow while it is filled.
         List<PersonalTrainer> _result = new ArrayList<>(_cursor.getCount());

         // The loops exit only through the return below, and the finally block still runs after
         // that return, closing the cursor and releasing the query.
         while(true) {
            while(true) {
               if (!_cursor.moveToNext()) {
                  return _result;
               }

               String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
               String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
               String _tmpPic = _cursor.isNull(_cursorIndexOfPic) ? null : _cursor.getString(_cursorIndexOfPic);
               String _tmpCategsText = _cursor.isNull(_cursorIndexOfCategsText) ? null : _cursor.getString(_cursorIndexOfCategsText);
               String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
               String _tmpStreet = _cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet);
               // Nullable booleans are stored as nullable integers
               Integer _tmpFlag = _cursor.isNull(_cursorIndexOfHasOnline) ? null : _cursor.getInt(_cursorIndexOfHasOnline);
               Boolean _tmpHasOnline;
               if (_tmpFlag == null) {
                  _tmpHasOnline = null;
               } else {
                  boolean online;
                  // Any nonzero value reads as true, so a stored 1 or 2 gives true and 0 gives
                  // false, while NULL stays null instead of defaulting to false.
                  if (_tmpFlag != 0) {
                     online = true;
                  } else {
                     online = false;
                  }

                  _tmpHasOnline = online;
               }

               Double _tmpLat = _cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getDouble(_cursorIndexOfLat);
               Double _tmpLon = _cursor.isNull(_cursorIndexOfLon) ? null : _cursor.getDouble(_cursorIndexOfLon);
               String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
               // _tmpFlag is shared by the three flag columns and is reassigned before each use,
               // so a value from the previous column never carries into the next.
               _tmpFlag = _cursor.isNull(_cursorIndexOfHasDescr) ? null : _cursor.getInt(_cursorIndexOfHasDescr);
               Boolean _tmpHasDescr;
               if (_tmpFlag == null) {
                  _tmpHasDescr = null;
               } else {
                  boolean described;
                  if (_tmpFlag != 0) {
                     described = true;
                  } else {
                     described = false;
                  }

                  _tmpHasDescr = described;
               }

               _tmpFlag = _cursor.isNull(_cursorIndexOfHasSocial) ? null : _cursor.getInt(_cursorIndexOfHasSocial);
               Boolean _tmpHasSocial;
               if (_tmpFlag == null) {
                  _tmpHasSocial = null;
               } else {
                  boolean social;
                  if (_tmpFlag != 0) {
                     social = true;
                  } else {
                     social = false;
                  }

                  _tmpHasSocial = social;
               }

               String _tmpTimezone = _cursor.isNull(_cursorIndexOfTimezone) ? null : _cursor.getString(_cursorIndexOfTimezone);
               // Integer columns keep NULL as null instead of reading it as 0.
               Integer _tmpTrainingsCnt = _cursor.isNull(_cursorIndexOfTrainingsCnt) ? null : _cursor.getInt(_cursorIndexOfTrainingsCnt);
               Integer _tmpLastVisit = _cursor.isNull(_cursorIndexOfLastVisit) ? null : _cursor.getInt(_cursorIndexOfLastVisit);
               // Argument order must match the PersonalTrainer constructor; every column was read
               // with its null check first, so no value here is a default put in place of NULL.
               PersonalTrainer _item = new PersonalTrainer(_tmpId, _tmpName, _tmpPic, _tmpCategsText, _tmpAddress, _tmpStreet, _tmpHasOnline, _tmpLat, _tmpLon, _tmpPhone, _tmpHasDescr, _tmpHasSocial, _tmpTimezone, _tmpTrainingsCnt, _tmpLastVisit);
               _result.add(_item);
            }
         }
      } finally {
         _cursor.close();
         _statement.release();
      }
   }
}
