/*
 * Forwards database corruption reports to the open-helper callback, passing the database as
 * returned by a_2.i.getWrappedDb with dbHelper. A null database throws NullPointerException.
 */
package app.sqlite.framework

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.a_2

class CorruptionHandler(
    val callback: SupportSQLiteOpenHelper.Callback,
    val dbHelper: AccelerometerInfo
) : DatabaseErrorHandler {
    override fun onCorruption(dbObj: SQLiteDatabase?) {
        callback.onCorruption(a_2.i.getWrappedDb(dbHelper, dbObj!!))
    }
}
