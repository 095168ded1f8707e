/*
 * Room's concrete database class for the trip table: it creates and checks TalvoNorTripEntity and
 * hands out one shared TalvoNorTripDao_Impl. Room calls the delegate's callbacks itself.
 * createAllTables runs on first creation, onValidateSchema and onOpen run when a database is
 * opened, and the pre- and post-migrate hooks run around migrations. The DAO comes from
 * talvoNorTripDao().
 */
package com.jallatec.android.roomdatasource.talvonor

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.jallatec.android.roomdatasource.talvonor.dao.TalvoNorTripDao
import com.jallatec.android.roomdatasource.talvonor.dao.TalvoNorTripDao_Impl
import kotlin.reflect.KClass

public class TalvoNorDataBase_Impl : TalvoNorDataBase() {
  /**
   * Built on the first talvoNorTripDao() call and reused afterwards, so every caller shares one
   * DAO and its converter instances.
   */
  private val talvoNorTripDaoLazy: Lazy<TalvoNorTripDao> = lazy {
    TalvoNorTripDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The same identity hash is given as the current and the legacy hash and is written into
    // room_master_table by createAllTables. Room compares the stored value on later opens to spot
    // a changed schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "b6eadf19f2f34d9bcfa7c8885bda11fc", "b6eadf19f2f34d9bcfa7c8885bda11fc") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // id is the TEXT primary key and the only NOT NULL column. The other five are nullable
        // TEXT, which is why the DAO can bind NULL for them. IF NOT EXISTS keeps a repeated call
        // from failing.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TalvoNorTripEntity` (`id` TEXT NOT NULL, `startDate` TEXT, `startLocation` TEXT, `endDate` TEXT, `travelEvents` TEXT, `endLocation` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b6eadf19f2f34d9bcfa7c8885bda11fc')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `TalvoNorTripEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        // This expected shape must mirror the CREATE TABLE above exactly. id is not null with
        // primary-key position 1, and each other column is nullable TEXT with position 0 and no
        // default.
        val _columns: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columns.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        for (name in listOf("startDate", "startLocation", "endDate", "travelEvents", "endLocation")) {
          _columns.put(name, TableInfo.Column(name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        }
        val _info = TableInfo("TalvoNorTripEntity", _columns, mutableSetOf(), mutableSetOf())
        val _existing: TableInfo = read(connection, "TalvoNorTripEntity")
        // A difference in any column's type, nullability or primary-key position makes the result
        // invalid. The message then lists the expected table and the one found.
        if (!_info.equals(_existing)) {
          return RoomOpenDelegate.ValidationResult(false,
              "TalvoNorTripEntity(com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTripEntity).\n Expected:\n" +
              _info + "\n Found:\n" + _existing)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun clearAllTables() {
    // false tells Room the schema has no foreign keys. The call empties the trip table's rows but
    // keeps the table.
    super.performClear(false, "TalvoNorTripEntity")
  }

  /**
   * Only the trip table is observed; the two empty maps mean there are no shadow tables or views
   * to track.
   */
  public override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "TalvoNorTripEntity")

  public override fun createAutoMigrations(
    autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
      mutableListOf()

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  /**
   * The list is empty because the DAO builds its JSON converters as its own fields.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
      mutableMapOf(TalvoNorTripDao::class to TalvoNorTripDao_Impl.getRequiredConverters())

  public override fun talvoNorTripDao(): TalvoNorTripDao = talvoNorTripDaoLazy.value
}
