/*
 * Reads this application's own package record from the PackageManager with meta-data requested.
 * Both functions make the same lookup: one returns the whole ApplicationInfo and the other only
 * its metaData bundle. Any failure is logged as a general error and turned into null, so callers
 * must handle null.
 */
package com.oblazo.android.commons.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import com.oblazo.android.commons.models.ErrorCode

/**
 * Analiza y extrae información de la aplicación.
 */
class AppUtils {


    companion object {
        private const val TAG = "[IND]AppUtils"

        @JvmStatic
        fun getAppInfo(context: Context): ApplicationInfo? {
            // The log is built from the context before the lookup, so either catch can write to
            // it.
            val log = Log(TAG, context)
            return try {
                // GET_META_DATA is needed here; without it the returned metaData is left unfilled.
                context.packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA)
            } catch (e: PackageManager.NameNotFoundException) {
                // Wraps the exception message in a general-error model, writes it to the log, and
                // the function then yields null.
                log.e(ErrorUtils.showError(ErrorCode.GENERAL_ERROR.errorId, e.localizedMessage)).writeLog()
                null
            } catch (e: NullPointerException) {
                log.e(ErrorUtils.showError(ErrorCode.GENERAL_ERROR.errorId, e.localizedMessage)).writeLog()
                null
            }

        }

        /**
         * Retorna toda la metada de la aplicacion.
         *
         * @param context contexto de la aplicacion.
         * @return retornara la metadata de la aplicación. retornrando null en caso de fallar
         */
        @JvmStatic
            fun getAppMetada(context: Context): Bundle? {
                val log = Log(TAG, context)
                return try {
                    val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    // metaData itself is null when the manifest declares no meta-data, so a null
                    // result does not always mean the lookup failed.
                    appInfo.metaData
                } catch (e: PackageManager.NameNotFoundException) {
                    log.e(ErrorUtils.showError(ErrorCode.GENERAL_ERROR.errorId, e.localizedMessage)).writeLog()
                    null
                } catch (e: NullPointerException) {
                    log.e(ErrorUtils.showError(ErrorCode.GENERAL_ERROR.errorId, e.localizedMessage)).writeLog()
                    null
                }
            }
        }
}
