package com.oblazo.android.commons.utils

import android.content.Context
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Calendar
import kotlin.math.pow
import kotlin.reflect.KClass
import org.json.JSONArray

/**
 * Utilidad que apoya a otras clases con funciones generales que optimiza el codigo.
 *
 */
class Utils {
    companion object{
        /**
         *  Funcion que obtiene el tiempo actual más siete días.
         *  @return un tiempo en tipo [Long].
         */
        @JvmStatic
        fun getPutRequestTimeStamp(): Long {
            return Calendar.getInstance().timeInMillis + 7 * 24 * 60 * 60 * 1000
        }
        /**
         * Función que significa si una instancia de clase es reconocible dentro del proyecto.
         *
         * @param className Nombre completo de la clase
         * @return Retorna la clase en tipo [Class] caso contrario regresara null en dado caso que no exista la clase que recibimos como parametro.
         */
        @JvmStatic
        fun isImplementedClass(className: String): Class<*>? {
            return try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                null
            }
        }

        /**
         * Función que retorna la clase indicada como [KClass], o null si no existe.
         *
         * @param className Nombre completo de la clase
         */
        @JvmStatic
        fun isImplementedKotlinClass(className: String):KClass<*>?{
            return try{
               val n = Class.forName(className).kotlin
                n
            }catch (e: ClassNotFoundException){
                null
            }
        }

        /**
         * Funcion que obtiene el próximo TimeStamp
         * @param context contexto de la aplicacion.
         * @return un boolean que afirma si se cumple el TimeStamp.
         */
        @JvmStatic
        fun isServiceTimestampExceed(context: Context): Boolean {
            return CorePreferenceUtils.getServiceTimeStamp(context) == 0L || CorePreferenceUtils.getServiceTimeStamp(context) <= Calendar.getInstance().timeInMillis
        }
        /**
         * Función que indica si el dispositivo es una Tablet
         * @param context contexto de la aplicación
         * @return true si es una Tablet, false si no lo es
         */
        @JvmStatic
        fun isTablet(context: Context): Boolean {
            val displayMetrics = context.resources.displayMetrics
            var tabletSize = false
            if (displayMetrics != null) {
                val widthInches = displayMetrics.widthPixels / displayMetrics.xdpi
                val heightInches = displayMetrics.heightPixels / displayMetrics.ydpi
                val diagonalInches: Double = Math.sqrt(widthInches.toDouble().pow(2.0) + heightInches.toDouble().pow(2.0))
                if (diagonalInches >= 7.0) {
                    //Device has 7 inches or more.
                    tabletSize = true
                }
            }
            return tabletSize
        }

        /**
         * Funcion que actualiza el TimeStamp de SharedPreferences.
         * @param context contexto de la aplicacion.
         */
        @JvmStatic
        fun setServiceTimeStamp(context: Context) {
            CorePreferenceUtils.setServiceTimeStamp(context, Calendar.getInstance().timeInMillis + CorePreferenceUtils.getServiceSyncTime(context) * 60 * 60 * 1000)
        }
        /**
         * Funcion que une los valores del JSONArray separados por comas
         * y aplica [URLEncoder.encode] con formato UTF-8.
         * @param jsonArray la lista de valores.
         * @return una codificación basada en la lista de los valores.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
    fun jsonArrayToEncodeString(jsonArray: JSONArray): String {
        var encode = ""
        for (i in 0 until jsonArray.length()) {
            encode += jsonArray.getString(i)
            if (i < jsonArray.length() - 1) encode += ","
        }
        return URLEncoder.encode(encode, "UTF-8")
    }

        /**
         * A new random id for an event that has none.
         */
        fun generateRandomId(): String = java.util.UUID.randomUUID().toString()
    }
}
