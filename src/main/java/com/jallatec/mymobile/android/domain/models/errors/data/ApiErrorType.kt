/*
 * Lists the API failures the app tells apart, as singleton objects and two data classes grouped
 * under code-based, key-based and custom kinds, each tagged with an ErrorOrigin. The companion's
 * fromError maps a raw value from an error response back onto one of these objects by reflecting
 * over the code and key kinds.
 */
package com.jallatec.mymobile.android.domain.models.errors.data

import java.math.BigInteger

/**
 * Origin defaults to SERVER. Entries that pass ErrorOrigin.CLIENT or ErrorOrigin.TIMEOUT override
 * it; for example, AlarmManagerTimeoutError reports TIMEOUT with code 701.
 */
sealed class ApiErrorType(open val origin: ErrorOrigin = ErrorOrigin.SERVER) {
    data object TalvoNorTripSevereMessageError : CustomErrorType()
    data object TalvoNorTripDuplicateMessageError : CustomErrorType()
    data object TalvoNorTripDateFormatMessageError : CustomErrorType()
    data object TalvoNorUserInvalidLicenseError :
        CustomErrorType(ErrorOrigin.CLIENT)

    data object TalvoNorUserDeactivatedError :
        CustomErrorType(ErrorOrigin.CLIENT)

    data object TalvoNorServiceNotAvailable : CustomErrorType()
    data object TalvoNorDefaultError : CodeErrorType(600)
    data object TalvoNorUnknownError : CustomErrorType()

    data object UnknownError : CustomErrorType()
    /**
     * This entry is a data class, not an object, so it has no objectInstance and fromError never
     * returns it. An unmatched code such as 9999 yields UnknownError instead.
     */
    data class UnknownCodeError(val unknownCode: Int) : CodeErrorType(unknownCode)
    data class UnknownKeyError(val unknownKey: String) : KeyErrorType(unknownKey)
    data object NetworkUnreachable : CodeErrorType(500, ErrorOrigin.CLIENT)

    data object InstallationUnknownError : CustomErrorType()

    data object BadRequest : CodeErrorType(400)

    data object FamiliesLicenseNotFoundOrServiceDisabledError :
        CodeErrorType(6, ErrorOrigin.CLIENT)

    data object FamiliesCouldNotSaveDeviceLastLocationError : CodeErrorType(8, ErrorOrigin.CLIENT)

    data object FamiliesUnknownError : CustomErrorType()

    /**
     * Deprecated entries keep their codes, so fromError(60091) still resolves to
     * WrongPasswordError.
     */
    @Deprecated("Use AuthApiInvalidCredentials instead")
    data object WrongPasswordError :
        CodeErrorType(60091, ErrorOrigin.CLIENT)

    @Deprecated("Use AuthApiUserBlocked instead")
    data object BlockedUserError : CodeErrorType(60052, ErrorOrigin.CLIENT)

    data object AuthApiInvalidCredentialsError : CodeErrorType(15, ErrorOrigin.CLIENT)
    data object AuthApiUserBlockedError : CodeErrorType(12, ErrorOrigin.CLIENT)
    data object AuthApiDefaultError : CustomErrorType()
    data object AuthApiUnknownError : CustomErrorType()

    data object SessionUserExpiredError : CodeErrorType(60022)
    data object SessionUnavailableError : CodeErrorType(60067)
    data object SessionTokenExpiredError : KeyErrorType("ExpiredSessionError")
    data object SrvUnknownError : CustomErrorType()
    data object AlarmManagingPreviousRequestError : CodeErrorType(60062, ErrorOrigin.CLIENT)

    data object AlarmManagerError : CustomErrorType()
    data object AlarmManagerTimeoutError : CodeErrorType(701, ErrorOrigin.TIMEOUT)
    data object AlarmManagerWaitError : CodeErrorType(700)
    data object AlarmManagerDefaultError : CustomErrorType()
    data object AlarmManagerErrorPetitionRunningWithCost : CustomErrorType(ErrorOrigin.CLIENT)
    data object AlarmManagerUnknownError : CustomErrorType()

    data object SmartLockDefaultError : CustomErrorType()
    data object SmartLockOperationTimeoutError : CustomErrorType(ErrorOrigin.TIMEOUT)
    data object SmartLockServiceNotAvailableError : CustomErrorType()

    data object OrionDefaultError : CodeErrorType(800)
    data object OrionUnknownError : CustomErrorType()

    data object PaymentGatewayDefaultError : CodeErrorType(801)
    data object PaymentGatewayUnknownError : CustomErrorType()

    companion object {
        // Looks up the error by numeric code or string key; anything unmatched becomes UnknownError.
        fun fromError(value: Any): ApiErrorType {
            // objectInstance is null for class subclasses, so flatMap keeps only the singleton
            // objects. The list is rebuilt by reflection on every call.
            val codeErrors = CodeErrorType::class.sealedSubclasses.flatMap {
                it.objectInstance?.let { errorType -> listOf(errorType) } ?: emptyList()
            }

            val keyErrors = KeyErrorType::class.sealedSubclasses.flatMap {
                it.objectInstance?.let { errorType -> listOf(errorType) } ?: emptyList()
            }

            // Matching depends on the exact runtime type. An Int 600 gives TalvoNorDefaultError
            // and the String "ExpiredSessionError" gives SessionTokenExpiredError, while a Long or
            // Double falls to else and ends as UnknownError. If two objects shared a code,
            // firstOrNull would return whichever one reflection lists first.
            return when (value) {
                is Int -> codeErrors.firstOrNull { it.code == value }
                is BigInteger -> codeErrors.firstOrNull { it.code == value.toInt() }
                is String -> keyErrors.firstOrNull { it.key == value }
                else -> null
            } ?: UnknownError
        }
    }
}
