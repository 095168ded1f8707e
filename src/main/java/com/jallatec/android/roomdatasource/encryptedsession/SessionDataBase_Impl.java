/*
 * Implements the Room database for the encrypted-session store. It builds the SQLite open helper,
 * whose delegate creates, drops, validates and opens the schema, and it hands out one lazily
 * created DAO. On open, the delegate stores the opened database and starts invalidation tracking
 * before any user callbacks run. clearAllTables empties the table inside a transaction, then
 * checkpoints the write-ahead log and vacuums. sessionDao uses double-checked locking on a
 * volatile field, so concurrent callers share a single DAO.
 */
package com.jallatec.android.roomdatasource.encryptedsession;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jallatec.android.roomdatasource.encryptedsession.dao.EncryptedSessionDao;
import com.jallatec.android.roomdatasource.encryptedsession.dao.EncryptedSessionDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with a single table, EncryptedSessionEntity, at schema version 2.
 */
public final class SessionDataBase_Impl extends SessionDataBase {
    /**
     * Volatile so the unlocked read in sessionDao sees a fully constructed DAO; it stays null
     * until the first sessionDao call.
     */
    public volatile EncryptedSessionDao_Impl sessionDaoInstance;

    @Override
    public void clearAllTables() {
        // The delete, checkpoint and VACUUM below all block, so calls from the main thread are
        // rejected before any work starts.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Uses the database's own transaction methods, so the delete is committed only if
            // setTransactionSuccessful is reached; an exception leaves it rolled back by
            // endTransaction in finally.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `EncryptedSessionEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs only for its side effect, so its cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // The schema has no shadow tables and no views, so both maps are empty and the tracker
        // watches only the one table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EncryptedSessionEntity");
    }

    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
        // The delegate's version must match the database's schema version; RoomOpenHelper sends
        // files stored at another version through migration handling.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
                // The NOT NULL flags and the primary key here must match the columns expected in
                // onValidateSchema, or opening fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `EncryptedSessionEntity` (`id` INTEGER NOT NULL, `user_login_credential_data` TEXT, `user_login_biometry_user` TEXT NOT NULL, `user_login_biometry_pass` TEXT NOT NULL, `interaction_number` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the schema identity hash. RoomOpenHelper compares it on open with
                // the first hash passed to its constructor, so the two strings must stay equal.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '466f7610820f75afdc241dde2f94a9e4')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `EncryptedSessionEntity`");
                // Reads the callback list into a local once, so the loop works on one list
                // throughout.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        // Tells each callback that a destructive migration dropped the table and
                        // its data.
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the tracker and callbacks run, so they can already
                // reach the open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
                // Room's FTS sync triggers are removed before migrations touch the tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull final SupportSQLiteDatabase _db) {
                // Expected columns: id and interaction_number are NOT NULL integers, and id is the
                // only primary-key column (position 1). The two biometry text columns are NOT NULL, the
                // credential data is nullable.
                final HashMap<String, TableInfo.Column> _columnsEncryptedSessionEntity = new HashMap<String, TableInfo.Column>(5);
                _columnsEncryptedSessionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEncryptedSessionEntity.put("user_login_credential_data", new TableInfo.Column("user_login_credential_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEncryptedSessionEntity.put("user_login_biometry_user", new TableInfo.Column("user_login_biometry_user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEncryptedSessionEntity.put("user_login_biometry_pass", new TableInfo.Column("user_login_biometry_pass", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEncryptedSessionEntity.put("interaction_number", new TableInfo.Column("interaction_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEncryptedSessionEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEncryptedSessionEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEncryptedSessionEntity = new TableInfo("EncryptedSessionEntity", _columnsEncryptedSessionEntity, _foreignKeysEncryptedSessionEntity, _indicesEncryptedSessionEntity);
                // Reads the table as it exists on disk; equals compares columns, foreign keys and
                // indices. For example, a file whose user_login_biometry_user column is nullable
                // gives a false result whose message shows both layouts.
                final TableInfo _existingEncryptedSessionEntity = TableInfo.read(_db, "EncryptedSessionEntity");
                if (!_infoEncryptedSessionEntity.equals(_existingEncryptedSessionEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "EncryptedSessionEntity(com.jallatec.android.roomdatasource.encryptedsession.entity.EncryptedSessionEntity).\n"
                            + " Expected:\n" + _infoEncryptedSessionEntity + "\n"
                            + " Found:\n" + _existingEncryptedSessionEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "466f7610820f75afdc241dde2f94a9e4", "e6e83f3af351d30273abcea468951306");
        // Passes the configured file name and uses RoomOpenHelper as the callback, so create,
        // upgrade and open events reach the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        // Which SQLite implementation is used depends on the factory supplied in the
        // configuration.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations exist, so an empty list is returned.
        return new ArrayList<>();
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // With no automatic migrations, no migration spec classes are required.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO class to the converters it needs; the DAO reports an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(EncryptedSessionDao.class, EncryptedSessionDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public EncryptedSessionDao sessionDao() {
        // Fast path: once the DAO exists, it is returned without taking the lock.
        if (sessionDaoInstance != null) {
            return sessionDaoInstance;
        } else {
            synchronized(this) {
                // Checked again under the lock, so two threads that both saw null still create
                // only one DAO.
                if(sessionDaoInstance == null) {
                    sessionDaoInstance = new EncryptedSessionDao_Impl(this);
                }
                return sessionDaoInstance;
            }
        }
    }
}
