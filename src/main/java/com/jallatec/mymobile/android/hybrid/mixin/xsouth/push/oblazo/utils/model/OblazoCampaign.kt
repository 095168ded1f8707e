/*
 * Holds one campaign's fields: correct is required, and every other value is optional and defaults
 * to null.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.utils.model

data class OblazoCampaign(
    val correct: Boolean,
    val id: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val html: String? = null,
    val action: String? = null,
    val url: String? = null,
    val name: String? = null
)
