/*
 * Event kinds passed to registerUnprotectedHomeEvent: IN, OUT and UNKNOWN.
 */
package com.jallatec.mymobile.android.domain.models.unprotectedhome

enum class UnprotectedHomeEventTypeModel {
    IN,
    OUT,
    UNKNOWN,
}
