/*
 * Holds one campaign's fields as an immutable data class; every field except correct is optional.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo

data class OblazoCampaign(
    val correct: Boolean,
    val id: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val html: String? = null,
    val action: String? = null,
    val url: String? = null,
    val name: String? = null,
    val data: String? = null,
)
