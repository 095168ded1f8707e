/*
 * Runs a fixed SQL query on a connection and maps its rows to trip entities. Kind 0 returns a
 * mutable list of every row, and any other kind returns exactly one entity or throws. Both
 * branches share the same steps: prepare the statement, resolve the six column indexes by name,
 * read each column, and close the statement in a finally block. Location and travel-event columns
 * hold text that the DAO's converters turn into objects.
 */
package app.talvonor.room

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.jallatec.android.roomdatasource.talvonor.dao.TalvoNorTripDao_Impl
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTransportEntity
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTripEntity
import com.jallatec.mymobile.android.domain.models.talvonor.GeoLocationWithAddress

@Suppress("UNCHECKED_CAST")
class TalvoNorTripQuery(
	private val query: String,
	private val dao: TalvoNorTripDao_Impl,
	private val kind: Int,
) : (SQLiteConnection) -> Any? {
	override fun invoke(_connection: SQLiteConnection): Any? = when (kind) {
		0 -> {
			// The statement is owned by this call and is closed in the finally block on both
			// success and exception.
			val _stmt = _connection.prepare(
				query,
			)
			try {
				// Indexes are looked up once before stepping. A query missing any of the six named
				// columns throws here, before any row is read.
				val _columnIndexOfId = getColumnIndexOrThrow(
					_stmt, "id",
				)
				val _columnIndexOfStartDate = getColumnIndexOrThrow(
					_stmt, "startDate",
				)
				val _columnIndexOfStartLocation = getColumnIndexOrThrow(
					_stmt, "startLocation",
				)
				val _columnIndexOfEndDate = getColumnIndexOrThrow(
					_stmt, "endDate",
				)
				val _columnIndexOfTravelEvents = getColumnIndexOrThrow(
					_stmt, "travelEvents",
				)
				val _columnIndexOfEndLocation = getColumnIndexOrThrow(
					_stmt, "endLocation",
				)
				val _result =
					mutableListOf<TalvoNorTripEntity>()
				// Each step moves to the next row until none remain, so an empty result yields an
				// empty list rather than an error.
				while (_stmt.step()) {
					val _item: TalvoNorTripEntity
					val _tmpId: String
					// The id is read without a null check, so it must be non-null text in every
					// row.
					_tmpId = _stmt.getText(
						_columnIndexOfId,
					)
					// Nullable text columns are checked with isNull first, so a SQL NULL becomes a
					// Kotlin null instead of being read as text.
					val _tmpStartDate: String?
					if (_stmt.isNull(
							_columnIndexOfStartDate,
						)
					) {
						_tmpStartDate = null
					} else {
						_tmpStartDate = _stmt.getText(
							_columnIndexOfStartDate,
						)
					}
					val _tmpStartLocation: GeoLocationWithAddress?
					val _tmp: String?
					if (_stmt.isNull(
							_columnIndexOfStartLocation,
						)
					) {
						_tmp = null
					} else {
						_tmp = _stmt.getText(
							_columnIndexOfStartLocation,
						)
					}
					// The raw text, or null, goes to the location converter, which decides what a
					// null column becomes.
					_tmpStartLocation =
						dao.__geoLocationConverter.fromJson(
							_tmp,
						)
					val _tmpEndDate: String?
					if (_stmt.isNull(
							_columnIndexOfEndDate,
						)
					) {
						_tmpEndDate = null
					} else {
						_tmpEndDate = _stmt.getText(
							_columnIndexOfEndDate,
						)
					}
					val _tmpTravelEvents: List<TalvoNorTransportEntity>?
					val _tmp_1: String?
					if (_stmt.isNull(
							_columnIndexOfTravelEvents,
						)
					) {
						_tmp_1 = null
					} else {
						_tmp_1 = _stmt.getText(
							_columnIndexOfTravelEvents,
						)
					}
					// Travel events are stored as one text value and expanded into a list of
					// transport entities by the DAO's converter.
					_tmpTravelEvents =
						dao.__travelEventsConverter.fromJson(
							_tmp_1,
						)
					val _tmpEndLocation: GeoLocationWithAddress?
					val _tmp_2: String?
					if (_stmt.isNull(
							_columnIndexOfEndLocation,
						)
					) {
						_tmp_2 = null
					} else {
						_tmp_2 = _stmt.getText(
							_columnIndexOfEndLocation,
						)
					}
					_tmpEndLocation =
						dao.__geoLocationConverter.fromJson(
							_tmp_2,
						)
					// Constructor arguments follow the entity's order: id, start date, start
					// location, end date, travel events, end location.
					_item = TalvoNorTripEntity(
						_tmpId, _tmpStartDate,
						_tmpStartLocation, _tmpEndDate,
						_tmpTravelEvents,
						_tmpEndLocation,
					)
					_result
						.add(_item)
				}
				_result
			} finally {
				_stmt.close()
			}
		}
		else -> {
			// In this single-row branch the query must match at least one row.
			val _stmt = _connection.prepare(
				query,
			)
			try {
				val _columnIndexOfId = getColumnIndexOrThrow(
					_stmt, "id",
				)
				val _columnIndexOfStartDate = getColumnIndexOrThrow(
					_stmt, "startDate",
				)
				val _columnIndexOfStartLocation = getColumnIndexOrThrow(
					_stmt, "startLocation",
				)
				val _columnIndexOfEndDate = getColumnIndexOrThrow(
					_stmt, "endDate",
				)
				val _columnIndexOfTravelEvents = getColumnIndexOrThrow(
					_stmt, "travelEvents",
				)
				val _columnIndexOfEndLocation = getColumnIndexOrThrow(
					_stmt, "endLocation",
				)
				val _result: TalvoNorTripEntity
				// Only the first row is read, and any further rows are ignored.
				if (_stmt.step()) {
					val _tmpId: String
					_tmpId = _stmt.getText(
						_columnIndexOfId,
					)
					val _tmpStartDate: String?
					if (_stmt.isNull(
							_columnIndexOfStartDate,
						)
					) {
						_tmpStartDate = null
					} else {
						_tmpStartDate = _stmt.getText(
							_columnIndexOfStartDate,
						)
					}
					val _tmpStartLocation: GeoLocationWithAddress?
					val _tmp: String?
					if (_stmt.isNull(
							_columnIndexOfStartLocation,
						)
					) {
						_tmp = null
					} else {
						_tmp = _stmt.getText(
							_columnIndexOfStartLocation,
						)
					}
					_tmpStartLocation =
						dao.__geoLocationConverter.fromJson(
							_tmp,
						)
					val _tmpEndDate: String?
					if (_stmt.isNull(
							_columnIndexOfEndDate,
						)
					) {
						_tmpEndDate = null
					} else {
						_tmpEndDate = _stmt.getText(
							_columnIndexOfEndDate,
						)
					}
					val _tmpTravelEvents: List<TalvoNorTransportEntity>?
					val _tmp_1: String?
					if (_stmt.isNull(
							_columnIndexOfTravelEvents,
						)
					) {
						_tmp_1 = null
					} else {
						_tmp_1 = _stmt.getText(
							_columnIndexOfTravelEvents,
						)
					}
					_tmpTravelEvents =
						dao.__travelEventsConverter.fromJson(
							_tmp_1,
						)
					val _tmpEndLocation: GeoLocationWithAddress?
					val _tmp_2: String?
					if (_stmt.isNull(
							_columnIndexOfEndLocation,
						)
					) {
						_tmp_2 = null
					} else {
						_tmp_2 = _stmt.getText(
							_columnIndexOfEndLocation,
						)
					}
					_tmpEndLocation =
						dao.__geoLocationConverter.fromJson(
							_tmp_2,
						)
					_result = TalvoNorTripEntity(
						_tmpId, _tmpStartDate,
						_tmpStartLocation, _tmpEndDate,
						_tmpTravelEvents,
						_tmpEndLocation,
					)
				} else {
					// An empty result throws IllegalStateException with this message instead of
					// returning null.
					error(
						"The query result was empty, but expected a single row to return a NON-NULL object of type <com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTripEntity>.",
					)
				}
				_result
			} finally {
				// Closing here runs even when the empty-result error is thrown.
				_stmt.close()
			}
		}
	}
}
