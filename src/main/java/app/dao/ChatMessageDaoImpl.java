/*
 * Keeps ChatMessage rows in a SQL table: inserts of a list or of one message, deletes of all rows
 * or of one ptId's rows, and a read of one ptId's messages with the smallest tmst first. Every
 * write calls db in the same order: b, then c, then the work, then m only once the work returns,
 * and i in finally. Both delete statements come from query objects built once in the constructor
 * and are passed to their d method after i.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.b0_2;
import app.dispatch.d0_2;
import androidx.room.util.CursorUtil;
import d1.f_2;
import net.jalvovel.jalvovel.entity.ChatMessage;

public final class ChatMessageDaoImpl implements ChatMessageDao {
  public final b0_2 db;

  public final ChatMessageInsertionAdapter insertionAdapter;

  public final ChatMessageDeleteAllQuery deleteAllQuery;

  public final ChatMessageDeleteByPtIdQuery deleteByPtIdQuery;

  public ChatMessageDaoImpl(b0_2 db) {
    this.db = db;
    this.insertionAdapter = new ChatMessageInsertionAdapter(db);
    this.deleteAllQuery = new ChatMessageDeleteAllQuery(db);
    this.deleteByPtIdQuery = new ChatMessageDeleteByPtIdQuery(db);
  }

  @Override
  public void insertAll(final List<ChatMessage> messages) {
    db.b();
    db.c();
    try {
      // The list goes to f in one call, so if f throws part way through, m is skipped while i
      // still runs.
      insertionAdapter.f(messages);
      db.m();
    } finally {
      db.i();
    }
  }

  @Override
  public void insert(final ChatMessage message) {
    db.b();
    db.c();
    try {
      // The single-message path calls g with one object instead of f with a list, inside the same
      // c, m, i bracket as insertAll.
      insertionAdapter.g(message);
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
  public void deleteByPtId(final String ptId) {
    db.b();
    final f_2 stmt = deleteByPtIdQuery.a();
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
      deleteByPtIdQuery.d(stmt);
    }
  }

  @Override
  public List<ChatMessage> getByPtId(final String ptId) {
    // ASC returns the smallest tmst first (tmst 100 before 200), which is the reverse of the Chat
    // list's order.
    final String _sql = "SELECT * FROM ChatMessage WHERE ptId = ? ORDER BY tmst ASC";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTmst = CursorUtil.getColumnIndexOrThrow(_cursor, "tmst");
      final int _cursorIndexOfPtId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptId");
      final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "isMy");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        final long _tmpId;
        // id and tmst are read as primitive longs with no isNull check, while ptId and msg are
        // null-checked Strings.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpTmst;
        _tmpTmst = _cursor.getLong(_cursorIndexOfTmst);
        final String _tmpPtId;
        if (_cursor.isNull(_cursorIndexOfPtId)) {
          _tmpPtId = null;
        } else {
          _tmpPtId = _cursor.getString(_cursorIndexOfPtId);
        }
        final boolean _tmpIsMy;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMy);
        // Any nonzero isMy value maps to true, and 0 maps to false.
        _tmpIsMy = _tmp != 0;
        final String _tmpMsg;
        if (_cursor.isNull(_cursorIndexOfMsg)) {
          _tmpMsg = null;
        } else {
          _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        }
        _item = new ChatMessage(_tmpId,_tmpTmst,_tmpPtId,_tmpIsMy,_tmpMsg);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor close and k run in finally even when mapping a row throws.
      _cursor.close();
      _statement.k();
    }
  }
}
