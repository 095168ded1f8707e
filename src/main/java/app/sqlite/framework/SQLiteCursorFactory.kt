/*
 * Creates cursors in one of three ways, chosen by kind. It can bind a SupportSQLiteQuery and then
 * create a plain SQLiteCursor, hand all work to a four-argument cursor function, or bind from an
 * a_2 payload through the private extension below. payload and kind are fixed at construction, so
 * a payload that does not match its kind fails with ClassCastException on the first cursor.
 */
package app.sqlite.framework

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import androidx.sqlite.driver.a_2
import kotlin.jvm.functions.Function4

class SQLiteCursorFactory(val payload: Any, val kind: Int) :
    SQLiteDatabase.CursorFactory {
    override fun newCursor(
        sqLiteDatabase: SQLiteDatabase?, driver: SQLiteCursorDriver?,
        editTable: String?, query: SQLiteQuery?,
    ): Cursor {
        // kind selects how the payload binds the query before the cursor is created
        when (kind) {
            0 -> {
                (payload as SupportSQLiteQuery).bindTo(FrameworkSQLiteProgram(query!!))
                return SQLiteCursor(driver, editTable, query)
            }

            1 -> {
                // The function receives all four arguments unchanged and must create and return
                // the cursor itself.
                return (payload as Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, Cursor>)
                    .invoke(sqLiteDatabase, driver, editTable, query)
            }

            else -> {
                (payload as a_2).bindTo(query!!)
                return SQLiteCursor(driver, editTable, query)
            }
        }
    }

    // Binding type codes: 1 long, 2 double, 3 string, 4 blob, 5 null
    private fun a_2.bindTo(statement: SQLiteQuery) {
        // Starting at 1 matches SQLite's 1-based parameter indices, so element 0 of each array is
        // never read. Codes outside 1 to 5 leave that parameter unbound.
        for (index in 1 until e.size) {
            when (e[index]) {
                1 -> statement.bindLong(index, f[index])
                2 -> statement.bindDouble(index, g[index])
                3 -> statement.bindString(index, h[index])
                4 -> statement.bindBlob(index, i[index])
                5 -> statement.bindNull(index)
            }
        }
    }
}
