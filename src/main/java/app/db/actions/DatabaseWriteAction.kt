/*
 * Runs one database write chosen by kind when handed a SQLiteDatabase. Kind 0 deletes
 * data_sync_payloads rows by uuid for a list of ids, and other kinds pass the target and database
 * to G or H on the target's class.
 */
package app.db.actions

import android.database.sqlite.SQLiteDatabase
import com.dortelor.sdk.tile.store.q_2
import com.dortelor.sdk.util.database.WhereClause
import com.dortelor.sdk.util.database.d_2

internal class DatabaseWriteAction(
    val target: Any,
    val kind: Int
) : d_2.b_2 {
    override fun a(db: SQLiteDatabase) {
        when (kind) {
            // The target must be a List. Each chunk of up to 50 ids gets its own delete, so 120
            // ids run three deletes of 50, 50 and 20, and an empty list runs none.
            0 -> (target as List<*>)
                .chunked(50) // delete the payload ids in batches of 50
                .forEach { uuids ->
                    val clause = WhereClause.d("uuid").a(uuids)
                    // b() and a() fill the where-clause and where-argument positions of
                    // SQLiteDatabase.delete.
                    db.delete("data_sync_payloads", clause.b(), clause.a())
                }
            1 -> com.dortelor.sdk.tile.gis.store.d_2.G(target as com.dortelor.sdk.tile.gis.store.d_2, db)
            else -> q_2.H(target as q_2, db)
        }
    }
}
