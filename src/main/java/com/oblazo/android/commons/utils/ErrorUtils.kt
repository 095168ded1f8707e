package com.oblazo.android.commons.utils

import com.oblazo.android.commons.models.ErrorCode
import com.oblazo.android.commons.models.ErrorMessage
import com.oblazo.android.commons.models.ErrorModel

/**
 * Utilidad que muestra los mensajes de error generales.
 */
class ErrorUtils {

    companion object {
        /**
         * Generar mensaje de error.
         *
         * @param errorCode Objeto que enlista los distintos códigos con el mensaje predeterminado.
         * @param details   Detalles del error (si tiene)
         * @return Un objeto [ErrorModel] con el mensaje y los detalles obtenidos en esta clase.
         */
        @JvmStatic()
        fun showError(errorCode: ErrorCode, details: String?): ErrorModel {
            return ErrorModel(ErrorCode.values()[errorCode.ordinal], ErrorMessage.values()[errorCode.ordinal], details)
        }

        /**
         * Generar mensaje de error.
         *
         * @param errorCode Código de error.
         * @param details   Detalles del error (si tiene).
         * @return Un objeto [ErrorModel] con el mensaje y los detalles obtenidos en esta clase.
         */
        @JvmStatic
        fun showError(errorCode: Int?, details: String?): ErrorModel {
            var value: Int = 0
            for (err: ErrorCode in ErrorCode.values()){
                if(err.errorId == errorCode){
                    value = err.ordinal
                }
            }
            return ErrorModel(ErrorCode.values()[value], ErrorMessage.values()[value], details)
        }
    }

}
