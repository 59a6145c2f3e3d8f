/*
 * Persists SesiPerah records in sesi_perah_table: inserts, whole-row updates, deletes by session
 * id, by baby id or of every row, and two observable queries. The constructor compiles one
 * insertion adapter, one update adapter and three shared DELETE statements, and the methods reuse
 * them. Each write runs in its own transaction that commits only if its statement completes, and
 * is rolled back otherwise. Both queries return LiveData that re-runs its callable when
 * sesi_perah_table is invalidated. getSesiByBaby hands row mapping to SesiPerahListCallable, which
 * reads this DAO's __db; getAllSesiPerah maps rows inline the same way.
 */
package dz.gg.store.jurnalperahasi.dao;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dz.gg.store.jurnalperahasi.model.SesiPerah;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SesiPerahDao_Impl implements SesiPerahDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SesiPerah> __insertionAdapterOfSesiPerah;

  /**
   * Its handle call rewrites every column of the row whose id matches the given object's id.
   */
  public final EntityDeletionOrUpdateAdapter<SesiPerah> __updateAdapterOfSesiPerah;

  /**
   * Each shared DELETE below is compiled once and lent out through acquire and release, one per
   * delete method.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteSesiPerahByBabyId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public SesiPerahDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSesiPerah = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indexes below; nullif turns an id of 0 into NULL,
        // while any other id is inserted as given and aborts on a constraint conflict.
        return "INSERT OR ABORT INTO `sesi_perah_table` (`id`,`bayiId`,`bayiName`,`bayiBirthday`,`bayiGender`,`timestamp`,`volume`,`durasi`,`breastCode`,`status`,`statusTimestamp`,`tag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object obj) {
        final SesiPerah value = (SesiPerah) obj;
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.bayiId);
        if (value.bayiName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.bayiName);
        }
        stmt.bindLong(4, value.bayiBirthday);
        final int _tmp;
        // bayiGender is stored as 1 or 0 and read back as true for any nonzero value.
        _tmp = value.bayiGender ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.timestamp);
        // Volume is the only floating-point column; every other numeric field is bound as a long.
        stmt.bindDouble(7, value.volume);
        stmt.bindLong(8, value.durasi);
        stmt.bindLong(9, value.breastCode);
        stmt.bindLong(10, value.status);
        stmt.bindLong(11, value.statusTimestamp);
        if (value.tag == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.tag);
        }
      }
    };
    this.__updateAdapterOfSesiPerah = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `sesi_perah_table` SET `id` = ?,`bayiId` = ?,`bayiName` = ?,`bayiBirthday` = ?,`bayiGender` = ?,`timestamp` = ?,`volume` = ?,`durasi` = ?,`breastCode` = ?,`status` = ?,`statusTimestamp` = ?,`tag` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object obj) {
        final SesiPerah value = (SesiPerah) obj;
        // The id is bound twice: index 1 sets it and index 13 selects the row. For a session with
        // id 5, the statement becomes SET id = 5 … WHERE id = 5, so the key stays unchanged.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.bayiId);
        if (value.bayiName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.bayiName);
        }
        stmt.bindLong(4, value.bayiBirthday);
        final int _tmp;
        _tmp = value.bayiGender ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.timestamp);
        stmt.bindDouble(7, value.volume);
        stmt.bindLong(8, value.durasi);
        stmt.bindLong(9, value.breastCode);
        stmt.bindLong(10, value.status);
        stmt.bindLong(11, value.statusTimestamp);
        if (value.tag == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.tag);
        }
        stmt.bindLong(13, value.id);
      }
    };
    this.__preparedStmtOfDeleteSesiPerahByBabyId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on bayiId, the baby reference, not on the session's own id, so one call removes
        // every session of that baby.
        final String _query = "DELETE FROM sesi_perah_table WHERE bayiId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: this empties the whole table.
        final String _query = "DELETE FROM sesi_perah_table";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sesi_perah_table WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(SesiPerah sesiPerah) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSesiPerah.insert(sesiPerah);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SesiPerah sesiPerah) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one object; if no row has its id, nothing changes and no
      // exception is raised.
      __updateAdapterOfSesiPerah.handle(sesiPerah);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSesiPerahByBabyId(int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens and returned to the shared slot only
    // after endTransaction, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSesiPerahByBabyId.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSesiPerahByBabyId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Nothing to bind; the statement removes every session row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(int id) {
    __db.assertNotSuspendingTransaction();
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
  public LiveData<List<SesiPerah>> getSesiByBaby(String name) {
    // Sessions are matched by the stored bayiName text, not by bayiId, and listed from the oldest
    // statusTimestamp to the newest.
    final String _sql = "SELECT * from sesi_perah_table WHERE bayiName = ? ORDER BY statusTimestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name is bound as SQL NULL, and bayiName = NULL is never true in SQL, so the list
    // comes back empty.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    // The callable keeps the bound query and releases it when it is finalized, so the query must
    // not be released here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sesi_perah_table"}, false, new SesiPerahListCallable(this, _statement));
  }

  @Override
  public LiveData<List<SesiPerah>> getAllSesiPerah() {
    // Same columns and mapping as getSesiByBaby, but over every row, with the newest
    // statusTimestamp first.
    final String _sql = "SELECT * from sesi_perah_table ORDER BY statusTimestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"sesi_perah_table"}, false, new Callable<List<SesiPerah>>() {
      @Override
      public List<SesiPerah> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBayiId = CursorUtil.getColumnIndexOrThrow(_cursor, "bayiId");
          final int _cursorIndexOfBayiName = CursorUtil.getColumnIndexOrThrow(_cursor, "bayiName");
          final int _cursorIndexOfBayiBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "bayiBirthday");
          final int _cursorIndexOfBayiGender = CursorUtil.getColumnIndexOrThrow(_cursor, "bayiGender");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfDurasi = CursorUtil.getColumnIndexOrThrow(_cursor, "durasi");
          final int _cursorIndexOfBreastCode = CursorUtil.getColumnIndexOrThrow(_cursor, "breastCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "statusTimestamp");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          // The list is sized to the row count up front; an empty table yields an empty list, not
          // null.
          final List<SesiPerah> _result = new ArrayList<SesiPerah>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SesiPerah _item;
            final int _tmpBayiId;
            _tmpBayiId = _cursor.getInt(_cursorIndexOfBayiId);
            final String _tmpBayiName;
            _tmpBayiName = _cursor.getString(_cursorIndexOfBayiName);
            final long _tmpBayiBirthday;
            _tmpBayiBirthday = _cursor.getLong(_cursorIndexOfBayiBirthday);
            final boolean _tmpBayiGender;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBayiGender);
            _tmpBayiGender = _tmp != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final double _tmpVolume;
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            final long _tmpDurasi;
            _tmpDurasi = _cursor.getLong(_cursorIndexOfDurasi);
            final int _tmpBreastCode;
            _tmpBreastCode = _cursor.getInt(_cursorIndexOfBreastCode);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpStatusTimestamp;
            _tmpStatusTimestamp = _cursor.getLong(_cursorIndexOfStatusTimestamp);
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            // The arguments follow the constructor's order, which leaves out id. Swapping two
            // arguments of the same type, such as timestamp and statusTimestamp, would still
            // compile but would fill the wrong fields.
            _item = new SesiPerah(_tmpBayiId,_tmpBayiName,_tmpBayiBirthday,_tmpBayiGender,_tmpTimestamp,_tmpVolume,_tmpDurasi,_tmpBreastCode,_tmpStatus,_tmpStatusTimestamp,_tmpTag);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The id is assigned after construction because the constructor has no parameter for
            // it.
            _item.id = _tmpId;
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
