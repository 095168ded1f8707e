package com.jallatec.mymobile.android.refactor.push

import com.oblazo.android.inbox.models.InboxNotification
import com.jallatec.cysatro.owa.android.utils.cryptography.InstallationCryptographyHelper
import com.jallatec.cysatro.owa.android.utils.cryptography.InstallationDecryptionResult

/**
 * Utility functions for processing InboxNotification data
 */

fun InboxNotification.extractInstallationId(cryptographyHelper: InstallationCryptographyHelper): InstallationDecryptionResult {
    val dataMap: Map<String, Any>? = getDataIfExists()
    // Without a data map the helper is never called and a ReflectionFailed error is returned.
    return dataMap?.let {
        cryptographyHelper.decryptInstallationFromInboxData(it)
    } ?: InstallationDecryptionResult.Error.ReflectionFailed(RuntimeException("Failed to extract data map from InboxNotification"))
}


/**
 * Builds a data map holding the encrypted installation, taken from the last
 * comma-separated part of the message data
 */
fun InboxNotification.getDataIfExists(): Map<String, Any>? {
    // Any exception while reading or splitting the message data yields null instead of
    // propagating.
    return try {

        val data: String? = this.message?.data

        if (data.isNullOrBlank()) {
            return null
        }

        try {
            // The encrypted installation is the last comma-separated part of the data
            val dataSplit = data.split(",")
            // For data "a, b, XYZ " this gives "XYZ"; data without a comma gives the whole trimmed
            // string, and a trailing comma leaves a blank part, so null.
            val encryptedInstallation = dataSplit.lastOrNull()?.trim()

            if (dataSplit.isNotEmpty() && encryptedInstallation != null && !encryptedInstallation.isBlank()) {
                mapOf("encryptedInstallation" to encryptedInstallation)
            } else null
        } catch (e: Exception) {
            e.message
            null
        }
    } catch (e: Exception) {
        e.message
        null
    }
}

/**
 * Extension function to get installation ID from InboxNotification,
 * or an empty string
 */
fun InboxNotification.getInstallationIdOrEmpty(cryptographyHelper: InstallationCryptographyHelper): String {
    return cryptographyHelper.getInstallationIdOrEmpty(
        extractInstallationId(cryptographyHelper)
    )
}
