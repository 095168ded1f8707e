/*
 * Success carries data and Error carries an exception. Error extends Resolved<Nothing>, so
 * covariance lets it stand in for any Resolved<T>.
 */
package com.jallatec.mymobile.android.domain.base

sealed class Resolved<out T> {
    data class Success<T>(val data: T) : Resolved<T>()
    data class Error(val exception: Exception) : Resolved<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
