/*
 * Maps TalvoNorTripEntity objects to rows of the trip table and back. The three adapters hold the
 * SQL and binding for insert, update and delete. They share bindColumns, which turns both
 * locations and the travel events into JSON text through the two converter fields, and
 * getAllTalvoNorTripsById reverses this with fromJson. Writes are suspend calls, while the reads
 * block the calling thread until Room returns.
 */
package com.jallatec.android.roomdatasource.talvonor.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.talvonor.room.TalvoNorTripDaoAction
import app.talvonor.room.TalvoNorTripQuery
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTripEntity
import com.jallatec.android.roomdatasource.talvonor.typeconverters.JSONTalvoNorGeolocationTypeConverter
import com.jallatec.android.roomdatasource.talvonor.typeconverters.JSONTalvoNorTransportListTypeConverter
import kotlin.reflect.KClass

/**
 * Room's implementation of TalvoNorTripDao. Inserts, updates and deletes run through
 * TalvoNorTripDaoAction in a write transaction; the reads of every trip and of the last one run
 * through TalvoNorTripQuery.
 */
public class TalvoNorTripDao_Impl(
  __db: RoomDatabase,
) : TalvoNorTripDao {
  private val __db: RoomDatabase = __db

  /**
   * One geolocation converter serves both startLocation and endLocation, for writing and for
   * reading.
   */
  internal val __geoLocationConverter: JSONTalvoNorGeolocationTypeConverter = JSONTalvoNorGeolocationTypeConverter()

  internal val __travelEventsConverter: JSONTalvoNorTransportListTypeConverter = JSONTalvoNorTransportListTypeConverter()

  /**
   * OR REPLACE means that inserting a trip whose id already exists overwrites that whole row
   * instead of failing.
   */
  public val __insertAdapterOfTalvoNorTripEntity: EntityInsertAdapter<TalvoNorTripEntity> =
      object : EntityInsertAdapter<TalvoNorTripEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `TalvoNorTripEntity` (`id`,`startDate`,`startLocation`,`endDate`,`travelEvents`,`endLocation`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: TalvoNorTripEntity) {
      statement.bindText(1, entity.id)
      // Placeholders 2 to 6 follow the column list, so the five values start right after the id.
      bindColumns(statement, 2, entity)
    }
  }

  /**
   * The id appears twice: it is set again at position 1 and matched by the WHERE at position 7. An
   * id with no row changes nothing.
   */
  public val __updateAdapterOfTalvoNorTripEntity: EntityDeleteOrUpdateAdapter<TalvoNorTripEntity> =
      object : EntityDeleteOrUpdateAdapter<TalvoNorTripEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `TalvoNorTripEntity` SET `id` = ?,`startDate` = ?,`startLocation` = ?,`endDate` = ?,`travelEvents` = ?,`endLocation` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: TalvoNorTripEntity) {
      statement.bindText(1, entity.id)
      bindColumns(statement, 2, entity)
      // Example: a trip with id "a" binds "a" at 1, its five columns at 2 to 6, and "a" at 7.
      statement.bindText(7, entity.id)
    }
  }

  /**
   * Only the id is bound, so the other fields of the passed trip do not affect which row is
   * deleted.
   */
  public val __deleteAdapterOfTalvoNorTripEntity: EntityDeleteOrUpdateAdapter<TalvoNorTripEntity> =
      object : EntityDeleteOrUpdateAdapter<TalvoNorTripEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `TalvoNorTripEntity` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: TalvoNorTripEntity) {
      statement.bindText(1, entity.id)
    }
  }

  /**
   * Binds the five columns after the id from the given index on; a null value binds SQL NULL.
   */
  private fun bindColumns(statement: SQLiteStatement, from: Int, entity: TalvoNorTripEntity) {
    // The order must match the column order of both queries. With from = 2, startDate binds at 2,
    // startLocation at 3, endDate at 4, travelEvents at 5 and endLocation at 6.
    val values = listOf(
      entity.startDate,
      __geoLocationConverter.toJson(entity.startLocation),
      entity.endDate,
      __travelEventsConverter.toJson(entity.travelEvents),
      __geoLocationConverter.toJson(entity.endLocation),
    )
    values.forEachIndexed { index, value ->
      if (value == null) statement.bindNull(from + index) else statement.bindText(from + index, value)
    }
  }

  /**
   * Passing false then true runs the insert as a write inside a transaction, suspending until it
   * ends.
   */
  public override suspend fun insertTalvoNorTrip(trip: TalvoNorTripEntity): Unit =
      performSuspending(__db, false, true, TalvoNorTripDaoAction(this, trip, 0))

  public override suspend fun updateTalvoNorTrip(trip: TalvoNorTripEntity): Unit =
      performSuspending(__db, false, true, TalvoNorTripDaoAction(this, trip, 1))

  public override suspend fun deleteTalvoNorTrip(trip: TalvoNorTripEntity): Unit =
      performSuspending(__db, false, true, TalvoNorTripDaoAction(this, trip, 2))

  /**
   * The query object's result is untyped, hence the unchecked cast to the list type.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun getAllTalvoNorTrips(): List<TalvoNorTripEntity> =
      performBlocking(__db, true, false, TalvoNorTripQuery("SELECT * FROM TalvoNorTripEntity", this, 0)) as List<TalvoNorTripEntity>

  /**
   * This picks the row with the largest rowid. SQLite normally gives a new row one more than the
   * current largest, and a replace is also written as a new row, so this is normally the latest
   * insert.
   */
  public override fun getLastTalvoNorTrip(): TalvoNorTripEntity =
      performBlocking(__db, true, false, TalvoNorTripQuery("SELECT * FROM TalvoNorTripEntity ORDER BY rowid DESC LIMIT 1", this, 1)) as TalvoNorTripEntity

  /**
   * The single unfiltered DELETE empties the table in one write transaction.
   */
  public override suspend fun deleteAllTalvoNorTrips(): Unit = performSuspending(__db, false, true) { connection ->
    val statement = connection.prepare("DELETE FROM TalvoNorTripEntity")
    try {
      statement.step()
    } finally {
      // The finally block closes the statement even when step throws.
      statement.close()
    }
  }

  /**
   * Fails when no trip has this id, as the non-null return type asks.
   */
  public override fun getAllTalvoNorTripsById(id: String): TalvoNorTripEntity =
      performBlocking(__db, true, false) { connection ->
    val statement = connection.prepare("SELECT * FROM TalvoNorTripEntity WHERE id = ?")
    try {
      statement.bindText(1, id)
      // step() returns false when no row matches, and check then throws IllegalStateException. The
      // statement is still closed by the finally block.
      check(statement.step()) { "No TalvoNorTripEntity has the id $id" }
      // Looking columns up by name keeps the mapping independent of the column order of SELECT *.
      // A missing column throws, and a NULL cell becomes null instead of being read as text.
      fun text(column: String): String? {
        val index = getColumnIndexOrThrow(statement, column)
        return if (statement.isNull(index)) null else statement.getText(index)
      }
      // The schema makes id NOT NULL, so the !! holds for any stored row. A NULL JSON column
      // reaches fromJson as null.
      TalvoNorTripEntity(
        text("id")!!,
        text("startDate"),
        __geoLocationConverter.fromJson(text("startLocation")),
        text("endDate"),
        __travelEventsConverter.fromJson(text("travelEvents")),
        __geoLocationConverter.fromJson(text("endLocation")),
      )
    } finally {
      statement.close()
    }
  }

  public companion object {
    /**
     * Room reads this through the database's getRequiredTypeConverterClasses.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
