/*
 * Keeps in-app messages in a local SQLite table. InAppDatabase opens the file, and open() hands
 * out an InAppDao bound to the writable database; close() drops that DAO before closing the
 * helper. InAppDao maps an InApp to a row in values and back in toInApp. Every lookup goes through
 * query, which reads the whole result into a list. Rows are found either by message id or by
 * schema code.
 */
package com.oblazo.android.inapp.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.oblazo.android.inapp.dao.inApp.InAppDaoSchema
import com.oblazo.android.inapp.models.InApp
import com.oblazo.android.inapp.models.InAppAction
import com.oblazo.android.inapp.models.InAppProperties
import com.oblazo.android.inapp.models.InAppSchema
import com.oblazo.android.inapp.models.InAppShow
import org.json.JSONObject

/**
 * The device's store of in-app messages, one row per message id in the table InAppDaoSchema
 * describes. open() makes mInAppDao usable until close().
 */
class InAppDatabase(context: Context) :
    SQLiteOpenHelper(context.applicationContext, "oblazo_inapp.db", null, 1) {

    /**
     * Null until open() and again after close(), so callers must call open first or check it.
     */
    var mInAppDao: InAppDao? = null
        private set

    override fun onCreate(db: SQLiteDatabase) {
        // Runs only when the database file does not exist yet.
        db.execSQL(InAppDaoSchema.INAPP_TABLE_CREATE)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun open(): InAppDatabase {
        // Each open() creates a fresh InAppDao over the writable database, replacing any earlier
        // one.
        mInAppDao = InAppDao(writableDatabase)
        return this
    }

    override fun close() {
        // Cleared first, so code that reads mInAppDao after close sees null rather than a DAO over
        // a closed database.
        mInAppDao = null
        super.close()
    }
}

/**
 * Reads and writes in-app messages; every value goes into the SQL as a parameter.
 */
class InAppDao(private val db: SQLiteDatabase) : InAppDaoSchema {

    /**
     * Booleans are stored as 1 or 0, and cacheTtl, action, customData and filters are stored as
     * text. toInApp reverses each of these, so a new column must be added in both places.
     */
    private fun values(inApp: InApp) = ContentValues().apply {
        put(InAppDaoSchema.COLUMN_INAPP_ID, inApp.inAppId)
        put(InAppDaoSchema.COLUMN_LAST_VERSION_ID, inApp.lastVersionId)
        put(InAppDaoSchema.COLUMN_SHOW_ONCE, if (inApp.isShowOnce) 1 else 0)
        // Stored as text and read back with toIntOrNull: 3600 becomes "3600" and then 3600 again,
        // and null stays null.
        put(InAppDaoSchema.COLUMN_RENEWAL_TIME, inApp.cacheTtl?.toString())
        put(InAppDaoSchema.COLUMN_CREATED_TIME, inApp.creationDate)
        put(InAppDaoSchema.COLUMN_EXPIRED_TIME, inApp.expiredDate)
        put(InAppDaoSchema.COLUMN_INAPP_SHOW_TIMES_SHOWED, inApp.inAppShow.timesShowed)
        put(InAppDaoSchema.COLUMN_INAPP_SHOW_TIMES_CLICKED, inApp.inAppShow.timesClicked)
        put(InAppDaoSchema.COLUMN_WAS_DISMISSED, if (inApp.inAppShow.wasDismissed) 1 else 0)
        put(InAppDaoSchema.COLUMN_PROPERTIES_CONTENT_URL, inApp.properties.contentUrl)
        put(InAppDaoSchema.COLUMN_PROPERTIES_SHOWTIME, inApp.properties.showTime)
        put(InAppDaoSchema.COLUMN_PROPERTIES_NUMBER_OF_SHOWS, inApp.properties.numberOfShows)
        put(InAppDaoSchema.COLUMN_PROPERTIES_NUMBER_OF_CLICKS, inApp.properties.numberOfClicks)
        put(InAppDaoSchema.COLUMN_PROPERTIES_DISMISS_FOREVER, if (inApp.properties.dismissForever) 1 else 0)
        put(InAppDaoSchema.COLUMN_INAPP_LAYOUT, inApp.properties.layout)
        put(InAppDaoSchema.COLUMN_INAPP_ACTION, inApp.properties.action.toString())
        put(InAppDaoSchema.COLUMN_VERSION, inApp.version)
        put(InAppDaoSchema.COLUMN_SCHEMA_CODE, inApp.schema.code)
        put(InAppDaoSchema.COLUMN_SCHEMA_WIDTH, inApp.schema.width)
        put(InAppDaoSchema.COLUMN_SCHEMA_HEIGHT, inApp.schema.height)
        put(InAppDaoSchema.COLUMN_INAPP_CUSTOM_DATA, inApp.customData?.toString())
        put(InAppDaoSchema.COLUMN_INAPP_FILTERS, inApp.filters?.toString())
        put(InAppDaoSchema.COLUMN_NAME, inApp.name)
        put(InAppDaoSchema.COLUMN_PROFILE, inApp.profile)
    }

    /**
     * A column absent from the cursor (index -1) or holding NULL reads as null.
     */
    private fun Cursor.text(column: String): String? = getColumnIndex(column).let { if (it < 0 || isNull(it)) null else getString(it) }

    /**
     * Same rule, but reads as 0, so a missing count becomes 0 and a missing flag becomes false.
     */
    private fun Cursor.number(column: String): Int = getColumnIndex(column).let { if (it < 0 || isNull(it)) 0 else getInt(it) }

    /**
     * Maps one row back. A missing lastVersionId or cacheTtl, or text that is not an integer,
     * reads as null.
     */
    private fun Cursor.toInApp() = InApp(
        inAppId = number(InAppDaoSchema.COLUMN_INAPP_ID),
        lastVersionId = text(InAppDaoSchema.COLUMN_LAST_VERSION_ID)?.toIntOrNull(),
        isShowOnce = number(InAppDaoSchema.COLUMN_SHOW_ONCE) == 1,
        creationDate = text(InAppDaoSchema.COLUMN_CREATED_TIME),
        expiredDate = text(InAppDaoSchema.COLUMN_EXPIRED_TIME),
        properties = InAppProperties(
            text(InAppDaoSchema.COLUMN_PROPERTIES_CONTENT_URL),
            number(InAppDaoSchema.COLUMN_PROPERTIES_SHOWTIME),
            number(InAppDaoSchema.COLUMN_PROPERTIES_NUMBER_OF_SHOWS),
            number(InAppDaoSchema.COLUMN_PROPERTIES_NUMBER_OF_CLICKS),
            number(InAppDaoSchema.COLUMN_PROPERTIES_DISMISS_FOREVER) == 1,
            text(InAppDaoSchema.COLUMN_INAPP_LAYOUT),
            InAppAction(text(InAppDaoSchema.COLUMN_INAPP_ACTION)),
        ),
        cacheTtl = text(InAppDaoSchema.COLUMN_RENEWAL_TIME)?.toIntOrNull(),
        schema = InAppSchema(
            text(InAppDaoSchema.COLUMN_SCHEMA_CODE),
            number(InAppDaoSchema.COLUMN_SCHEMA_WIDTH),
            number(InAppDaoSchema.COLUMN_SCHEMA_HEIGHT),
        ),
        inAppShow = InAppShow(
            number(InAppDaoSchema.COLUMN_INAPP_SHOW_TIMES_SHOWED),
            number(InAppDaoSchema.COLUMN_INAPP_SHOW_TIMES_CLICKED),
            number(InAppDaoSchema.COLUMN_WAS_DISMISSED) == 1,
        ),
        customData = text(InAppDaoSchema.COLUMN_INAPP_CUSTOM_DATA)?.let { JSONObject(it) },
        version = number(InAppDaoSchema.COLUMN_VERSION),
        name = text(InAppDaoSchema.COLUMN_NAME),
    ).also {
        // filters and profile are not passed to the constructor here, so they are set afterwards.
        // Stored filters or customData text that is not valid JSON makes JSONObject throw.
        it.filters = text(InAppDaoSchema.COLUMN_INAPP_FILTERS)?.let { filters -> JSONObject(filters) }
        it.profile = text(InAppDaoSchema.COLUMN_PROFILE)
    }

    /**
     * Values go in as selection arguments. use closes the cursor even if mapping a row throws.
     */
    private fun query(selection: String, vararg args: String): List<InApp> =
        db.query(InAppDaoSchema.INAPP_TABLE, null, selection, arrayOf(*args), null, null, null).use { cursor ->
            val found = ArrayList<InApp>()
            // Reads every matching row, so no match gives an empty list.
            while (cursor.moveToNext()) found.add(cursor.toInApp())
            found
        }

    /**
     * Stores the message, replacing a stored one with the same id.
     */
    fun addNewInApp(inApp: InApp) {
        // Delete then insert. Example: if id 7 is stored, its row is removed, so stored counts
        // such as timesShowed are replaced by the given message's values.
        deleteInApp(inApp)
        db.insert(InAppDaoSchema.INAPP_TABLE, null, values(inApp))
    }

    /**
     * Returns the number of rows changed. It is 0 when the id is not stored, and in that case
     * nothing is inserted.
     */
    fun updateInAppField(inApp: InApp): Int =
        db.update(InAppDaoSchema.INAPP_TABLE, values(inApp), "${InAppDaoSchema.COLUMN_INAPP_ID} = ?", arrayOf(inApp.inAppId.toString()))

    /**
     * Returns how many rows with this id were removed, 0 if none.
     */
    fun deleteInApp(inApp: InApp): Int =
        db.delete(InAppDaoSchema.INAPP_TABLE, "${InAppDaoSchema.COLUMN_INAPP_ID} = ?", arrayOf(inApp.inAppId.toString()))

    /**
     * Deletes the stored message with this id when its version is older than the given one's.
     */
    fun deleteInAppIfOldVersion(inApp: InApp): Int = db.delete(
        InAppDaoSchema.INAPP_TABLE,
        "${InAppDaoSchema.COLUMN_INAPP_ID} = ? AND ${InAppDaoSchema.COLUMN_VERSION} < ?",
        arrayOf(inApp.inAppId.toString(), inApp.version.toString())
    )

    /**
     * Deletes every stored message and says how many there were.
     */
    fun deleteInAppDatabase(): Int = db.delete(InAppDaoSchema.INAPP_TABLE, "1", null)

    /**
     * A null code is matched as the empty string, which in SQL does not match rows whose schema
     * code is NULL.
     */
    fun getAllInAppWithSchema(schemaCode: String?): List<InApp> =
        query("${InAppDaoSchema.COLUMN_SCHEMA_CODE} = ?", schemaCode ?: "")

    /**
     * Takes the first row with no ORDER BY, so when several messages share a schema code, this
     * code does not fix which one is returned.
     */
    fun searchInApp(schemaCode: String?): InApp? =
        query("${InAppDaoSchema.COLUMN_SCHEMA_CODE} = ?", schemaCode ?: "").firstOrNull()

    /**
     * Looks up by id. There is at most one match as long as rows are added only through
     * addNewInApp, which deletes first.
     */
    fun searchInAppWithInApp(inApp: InApp): InApp? =
        query("${InAppDaoSchema.COLUMN_INAPP_ID} = ?", inApp.inAppId.toString()).firstOrNull()
}
