package com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.gql

import com.apollographql.apollo.api.Mutation

/**
 * A mutation sent through XSGqlCaller: the Apollo operation it wraps, and how its data turns into
 * the response model the callback gets.
 */
abstract class XSGqlOperation<D : Mutation.Data, R>(operation: Mutation<D>) : Mutation<D> by operation {
    /** The response model of the operation's root field, null when the field is empty. */
    abstract fun response(data: D): R?

    /** The result code of a response ("OK", "ERROR", "KO"...). */
    abstract fun res(response: R): String?
}
