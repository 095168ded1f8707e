/*
 * Turns an encrypted installation payload into an InstallationDecryptionResult instead of
 * throwing. The inbox-map and push-string entry points check their input first. They then pass the
 * string to decryptInstallationFromEncryptedString, which decrypts it with AESCrypt, parses it as
 * JSON and reads "numInst". Each failing stage maps to its own Error subtype, and
 * getInstallationIdOrEmpty reduces any result to a plain string.
 */
package com.jallatec.cysatro.owa.android.utils.cryptography

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.cysatro.owa.android.utils.AESCrypt
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

@PerApplication
class InstallationCryptographyHelper
    @Inject
    constructor() {
        // Decrypts the payload and reads the installation number from its "numInst" key.
        fun decryptInstallationFromEncryptedString(installationNumberEncrypted: String): InstallationDecryptionResult =
            try {
                val decryptedPayload =
                    try {
                        AESCrypt.decrypt(installationNumberEncrypted)
                    } catch (e: Exception) {
                        // This return leaves the whole function at once with DecryptionFailed, so
                        // the outer catch never sees this exception.
                        return InstallationDecryptionResult.Error.DecryptionFailed(e)
                    }

                val jsonObject =
                    try {
                        JSONObject(decryptedPayload)
                    } catch (e: JSONException) {
                        return InstallationDecryptionResult.Error.JsonParsingFailed(e)
                    }

                // The key is checked before getString so that a missing key gives
                // MissingInstallationKey with the keys actually present, for example {"foo"},
                // rather than a JSONException.
                if (!jsonObject.has("numInst")) {
                    return InstallationDecryptionResult.Error.MissingInstallationKey(availableKeys = jsonObject.keys().asSequence().toSet())
                }

                val installationId =
                    try {
                        jsonObject.getString("numInst")
                    } catch (e: JSONException) {
                        return InstallationDecryptionResult.Error.JsonParsingFailed(e)
                    }

                InstallationDecryptionResult.Success(installationId)
            } catch (e: Exception) {
                InstallationDecryptionResult.Error.DecryptionFailed(e)
            }

        // The encrypted installation number is expected as the last value of the map.
        fun decryptInstallationFromInboxData(dataMap: Map<String, Any>?): InstallationDecryptionResult =
            try {
                if (dataMap.isNullOrEmpty()) {
                    InstallationDecryptionResult.Error.EmptyData
                } else {
                    // The map's iteration order decides which entry is last. A non-String last
                    // value turns into null through the safe cast and ends up as
                    // InvalidEncryptedValue.
                    val installationNumberEncrypted = dataMap.entries.lastOrNull()?.value as? String
                    if (installationNumberEncrypted.isNullOrBlank()) {
                        // The message lists the distinct runtime class names of all values, for
                        // example {String, Boolean}.
                        InstallationDecryptionResult.Error.InvalidEncryptedValue(
                            "Last value in data map is not a valid string. " +
                                "Available value types: ${dataMap.values.map { it::class.simpleName }.toSet()}",
                        )
                    } else {
                        decryptInstallationFromEncryptedString(installationNumberEncrypted)
                    }
                }
            } catch (e: Exception) {
                InstallationDecryptionResult.Error.DecryptionFailed(e)
            }

        fun decryptInstallationFromPushData(installationNumberEncrypted: String): InstallationDecryptionResult =
            try {
                when {
                    // Empty and blank input are told apart: "" gives EmptyData, while "  " gives
                    // InvalidEncryptedValue.
                    installationNumberEncrypted.isEmpty() -> InstallationDecryptionResult.Error.EmptyData
                    installationNumberEncrypted.isBlank() -> InstallationDecryptionResult.Error.InvalidEncryptedValue("Last element in push data is null or blank")
                    else -> decryptInstallationFromEncryptedString(installationNumberEncrypted)
                }
            } catch (e: Exception) {
                InstallationDecryptionResult.Error.DecryptionFailed(e)
            }

        // Every Error becomes "", so the caller cannot tell a failure from a success whose id is
        // empty.
        fun getInstallationIdOrEmpty(result: InstallationDecryptionResult): String =
            when (result) {
                is InstallationDecryptionResult.Success -> result.installationId
                is InstallationDecryptionResult.Error -> ""
            }
    }
