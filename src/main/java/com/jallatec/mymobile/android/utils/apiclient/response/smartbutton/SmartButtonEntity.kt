/*
 * Room entity stored in table smartbuttoncache, keyed by _id. Room does not store priority, active
 * or action as columns because they are @Ignore. Gson's toJson and fromJson still carry every
 * field, so a JSON round trip keeps them.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.smartbutton

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.Gson

@Entity(tableName = "smartbuttoncache")
data class SmartButtonEntity (

	@ColumnInfo(name = "_id")
	@PrimaryKey
	var smartButtonId: Long = 0,

	var icon: String? = null,
	var label: String? = null,
	var color: String? = null,
	var requiresCode: Boolean? = false,
	var giid: String? = null,

	@Ignore
	var priority: Long = 0,

	@Ignore
	var active: Boolean = false,

	@Ignore
	var action: ArrayList<SmartButtonAction>? = null
) {

	fun toJson(): String = Gson().toJson(this)

	companion object {
		fun fromJson(json: String): SmartButtonEntity = Gson().fromJson(json, SmartButtonEntity::class.java)
	}
}
