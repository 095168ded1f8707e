/*
 * Defines a GraphQL query that sends two string variables, numinst and panel, to the xSCheckAlarm
 * field and reads back an object holding a type name and three nullable strings. The outer class
 * supplies the variables, the minified query text, the operation name and the id. It hands
 * request-body building to Apollo's OperationRequestBodyComposer and response parsing to
 * SimpleOperationResponseParser. Parsing goes through responseFieldMapper into Data's invoke,
 * which reads the xSCheckAlarm object and passes that nested reader to XSCheckAlarm's invoke. Each
 * marshaller writes fields using the same RESPONSE_FIELDS indexes that its reader uses, so the two
 * must stay aligned.
 */
package com.jallatec.mymobile.android.graphqldatasource

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode of this data class come only from numinst and panel, because variables is
 * declared in the body.
 */
data class CheckAlarm(
    val numinst: String,
    val panel: String
) : Query<CheckAlarm.Data, CheckAlarm.Data, Operation.Variables> {
    /**
     * The variables object derives everything from numinst and panel, so it holds no state of its
     * own; it is marked transient to keep it out of Java serialization.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // These keys must match the $numinst and $panel names in QUERY_DOCUMENT and the
        // variableName entries in Data.RESPONSE_FIELDS.
        override fun valueMap(): Map<String, Any> = mapOf(
            "numinst" to numinst,
            "panel" to panel,
        )

        // Both values are written as strings, matching the String! types declared in the query.
        override fun marshaller() = InputFieldMarshaller { writer ->
            writer.writeString("numinst", numinst)
            writer.writeString("panel", panel)
        }
    }

    /**
     * Data serves as both the raw and the wrapped result type, so wrapping returns it unchanged,
     * null included.
     */
    override fun wrapData(data: Data?) = data

    override fun operationId() = OPERATION_ID

    override fun queryDocument() = QUERY_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun variables() = variables

    /**
     * The parser calls this mapper with a reader over the response's data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
    }

    /**
     * Sends the full query text, turns off automatic persisted queries and uses the default scalar
     * adapters.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * The two overloads above are this one with autoPersistQueries fixed to false and
     * withQueryDocument fixed to true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * The overloads funnel into one path: ByteString goes to Buffer, then to BufferedSource, then
     * to SimpleOperationResponseParser, with default adapters when none are given.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The bytes are copied into a fresh okio Buffer so that the BufferedSource overload can
        // read them.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    data class Data(
        val xSCheckAlarm: XSCheckAlarm?
    ) : Operation.Data {
        override fun marshaller() = ResponseFieldMarshaller {
            // A null xSCheckAlarm is written as a null object.
            it.writeObject(RESPONSE_FIELDS[0], xSCheckAlarm?.marshaller())
        }

        companion object {
            /**
             * Each argument points to a query variable instead of holding a literal value. The
             * field is optional because the query result may be null.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    responseName = "xSCheckAlarm",
                    fieldName = "xSCheckAlarm",
                    arguments = mapOf(
                        "numinst" to mapOf("kind" to "Variable", "variableName" to "numinst"),
                        "panel" to mapOf("kind" to "Variable", "variableName" to "panel")
                    ),
                    optional = true,
                    conditions = null
                )
            )

            /**
             * A null xSCheckAlarm in the response produces a Data whose field is null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val xSCheckAlarm = reader.readObject<XSCheckAlarm>(RESPONSE_FIELDS[0]) {
                    XSCheckAlarm(it)
                }

                return Data(xSCheckAlarm = xSCheckAlarm)
            }

            /**
             * Gives the same result as the outer responseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
                Data(it)
            }
        }
    }

    /**
     * The __typename default applies only when an instance is built by hand; invoke always passes
     * the value read from the response.
     */
    data class XSCheckAlarm(
        val __typename: String = "XSCommonPollingResponse",
        val res: String?,
        val msg: String?,
        val referenceId: String?
    ) {
        /**
         * Indexes 0 to 3 must follow the order of RESPONSE_FIELDS and the reads in invoke.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], res)
            it.writeString(RESPONSE_FIELDS[2], msg)
            it.writeString(RESPONSE_FIELDS[3], referenceId)
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    responseName = "__typename", fieldName = "__typename", arguments = null,
                    optional = false, conditions = null
                ),
                ResponseField.forString(
                    responseName = "res", fieldName = "res", arguments = null,
                    optional = true, conditions = null
                ),
                ResponseField.forString(
                    responseName = "msg", fieldName = "msg", arguments = null,
                    optional = true, conditions = null
                ),
                ResponseField.forString(
                    responseName = "referenceId", fieldName = "referenceId", arguments = null,
                    optional = true, conditions = null
                )
            )

            operator fun invoke(reader: ResponseReader): XSCheckAlarm {
                // The !! throws a NullPointerException when __typename is missing, consistent with
                // optional = false. The other three fields may stay null.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val res = reader.readString(RESPONSE_FIELDS[1])
                val msg = reader.readString(RESPONSE_FIELDS[2])
                val referenceId = reader.readString(RESPONSE_FIELDS[3])
                return XSCheckAlarm(
                    __typename = __typename,
                    res = res,
                    msg = msg,
                    referenceId = referenceId
                )
            }

            fun Mapper(): ResponseFieldMapper<XSCheckAlarm> = ResponseFieldMapper {
                XSCheckAlarm(it)
            }
        }
    }

    companion object {
        const val OPERATION_ID = "332b49a4e66705d0550dd2df199a12c7ed5b1c832e729ecb213008d8ece66eb8"

        /**
         * The query is minified once, when the companion object is initialised. The ${'$'} emits a
         * literal dollar sign so Kotlin does not treat $numinst as a string template, and
         * trimMargin strips the leading | markers.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query CheckAlarm(${'$'}numinst: String!, ${'$'}panel: String!) {
            |  xSCheckAlarm(numinst: ${'$'}numinst, panel: ${'$'}panel) {
            |    __typename
            |    res
            |    msg
            |    referenceId
            |  }
            |}
            """.trimMargin()
        )

        /**
         * Returns "CheckAlarm", the same name the query document declares.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "CheckAlarm"
        }
    }
}
