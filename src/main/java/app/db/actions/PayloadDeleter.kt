/*
 * Deletes the rows for one payload id: kind 0 matches column uuid in data_sync_payloads, and any
 * other kind matches column id in payloads.
 */
package app.db.actions

import android.database.sqlite.SQLiteDatabase
import com.dortelor.sdk.util.database.WhereClause
import com.dortelor.sdk.util.database.d_2

internal class PayloadDeleter(
    val payloadId: String,
    val kind: Int
) : d_2.b_2 {
    /**
     * Each call issues exactly one delete, and a missing row simply deletes nothing. Kind 0 is the
     * single-id counterpart of DatabaseWriteAction kind 0, which deletes a whole list in chunks.
     */
    override fun a(db: SQLiteDatabase) {
        when (kind) {
            0 -> {
                val clause = WhereClause.d("uuid").a(payloadId)
                db.delete("data_sync_payloads", clause.b(), clause.a())
            }
            else -> {
                val clause = WhereClause.d("id").a(payloadId)
                db.delete("payloads", clause.b(), clause.a())
            }
        }
    }
}
