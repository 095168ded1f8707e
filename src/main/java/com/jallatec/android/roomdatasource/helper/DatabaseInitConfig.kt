/*
 * Holds a RoomDatabase subclass, its DatabaseConfiguration and its migrations as one value. equals
 * and hashCode are overridden because a data class would compare the Array field by reference.
 */
package com.jallatec.android.roomdatasource.helper

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import java.util.Arrays

internal data class DatabaseInitConfig<T : RoomDatabase>(
    val dbClass: Class<T>,
    val dbConfiguration: DatabaseConfiguration,
    val migrations: Array<Migration> = arrayOf()
) {
    // Compares the migrations by content, not by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DatabaseInitConfig<*>

        if (dbClass != other.dbClass) return false
        if (dbConfiguration != other.dbConfiguration) return false
        if (!Arrays.equals(migrations, other.migrations)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dbClass.hashCode()
        result = 31 * result + dbConfiguration.hashCode()
        // Hashes the migrations by element, so configs that are equal under equals also share a
        // hash code.
        result = 31 * result + Arrays.hashCode(migrations)
        return result
    }
}
