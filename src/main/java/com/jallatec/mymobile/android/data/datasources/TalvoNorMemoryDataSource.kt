/*
 * Mutable TalvoNor state. Every value except the activation flag is a String, including the
 * expiration time.
 */
package com.jallatec.mymobile.android.data.datasources

interface TalvoNorMemoryDataSource {
    var talvoNorActivated: Boolean
    var talvoNorAuthCode: String
    var talvoNorUserCreationInfo: String
    var talvoNorExpirationTime: String
    var talvoNorNumInst: String
    var talvoNorGraphQLToken: String
}
