/*
 * Stores and reads Chat rows in a SQL table through the db object: a whole-list insert, a delete
 * of every row, setting isRead = 1 on one ptId's chats, and a full read with the largest tmst
 * first. Every write calls db in the same order: b, then c, then the statement work, then m only
 * once that work returns, and i in a finally block. The delete and update statements come from
 * query objects built once in the constructor, and each is passed to its object's d method after
 * i. The read builds a fresh query object per call and maps cursor columns by name into Chat
 * instances.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.b0_2;
import app.dispatch.d0_2;
import androidx.room.util.CursorUtil;
import d1.f_2;
import net.jalvovel.jalvovel.entity.Chat;

public final class ChatDaoImpl implements ChatDao {
  public final b0_2 db;

  public final ChatInsertionAdapter insertionAdapter;

  public final ChatDeleteAllQuery deleteAllQuery;

  public final app.dispatch.f0_2 markReadQuery;

  public ChatDaoImpl(b0_2 db) {
    this.db = db;
    this.insertionAdapter = new ChatInsertionAdapter(db);
    this.deleteAllQuery = new ChatDeleteAllQuery(db);
    // Unlike the other query objects, this one is an anonymous f0_2 whose c() supplies an UPDATE
    // that sets isRead to 1 on every Chat row whose ptId equals the bound value and leaves all
    // other rows as they are.
    this.markReadQuery = new app.dispatch.f0_2(db) {
      @Override
      public String c() {
        return "UPDATE Chat SET isRead = 1 WHERE ptId = ?";
      }
    };
  }

  @Override
  public void insertAll(final List<Chat> rooms) {
    // The whole list goes to f in one call inside a single c…i bracket, so if f throws part way
    // through the list, m is skipped while i still runs.
    db.b();
    db.c();
    try {
      insertionAdapter.f(rooms);
      db.m();
    } finally {
      db.i();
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
  public void markAllAsRead(final String ptId) {
    db.b();
    final f_2 stmt = markReadQuery.a();
    // A null ptId goes to y(1) instead of r(1, ptId); every nullable String bound in these stores
    // uses this same null split.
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
      markReadQuery.d(stmt);
    }
  }

  @Override
  public List<Chat> getAll() {
    // DESC puts the largest tmst first: rows with tmst 200 and 100 come back as 200, then 100.
    final String _sql = "SELECT * FROM Chat ORDER BY tmst DESC";
    // The second argument equals the number of ? placeholders in the SQL, which is 0 here.
    final d0_2 _statement = d0_2.a(_sql, 0);
    db.b();
    final Cursor _cursor = db.l(_statement);
    try {
      // Each index is resolved by column name once, before the loop, and getColumnIndexOrThrow
      // throws if a column is missing, so the table's physical column order does not matter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTmst = CursorUtil.getColumnIndexOrThrow(_cursor, "tmst");
      final int _cursorIndexOfPtId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Chat _item;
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
        final long _tmpTmst;
        // tmst and isRead are read as primitives with no isNull check, unlike the String columns
        // around them.
        _tmpTmst = _cursor.getLong(_cursorIndexOfTmst);
        final String _tmpPtId;
        if (_cursor.isNull(_cursorIndexOfPtId)) {
          _tmpPtId = null;
        } else {
          _tmpPtId = _cursor.getString(_cursorIndexOfPtId);
        }
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        // Any nonzero stored value maps to true (1 or 2 both give true), and only 0 gives false.
        _tmpIsRead = _tmp != 0;
        final String _tmpMsg;
        if (_cursor.isNull(_cursorIndexOfMsg)) {
          _tmpMsg = null;
        } else {
          _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        }
        _item = new Chat(_tmpId,_tmpName,_tmpTmst,_tmpPtId,_tmpIsRead,_tmpMsg);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor close and k sit in finally, so they run even when mapping a row throws.
      _cursor.close();
      _statement.k();
    }
  }
}
