/*
 * Cursor factory function that binds the stored query's arguments onto the framework SQLiteQuery,
 * then wraps that query in a new SQLiteCursor.
 */
package app.sqlite.framework

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import android.database.Cursor
import kotlin.jvm.functions.Function4

class BindingCursorFactory(
    val query: SupportSQLiteQuery
) : Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, Cursor> {
    override fun invoke(
        p1: SQLiteDatabase?,
        p2: SQLiteCursorDriver?,
        p3: String?,
        p4: SQLiteQuery?
    ): Cursor {
        // Arguments are bound first so the query holds them when the cursor runs it. A null p4
        // throws NullPointerException here.
        query.bindTo(FrameworkSQLiteProgram(p4!!))
        return SQLiteCursor(p2, p3, p4)
    }
}
