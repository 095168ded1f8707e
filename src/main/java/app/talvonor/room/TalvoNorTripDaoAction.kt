/*
 * Runs one write of a fixed trip entity on a given SQLite connection, with the kind choosing the
 * DAO adapter: 0 inserts, 1 updates, and any other value deletes.
 */
package app.talvonor.room

import androidx.sqlite.SQLiteConnection
import com.jallatec.android.roomdatasource.talvonor.dao.TalvoNorTripDao_Impl
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTripEntity

@Suppress("UNCHECKED_CAST")
class TalvoNorTripDaoAction(
	private val dao: TalvoNorTripDao_Impl,
	private val entity: TalvoNorTripEntity,
	private val kind: Int,
) : (SQLiteConnection) -> Unit {
	/**
	 * The caller supplies the connection, so the write joins whatever transaction that connection
	 * is in.
	 */
	override fun invoke(_connection: SQLiteConnection) {
		when (kind) {
			0 -> dao.__insertAdapterOfTalvoNorTripEntity.insert(
				_connection, entity,
			)
			1 -> dao.__updateAdapterOfTalvoNorTripEntity.handle(
				_connection, entity,
			)
			else -> dao.__deleteAdapterOfTalvoNorTripEntity.handle(
				_connection, entity,
			)
		}
	}
}
