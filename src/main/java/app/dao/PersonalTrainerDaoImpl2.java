/*
 * Stores single PersonalTrainerInfo records in a SQL table: an insert of one record, a delete
 * matched on the id column, and a lookup that maps at most one row back into an object. Writes
 * call db in the same order as the other stores here: b, then c, then the work, then m only once
 * the work returns, and i in finally. The delete statement comes from a query object built in the
 * constructor and is passed to its d method after i. The lookup builds a fresh query per call and
 * maps 23 columns by name.
 */
package app.dao;

import android.database.Cursor;

import app.dispatch.b0_2;
import app.dispatch.d0_2;
import androidx.room.util.CursorUtil;
import d1.f_2;
import net.jalvovel.jalvovel.entity.PersonalTrainerInfo;

public final class PersonalTrainerDaoImpl2 implements PersonalTrainerDao2 {
  public final b0_2 db;

  public final PersonalTrainerInsertionAdapter insertionAdapter;

  public final PersonalTrainerDeleteQuery deleteQuery;

  /**
   * Both helpers are built once on the same db and reused for every call on this object.
   */
  public PersonalTrainerDaoImpl2(b0_2 db) {
    this.db = db;
    this.insertionAdapter = new PersonalTrainerInsertionAdapter(db);
    this.deleteQuery = new PersonalTrainerDeleteQuery(db);
  }

  @Override
  public void insert(final PersonalTrainerInfo trainer) {
    db.b();
    db.c();
    try {
      // The adapter's SQL is INSERT OR REPLACE, so a record that conflicts with an existing row on
      // a unique key replaces that row.
      insertionAdapter.g(trainer);
      db.m();
    } finally {
      db.i();
    }
  }

  @Override
  public void deleteById(final String ptId) {
    db.b();
    final f_2 stmt = deleteQuery.a();
    // A null ptId goes to y(1), and any other value goes to r(1, ptId).
    if (ptId == null) {
      stmt.y(1);
    } else {
      stmt.r(1, ptId);
    }
    db.c();
    try {
      stmt.u();
      db.m();
    } finally {
      db.i();
      deleteQuery.d(stmt);
    }
  }

  @Override
  public PersonalTrainerInfo getById(final String ptId) {
    // The parameter is named ptId here, but it is compared against the id column.
    final String _sql = "SELECT * FROM PersonalTrainerInfo WHERE id=?";
    // The second argument equals the query's single ? placeholder.
    final d0_2 _statement = d0_2.a(_sql, 1);
    if (ptId == null) {
      _statement.y(1);
    } else {
      _statement.r(1, ptId);
    }
    db.b();
    final Cursor _cursor = db.l(_statement);
    try {
      // All 23 indexes are resolved by name before any row is read, so a missing column throws
      // before mapping starts.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
      final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
      final int _cursorIndexOfCategsText = CursorUtil.getColumnIndexOrThrow(_cursor, "categsText");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfHasOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "hasOnline");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "program");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
      final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
      final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfTiktok = CursorUtil.getColumnIndexOrThrow(_cursor, "tiktok");
      final int _cursorIndexOfRegisteredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredAt");
      final PersonalTrainerInfo _result;
      // Only the first row is mapped; any further rows with the same id are ignored, and an empty
      // result falls to the else branch.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTimezone;
        if (_cursor.isNull(_cursorIndexOfTimezone)) {
          _tmpTimezone = null;
        } else {
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        }
        final String _tmpPic;
        if (_cursor.isNull(_cursorIndexOfPic)) {
          _tmpPic = null;
        } else {
          _tmpPic = _cursor.getString(_cursorIndexOfPic);
        }
        final String _tmpPhotos;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmpPhotos = null;
        } else {
          _tmpPhotos = _cursor.getString(_cursorIndexOfPhotos);
        }
        final String _tmpCategsText;
        if (_cursor.isNull(_cursorIndexOfCategsText)) {
          _tmpCategsText = null;
        } else {
          _tmpCategsText = _cursor.getString(_cursorIndexOfCategsText);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        // hasOnline has three states: NULL gives null, 0 gives false, and any nonzero value such
        // as 1 gives true. The boxed Integer keeps NULL from becoming 0.
        final Boolean _tmpHasOnline;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHasOnline)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHasOnline);
        }
        _tmpHasOnline = _tmp == null ? null : _tmp != 0;
        // lat and lon are read into boxed Doubles, so a NULL column stays null instead of becoming
        // 0.0.
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        final Double _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        }
        final String _tmpDescr;
        if (_cursor.isNull(_cursorIndexOfDescr)) {
          _tmpDescr = null;
        } else {
          _tmpDescr = _cursor.getString(_cursorIndexOfDescr);
        }
        final String _tmpProgram;
        if (_cursor.isNull(_cursorIndexOfProgram)) {
          _tmpProgram = null;
        } else {
          _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
        }
        // age is a boxed Integer for the same reason: a NULL age is kept as null rather than read
        // as 0.
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        // weight and height are read as Strings rather than numbers, which matches how the insert
        // adapter binds them with r.
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        final String _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        }
        final String _tmpFacebook;
        if (_cursor.isNull(_cursorIndexOfFacebook)) {
          _tmpFacebook = null;
        } else {
          _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
        }
        final String _tmpInstagram;
        if (_cursor.isNull(_cursorIndexOfInstagram)) {
          _tmpInstagram = null;
        } else {
          _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
        }
        final String _tmpYoutube;
        if (_cursor.isNull(_cursorIndexOfYoutube)) {
          _tmpYoutube = null;
        } else {
          _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
        }
        final String _tmpWebsite;
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _tmpWebsite = null;
        } else {
          _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        }
        final String _tmpTiktok;
        if (_cursor.isNull(_cursorIndexOfTiktok)) {
          _tmpTiktok = null;
        } else {
          _tmpTiktok = _cursor.getString(_cursorIndexOfTiktok);
        }
        final long _tmpRegisteredAt;
        // registeredAt is the only column read as a primitive without an isNull check.
        _tmpRegisteredAt = _cursor.getLong(_cursorIndexOfRegisteredAt);
        // The 24th constructor argument is always passed as null; no column feeds it, so its value
        // is not restored from the table.
        _result = new PersonalTrainerInfo(_tmpId,_tmpName,_tmpTimezone,_tmpPic,_tmpPhotos,_tmpCategsText,_tmpPhone,_tmpAddress,_tmpStreet,_tmpHasOnline,_tmpLat,_tmpLon,_tmpDescr,_tmpProgram,_tmpAge,_tmpWeight,_tmpHeight,_tmpFacebook,_tmpInstagram,_tmpYoutube,_tmpWebsite,_tmpTiktok,_tmpRegisteredAt,null);
      } else {
        // With no matching row the method returns null, so callers must check the result before
        // using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor close and k run in finally, whether the mapping succeeds or throws.
      _cursor.close();
      _statement.k();
    }
  }
}
