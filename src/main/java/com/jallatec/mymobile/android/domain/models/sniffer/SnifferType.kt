/*
 * Lists the two sniffer kinds, each carrying a title and a short description.
 */
package com.jallatec.mymobile.android.domain.models.sniffer

enum class SnifferType(val displayName: String, val description: String) {
    GRAPHQL("GraphQL Sniffer", "View GraphQL API requests and responses"),
    OBLAZO("Oblazo Sniffer", "View Oblazo SDK operations and responses")
}
