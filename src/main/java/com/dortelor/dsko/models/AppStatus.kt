package com.dortelor.dsko.models

import kotlinx.serialization.Serializable

/**
 * A member of a relation: the type and id of the element it refers to, and its role.
 */
@Serializable
data class AppStatus(val type: String, val ref: Long, val role: String = "")
