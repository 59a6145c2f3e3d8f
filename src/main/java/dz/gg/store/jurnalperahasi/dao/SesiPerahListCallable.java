/*
 * Turns the rows of a bound SesiPerah query into a list each time Room's LiveData asks for fresh
 * data. The DAO builds it with its own instance and an already bound query. call runs that query
 * against the owner's database, maps each cursor row into a SesiPerah and closes the cursor. The
 * query stays reusable across calls and is released only in finalize.
 */
package dz.gg.store.jurnalperahasi.dao;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import dz.gg.store.jurnalperahasi.model.SesiPerah;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SesiPerahListCallable implements Callable<List<SesiPerah>> {

    /**
     * call runs its query through owner.__db; the owner is not used for anything else.
     */
    public final SesiPerahDao_Impl owner;
    /**
     * The DAO has already bound this query's parameters, and each call re-executes it as it
     * stands.
     */
    public final RoomSQLiteQuery statement;

    public SesiPerahListCallable(SesiPerahDao_Impl owner, RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public List<SesiPerah> call() throws Exception {
        // The false and null arguments request no cursor copy and no cancellation signal. The
        // finally block closes the cursor even if a column lookup throws.
        final Cursor _cursor = DBUtil.query(owner.__db, statement, false, null);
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
            // The list is sized to the row count up front; no matching rows gives an empty list,
            // not null.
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
                // Any nonzero bayiGender, e.g. 1 or 2, becomes true; only 0 becomes false.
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
                // The arguments must follow the SesiPerah constructor's order, which leaves out
                // id.
                _item = new SesiPerah(_tmpBayiId,_tmpBayiName,_tmpBayiBirthday,_tmpBayiGender,_tmpTimestamp,_tmpVolume,_tmpDurasi,_tmpBreastCode,_tmpStatus,_tmpStatusTimestamp,_tmpTag);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                // The id is set after construction because the constructor has no parameter for
                // it.
                _item.id = _tmpId;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

}
