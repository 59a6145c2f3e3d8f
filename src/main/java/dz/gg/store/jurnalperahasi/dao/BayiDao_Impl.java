/*
 * Stores, removes and lists Bayi rows in baby_table through the RoomDatabase passed to the
 * constructor. The constructor builds an insertion adapter and a shared DELETE statement, and the
 * write methods reuse both. Each write runs in its own transaction, which commits only if the
 * statement completes. getAllBayi returns LiveData whose callable re-runs the SELECT whenever the
 * invalidation tracker reports a change to baby_table, and turns each cursor row back into a Bayi.
 */
package dz.gg.store.jurnalperahasi.dao;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dz.gg.store.jurnalperahasi.model.Bayi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BayiDao_Impl implements BayiDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Bayi> __insertionAdapterOfBayi;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public BayiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBayi = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in babyId when the object's id is 0; any other id, say 7, is
        // inserted as 7, and the ABORT clause fails the insert if that breaks a table constraint.
        return "INSERT OR ABORT INTO `baby_table` (`babyId`,`name`,`birthday`,`gender`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object obj) {
        final Bayi value = (Bayi) obj;
        stmt.bindLong(1, value.babyId);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.birthday);
        final int _tmp;
        // Gender is stored as 1 for true and 0 for false; getAllBayi reads any nonzero value back
        // as true.
        _tmp = value.gender ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM baby_table WHERE babyId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Bayi bayi) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBayi.insert(bayi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released only after the transaction ends, so later calls can reuse
    // the same compiled DELETE; an id with no matching row deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Bayi>> getAllBayi() {
    final String _sql = "SELECT * from baby_table ORDER BY babyId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag keeps the query outside a transaction; the callable runs again each time
    // baby_table is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"baby_table"}, false, new Callable<List<Bayi>>() {
      @Override
      public List<Bayi> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so a table missing any of these four columns throws here
          // instead of reading the wrong index.
          final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final List<Bayi> _result = new ArrayList<Bayi>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bayi _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpBirthday;
            _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            final boolean _tmpGender;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfGender);
            _tmpGender = _tmp != 0;
            // The constructor takes no id, so babyId is set on the built object; rows arrive in
            // descending babyId order, e.g. 9, 4, 1.
            _item = new Bayi(_tmpName,_tmpBirthday,_tmpGender);
            final int _tmpBabyId;
            _tmpBabyId = _cursor.getInt(_cursorIndexOfBabyId);
            _item.babyId = _tmpBabyId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released once the callable is no longer referenced.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
