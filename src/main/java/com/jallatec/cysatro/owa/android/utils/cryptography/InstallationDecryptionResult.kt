package com.jallatec.cysatro.owa.android.utils.cryptography

/**
 * The installation id read from an encrypted payload, or the step at which reading it failed.
 */
sealed class InstallationDecryptionResult {
    data class Success(val installationId: String) : InstallationDecryptionResult()

    sealed class Error : InstallationDecryptionResult() {
        data class DecryptionFailed(val cause: Exception) : Error()
        data class JsonParsingFailed(val cause: Exception) : Error()
        data class MissingInstallationKey(val availableKeys: Set<String>) : Error()
        data class InvalidEncryptedValue(val reason: String) : Error()
        data class ReflectionFailed(val cause: Exception) : Error()
        data object EmptyData : Error()
    }
}
