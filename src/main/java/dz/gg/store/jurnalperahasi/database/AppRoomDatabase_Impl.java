/*
 * Builds and checks the SQLite schema for the baby and session tables, and hands out the two DAOs.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates the tables on first open and drops
 * them when Room asks for a destructive rebuild. When Room validates the schema, the delegate
 * compares the live table layout with the expected column maps. The invalidation tracker watches
 * both tables, and clearAllTables empties them in one transaction. Each DAO is created lazily,
 * once per database object, and shared by all callers.
 */
package dz.gg.store.jurnalperahasi.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dz.gg.store.jurnalperahasi.dao.BayiDao;
import dz.gg.store.jurnalperahasi.dao.BayiDao_Impl;
import dz.gg.store.jurnalperahasi.dao.SesiPerahDao;
import dz.gg.store.jurnalperahasi.dao.SesiPerahDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The database implementation that Room's compiler would generate for AppRoomDatabase; Room finds
 * it by name ("_Impl") at run time.
 */
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  /**
   * Cached DAO, built on the first bayiDao() call; volatile, so a thread that sees it non-null
   * also sees it fully constructed.
   */
  private volatile BayiDao _bayiDao;

  /**
   * Lazily created and shared in the same way for the session DAO.
   */
  private volatile SesiPerahDao _sesiPerahDao;

  /**
   * Called by Room while the database is set up; the returned helper owns the connection, and the
   * delegate callbacks below run inside it.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 goes to the delegate, and the hash string passed after it must match the one
    // written into room_master_table, which Room checks when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and each table has an autoincrement integer key; changing these
        // strings without changing babyColumns or sesiColumns to match makes schema validation
        // fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `baby_table` (`babyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `birthday` INTEGER NOT NULL, `gender` INTEGER NOT NULL)");
        // Session rows copy the baby's name, birthday and gender next to bayiId and declare no
        // foreign key, so at the SQL level deleting a baby leaves its sessions in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sesi_perah_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bayiId` INTEGER NOT NULL, `bayiName` TEXT NOT NULL, `bayiBirthday` INTEGER NOT NULL, `bayiGender` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `volume` REAL NOT NULL, `durasi` INTEGER NOT NULL, `breastCode` INTEGER NOT NULL, `status` INTEGER NOT NULL, `statusTimestamp` INTEGER NOT NULL, `tag` TEXT NOT NULL)");
        // Room's bookkeeping table; its single row with id 42 holds the schema hash, and INSERT OR
        // REPLACE keeps it to one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1b6c0a3f3e4b9a8c7d2e1f0a9b8c7d')");
      }

      // Drops only the two entity tables; room_master_table stays.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `baby_table`");
        _db.execSQL("DROP TABLE IF EXISTS `sesi_perah_table`");
      }

      // Runs each registered callback in list order after the tables exist; a null list means none
      // were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set and the invalidation tracker started before the callbacks run, so a
      // callback that queries or observes finds a working database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file. The first table that differs ends the check, and its expected and found
      // layouts go into the failure message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected layout has no foreign keys and no indices.
        final TableInfo _infoBabyTable = new TableInfo("baby_table", babyColumns(), new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingBabyTable = TableInfo.read(_db, "baby_table");
        if (!_infoBabyTable.equals(_existingBabyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "baby_table(dz.gg.store.jurnalperahasi.model.Bayi).\n"
                  + " Expected:\n" + _infoBabyTable + "\n"
                  + " Found:\n" + _existingBabyTable);
        }
        final TableInfo _infoSesiTable = new TableInfo("sesi_perah_table", sesiColumns(), new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSesiTable = TableInfo.read(_db, "sesi_perah_table");
        if (!_infoSesiTable.equals(_existingSesiTable)) {
          return new RoomOpenHelper.ValidationResult(false, "sesi_perah_table(dz.gg.store.jurnalperahasi.model.SesiPerah).\n"
                  + " Expected:\n" + _infoSesiTable + "\n"
                  + " Found:\n" + _existingSesiTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d1b6c0a3f3e4b9a8c7d2e1f0a9b8c7d", "9f2c1e4d7b6a5c3e8d0f1a2b3c4d5e6f");
    // The helper configuration carries only the context, the file name from the builder and the
    // callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory set on Room's builder decides which concrete SQLite helper is used.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Expected columns for baby_table, keyed by name. The fourth argument is the primary-key
   * position (1 for babyId, 0 for the rest), and true marks NOT NULL, matching the CREATE
   * statement.
   */
  private static HashMap<String, TableInfo.Column> babyColumns() {
    final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(4);
    _columns.put("babyId", new TableInfo.Column("babyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("birthday", new TableInfo.Column("birthday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    return _columns;
  }

  /**
   * Same for sesi_perah_table: twelve columns, with only id in the key; volume is the one REAL
   * column.
   */
  private static HashMap<String, TableInfo.Column> sesiColumns() {
    final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(12);
    _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("bayiId", new TableInfo.Column("bayiId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("bayiName", new TableInfo.Column("bayiName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("bayiBirthday", new TableInfo.Column("bayiBirthday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("bayiGender", new TableInfo.Column("bayiGender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("volume", new TableInfo.Column("volume", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("durasi", new TableInfo.Column("durasi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("breastCode", new TableInfo.Column("breastCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("statusTimestamp", new TableInfo.Column("statusTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    return _columns;
  }

  /**
   * With no shadow tables and no views, the tracker just watches the two entity tables by name, so
   * observed queries on either table are re-run after a write touches it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "baby_table", "sesi_perah_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `baby_table`");
      _db.execSQL("DELETE FROM `sesi_perah_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a delete throws, so the transaction is never left open.
      super.endTransaction();
      // Flushes the write-ahead log into the main file first, so the VACUUM that follows can
      // shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was made within an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the unsynchronised read serves the common case, and the second check
   * inside the lock stops two threads from each creating a DAO.
   */
  @Override
  public BayiDao bayiDao() {
    if (_bayiDao != null) {
      return _bayiDao;
    } else {
      synchronized(this) {
        if(_bayiDao == null) {
          _bayiDao = new BayiDao_Impl(this);
        }
        return _bayiDao;
      }
    }
  }

  /**
   * Same pattern, using the same database-object lock as bayiDao.
   */
  @Override
  public SesiPerahDao sesiPerahDao() {
    if (_sesiPerahDao != null) {
      return _sesiPerahDao;
    } else {
      synchronized(this) {
        if(_sesiPerahDao == null) {
          _sesiPerahDao = new SesiPerahDao_Impl(this);
        }
        return _sesiPerahDao;
      }
    }
  }
}
