package com.jallatec.mymobile.android.domain.models.cypher

/**
 * Encrypted bytes with the initialization vector they need to be decrypted.
 */
class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)
