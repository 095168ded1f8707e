/*
 * Lists where an error arose: on the client, on the server, or through a timeout.
 */
package com.jallatec.mymobile.android.domain.models.errors.data

enum class ErrorOrigin {
    CLIENT,
    SERVER,
    TIMEOUT;
}
