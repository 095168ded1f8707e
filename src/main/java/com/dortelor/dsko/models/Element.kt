package com.dortelor.dsko.models

import kotlinx.serialization.Serializable

/**
 * One element of an Overpass answer; its "type" picks the subtype.
 */
@Serializable
sealed class Element
