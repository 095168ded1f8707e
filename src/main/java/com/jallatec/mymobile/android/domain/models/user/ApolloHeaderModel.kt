/*
 * Holds the header values and renders them through toString as a JSON-style object string.
 */
package com.jallatec.mymobile.android.domain.models.user

data class ApolloHeaderModel(
    var user: String,
    var id: String?,
    var country: String,
    var lang: String,
    var callby: String?
) {
    /**
     * A null id or callby is written as the quoted text null.
     */
    override fun toString(): String {
        return "{" +
                "\"user\":\"$user\"" +
                ", \"id\": \"$id\"" +
                ", \"country\": \"$country\"" +
                ", \"lang\": \"$lang\"" +
                ", \"callby\": \"$callby\"" +
                '}'
    }
}
