/*
 * Implements the session database through Room's open hooks. The open delegate creates the single
 * EncryptedSessionEntity table, its indices and the room_master_table identity row; on later opens
 * it checks the live table against an expected description. The other overrides tell Room which
 * table to track and clear, that there are no auto-migrations, and which converters the DAO needs.
 * The DAO is built once and returned on every sessionDao() call.
 */
package com.jallatec.android.roomdatasource.session.bd

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao
import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao_Impl

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class SessionDataBase_Impl : SessionDataBase() {
  /**
   * Built on the first sessionDao() call and then reused, so every caller shares one DAO bound to
   * this database.
   */
  private val sessionDaoLazy: Lazy<EncryptedSessionDao> = lazy {
    EncryptedSessionDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 5 must match the @Database version on SessionDataBase, and the first hash is the one
    // createAllTables writes into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5,
        "3357fd94140ab468c1e7c5355250e775", "78a95bf860fbde8470512afa7c7d32b2") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Every column except the INTEGER id key is NOT NULL TEXT, so each write must supply a
        // non-null value. This statement and the column map in onValidateSchema must describe the
        // same table, or validation fails on open.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `EncryptedSessionEntity` (`id` INTEGER NOT NULL, `user_login_credential_data` TEXT NOT NULL, `user_login_biometry_pass` TEXT NOT NULL, `user_login_biometry_user` TEXT NOT NULL, `user_login_refresh_token` TEXT NOT NULL, `user_kpi_token` TEXT NOT NULL, `user_login_last_refresh_token` TEXT NOT NULL, `user_login_session_temporal_token` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // These four indices must appear with the same names, uniqueness and columns in the
        // expected TableInfo built in onValidateSchema.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EncryptedSessionEntity_id` ON `EncryptedSessionEntity` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_EncryptedSessionEntity_user_login_credential_data` ON `EncryptedSessionEntity` (`user_login_credential_data`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_EncryptedSessionEntity_user_login_refresh_token` ON `EncryptedSessionEntity` (`user_login_refresh_token`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_EncryptedSessionEntity_user_login_biometry_user` ON `EncryptedSessionEntity` (`user_login_biometry_user`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps one row with id 42, so creating the tables again overwrites the
        // stored hash instead of adding rows.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3357fd94140ab468c1e7c5355250e775')")
      }

      // Drops only the entity table and leaves room_master_table in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `EncryptedSessionEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on each open so that writes to EncryptedSessionEntity can be reported to observers.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before migration steps and removes any FTS sync triggers from the connection.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected shape of EncryptedSessionEntity, reads the real one from the
      // connection and compares them. The database opens as valid only on an exact match.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsEncryptedSessionEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The 1 makes id the first and only primary-key column. The other columns pass 0 because
        // they are not part of the key, and no column has a default value.
        _columnsEncryptedSessionEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEncryptedSessionEntity.put("user_login_credential_data",
            TableInfo.Column("user_login_credential_data", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEncryptedSessionEntity.put("user_login_biometry_pass",
            TableInfo.Column("user_login_biometry_pass", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEncryptedSessionEntity.put("user_login_biometry_user",
            TableInfo.Column("user_login_biometry_user", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEncryptedSessionEntity.put("user_login_refresh_token",
            TableInfo.Column("user_login_refresh_token", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEncryptedSessionEntity.put("user_kpi_token", TableInfo.Column("user_kpi_token",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEncryptedSessionEntity.put("user_login_last_refresh_token",
            TableInfo.Column("user_login_last_refresh_token", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEncryptedSessionEntity.put("user_login_session_temporal_token",
            TableInfo.Column("user_login_session_temporal_token", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEncryptedSessionEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEncryptedSessionEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesEncryptedSessionEntity.add(TableInfo.Index("index_EncryptedSessionEntity_id", true,
            listOf("id"), listOf("ASC")))
        _indicesEncryptedSessionEntity.add(TableInfo.Index("index_EncryptedSessionEntity_user_login_credential_data",
            false, listOf("user_login_credential_data"), listOf("ASC")))
        _indicesEncryptedSessionEntity.add(TableInfo.Index("index_EncryptedSessionEntity_user_login_refresh_token",
            false, listOf("user_login_refresh_token"), listOf("ASC")))
        _indicesEncryptedSessionEntity.add(TableInfo.Index("index_EncryptedSessionEntity_user_login_biometry_user",
            false, listOf("user_login_biometry_user"), listOf("ASC")))
        val _infoEncryptedSessionEntity: TableInfo = TableInfo("EncryptedSessionEntity",
            _columnsEncryptedSessionEntity, _foreignKeysEncryptedSessionEntity,
            _indicesEncryptedSessionEntity)
        // Reads the columns, foreign keys and indices as they exist in the opened file.
        val _existingEncryptedSessionEntity: TableInfo =
            read(connection, "EncryptedSessionEntity")
        // A table from an older schema that lacks user_kpi_token, for example, gives an invalid
        // result whose message shows both the expected and the found description.
        if (!_infoEncryptedSessionEntity.equals(_existingEncryptedSessionEntity)) {
          return RoomOpenDelegate.ValidationResult(false,
              "EncryptedSessionEntity(com.jallatec.android.roomdatasource.session.entity.EncryptedSessionEntity).\n Expected:\n" +
              _infoEncryptedSessionEntity + "\n Found:\n" + _existingEncryptedSessionEntity)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Empties the only table this database holds.
   */
  public override fun clearAllTables() {
    super.performClear(false, "EncryptedSessionEntity")
  }

  /**
   * With no shadow or view tables, EncryptedSessionEntity is the only table tracked for
   * invalidation.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "EncryptedSessionEntity")
  }

  /**
   * No automatic migrations are declared, so both this list and the spec-class set are empty.
   */
  public override fun createAutoMigrations(
    autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecs: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecs
  }

  /**
   * Maps the DAO interface to the converter classes its implementation reports it needs.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(EncryptedSessionDao::class,
        EncryptedSessionDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun sessionDao(): EncryptedSessionDao = sessionDaoLazy.value

  companion object {
    @JvmField
    val initialCount: Int = 0
  }
}
