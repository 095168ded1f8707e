/*
 * Each DAO method prepares its SQL on a connection from the database, binds the id, steps once and
 * closes the statement. The single-column reads share readText and the single-column updates share
 * write, so every getter returns null both for a missing row and for a SQL NULL value. The two
 * biometry-username methods block the calling thread, while all the other methods suspend.
 */
package com.jallatec.android.roomdatasource.session.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.support.g_2
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.jallatec.android.roomdatasource.session.entity.EncryptedSessionEntity
import kotlin.reflect.KClass

/**
 * Room's implementation of EncryptedSessionDao: each query of the interface, with its id bound
 * as a parameter.
 */
public class EncryptedSessionDao_Impl(
  __db: RoomDatabase,
) : EncryptedSessionDao {
  /**
   * Every query in this class goes through this database's connections.
   */
  private val __db: RoomDatabase = __db

  /**
   * Binds an entity's id and its seven text fields into the INSERT below.
   */
  public val __insertAdapterOfEncryptedSessionEntity: EntityInsertAdapter<EncryptedSessionEntity> =
      object : EntityInsertAdapter<EncryptedSessionEntity>() {
    // INSERT OR IGNORE skips without error a row that would break a uniqueness constraint, so a
    // second insert leaves the existing values in place.
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `EncryptedSessionEntity` (`id`,`user_login_credential_data`,`user_login_biometry_pass`,`user_login_biometry_user`,`user_login_refresh_token`,`user_kpi_token`,`user_login_last_refresh_token`,`user_login_session_temporal_token`) VALUES (?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: EncryptedSessionEntity) {
      statement.bindLong(1, entity.id)
      // The text values take parameters 2 to 8 in the INSERT's column order, so this list must
      // follow that order. The id takes parameter 1.
      listOf(
        entity.userLoginCredentialData, entity.userLoginBiometryPass, entity.userLoginBiometryUser,
        entity.userLoginRefreshToken, entity.userKpiToken, entity.userLoginLastRefreshToken,
        entity.userLoginSessionTemporalToken,
      ).forEachIndexed { index, value -> statement.bindText(index + 2, value) }
    }
  }

  /**
   * Passes false for read-only and true for the transaction flag, unlike the getters, which pass
   * the reverse.
   */
  public override suspend fun insertInitialSessionData(sessionEntity: EncryptedSessionEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    g_2(2, this, sessionEntity).invoke(_connection)
  }

  /**
   * Reads at most one row and maps every column into the entity by name.
   */
  public override suspend fun getAllData(id: Long): EncryptedSessionEntity? =
      performSuspending(__db, true, false) { connection ->
    val statement = connection.prepare("SELECT * FROM EncryptedSessionEntity WHERE id = ? LIMIT 1")
    try {
      statement.bindLong(1, id)
      // No matching row gives null and not an entity.
      if (!statement.step()) return@performSuspending null
      // Columns are looked up by name, so the column order of SELECT * does not matter. A column
      // that is absent throws.
      fun text(column: String) = statement.getText(getColumnIndexOrThrow(statement, column))
      EncryptedSessionEntity(
        statement.getLong(getColumnIndexOrThrow(statement, "id")),
        text("user_login_credential_data"),
        text("user_login_biometry_pass"),
        text("user_login_biometry_user"),
        text("user_login_refresh_token"),
        text("user_kpi_token"),
        text("user_login_last_refresh_token"),
        text("user_login_session_temporal_token"),
      )
    } finally {
      // The finally block closes the statement on every path, including the early null return.
      statement.close()
    }
  }

  /**
   * The getters below differ only in the column read, and each returns null when there is no row
   * or the value is NULL.
   */
  public override suspend fun getLoginPassword(id: Long): String? =
      performSuspending(__db, true, false) { readText(it, "SELECT user_login_credential_data FROM EncryptedSessionEntity WHERE id = ?", id) }

  public override suspend fun getLoginBiometryPassword(id: Long): String? =
      performSuspending(__db, true, false) { readText(it, "SELECT user_login_biometry_pass FROM EncryptedSessionEntity WHERE id = ?", id) }

  /**
   * This getter and updateLoginBiometryUsername use performBlocking, so they hold the calling
   * thread until the query ends.
   */
  @Deprecated(message = "Use [SessionDataSource.biometry_username] instead")
  public override fun getLoginBiometryUsername(id: Long): String? =
      performBlocking(__db, true, false) { readText(it, "SELECT user_login_biometry_user FROM EncryptedSessionEntity WHERE id = ?", id) }

  public override suspend fun getLoginLastRefreshToken(id: Long): String? =
      performSuspending(__db, true, false) { readText(it, "SELECT user_login_last_refresh_token FROM EncryptedSessionEntity WHERE id = ?", id) }

  public override suspend fun getLoginRefreshToken(id: Long): String? =
      performSuspending(__db, true, false) { readText(it, "SELECT user_login_refresh_token FROM EncryptedSessionEntity WHERE id = ?", id) }

  public override suspend fun getLoginSessionTemporalToken(id: Long): String? =
      performSuspending(__db, true, false) { readText(it, "SELECT user_login_session_temporal_token FROM EncryptedSessionEntity WHERE id = ?", id) }

  public override suspend fun getLoginKpi(id: Long): String? =
      performSuspending(__db, true, false) { readText(it, "SELECT user_kpi_token FROM EncryptedSessionEntity WHERE id = ?", id) }

  /**
   * Updates return nothing, so an id with no row changes nothing and reports no error.
   */
  public override suspend fun updateLoginPassword(id: Long, loginPassword: String): Unit =
      performSuspending(__db, false, true) { write(it, "UPDATE EncryptedSessionEntity SET user_login_credential_data = ? WHERE id = ?", loginPassword, id) }

  public override suspend fun updateLoginBiometryPassword(id: Long, loginBiometryPassword: String): Unit =
      performSuspending(__db, false, true) { write(it, "UPDATE EncryptedSessionEntity SET user_login_biometry_pass = ? WHERE id = ?", loginBiometryPassword, id) }

  public override fun updateLoginBiometryUsername(id: Long, loginBiometryUsername: String): Unit =
      performBlocking(__db, false, true) { write(it, "UPDATE EncryptedSessionEntity SET user_login_biometry_user = ? WHERE id = ?", loginBiometryUsername, id) }

  public override suspend fun updateLoginLastRefreshToken(id: Long, loginLastRefreshToken: String): Unit =
      performSuspending(__db, false, true) { write(it, "UPDATE EncryptedSessionEntity SET user_login_last_refresh_token = ? WHERE id = ?", loginLastRefreshToken, id) }

  public override suspend fun updateLoginRefreshToken(id: Long, loginRefreshToken: String): Unit =
      performSuspending(__db, false, true) { write(it, "UPDATE EncryptedSessionEntity SET user_login_refresh_token = ? WHERE id = ?", loginRefreshToken, id) }

  public override suspend fun updateLoginSessionTemporalToken(id: Long, loginSessionTemporalToken: String): Unit =
      performSuspending(__db, false, true) { write(it, "UPDATE EncryptedSessionEntity SET user_login_session_temporal_token = ? WHERE id = ?", loginSessionTemporalToken, id) }

  public override suspend fun updateUserKpiToken(id: Long, kpiToken: String): Unit =
      performSuspending(__db, false, true) { write(it, "UPDATE EncryptedSessionEntity SET user_kpi_token = ? WHERE id = ?", kpiToken, id) }

  /**
   * The first column of the row with this id; null when there is no such row.
   */
  private fun readText(connection: SQLiteConnection, sql: String, id: Long): String? {
    // Expects exactly one placeholder, which takes the id.
    val statement = connection.prepare(sql)
    try {
      statement.bindLong(1, id)
      // A row whose column is NULL also gives null, so callers cannot tell it from a missing row.
      return if (statement.step() && !statement.isNull(0)) statement.getText(0) else null
    } finally {
      statement.close()
    }
  }

  /**
   * Binds the value to the first placeholder and the id to the second, so each UPDATE must put its
   * SET placeholder before its WHERE placeholder, as these do.
   */
  private fun write(connection: SQLiteConnection, sql: String, value: String, id: Long) {
    val statement = connection.prepare(sql)
    try {
      statement.bindText(1, value)
      statement.bindLong(2, id)
      // One step runs the UPDATE, and the count of changed rows is never read.
      statement.step()
    } finally {
      statement.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, so this DAO declares no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
