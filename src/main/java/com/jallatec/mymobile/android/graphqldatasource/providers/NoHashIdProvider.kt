package com.jallatec.mymobile.android.graphqldatasource.providers

/**
 * Provides the id and its prefix used for operations without hash.
 */
interface NoHashIdProvider {
    val noHashId: String
    val idPrefix: String
}
