/*
 * Defines a GraphQL query operation for the Apollo runtime: the four constructor values become the
 * query's variables, and the response is turned into typed objects. To send it, composeRequestBody
 * passes this operation, its minified QUERY_DOCUMENT and the writer in variableSet to
 * OperationRequestBodyComposer. To read the reply, every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper; that builds Data, and
 * Data.invoke reads the nested XSDisarmStatus. The marshaller methods go the other way, writing
 * the parsed objects back field by field with the same FIELDS arrays the readers use.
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
import type.CustomType

/**
 * Being a data class, two instances with equal numinst, panel, referenceId and counter are equal,
 * and the generated copy gives a new operation with other variables.
 */
data class DisarmStatus(
    val numinst: String,
    val panel: String,
    val referenceId: String,
    val counter: Int
) : Query<DisarmStatus.Data, DisarmStatus.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The parsed type and the wrapped type are both Data, so the value is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    /**
     * This and the next overload apply ScalarTypeAdapters.DEFAULT, so the DATETIME field is
     * decoded by whatever default adapter Apollo provides.
     */
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Every parse path arrives here; the parser reads the JSON and uses this operation's
     * responseFieldMapper to build Data.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = SimpleOperationResponseParser.parse(
        source,
        this,
        scalarTypeAdapters
    )

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Both short overloads pass autoPersistQueries = false and withQueryDocument = true, so the
     * full query text is always sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Writes the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun toString(): String = "DisarmStatus(numinst=$numinst, panel=$panel, " +
        "referenceId=$referenceId, counter=$counter)"

    /**
     * Root mapper handed to the response parser; it delegates to Data's invoke operator.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    override fun variables(): Operation.Variables = variableSet

    @Transient
    private val variableSet = object : Operation.Variables() {
        // Keys must match the $-variable names in QUERY_DOCUMENT and the "variableName" entries in
        // Data.FIELDS, because those arguments are looked up by these names.
        override fun valueMap(): Map<String, Any?> = mapOf(
            Pair("numinst", numinst),
            Pair("panel", panel),
            Pair("referenceId", referenceId),
            Pair("counter", counter)
        )

        // Writes the same four values in JSON form for the request body; counter goes through
        // writeInt, so it is sent as a number, not a string.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("numinst", numinst)
            writer.writeString("panel", panel)
            writer.writeString("referenceId", referenceId)
            writer.writeInt("counter", counter)
        }
    }

    /**
     * Mirrors the selection set of the query. Only __typename is non-null; every other field may
     * be missing or null in the reply.
     */
    data class XSDisarmStatus(
        val __typename: String = "XSArmDisarmPollingStatus",
        val res: String?,
        val msg: String?,
        val status: String?,
        val protomResponse: String?,
        val protomResponseDate: Any?,
        val requestId: String?
    ) {
        companion object {
            /**
             * Order matters: invoke and marshaller address fields by index 0–6, so adding or
             * moving an entry means updating both. The fourth forString argument marks the field
             * optional; only __typename is false.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("res", "res", null, true, null),
                ResponseField.forString("msg", "msg", null, true, null),
                ResponseField.forString("status", "status", null, true, null),
                ResponseField.forString("protomResponse", "protomResponse", null, true, null),
                ResponseField.forCustomType(
                    "protomResponseDate",
                    "protomResponseDate",
                    null,
                    true,
                    CustomType.DATETIME,
                    null
                ),
                ResponseField.forString("requestId", "requestId", null, true, null)
            )

            /**
             * The !! throws NullPointerException if __typename is absent, which matches its
             * non-optional declaration. The date is read through the DATETIME custom type, and its
             * runtime type depends on the adapter supplied to parse.
             */
            operator fun invoke(reader: ResponseReader): XSDisarmStatus = XSDisarmStatus(
                __typename = reader.readString(FIELDS[0])!!,
                res = reader.readString(FIELDS[1]),
                msg = reader.readString(FIELDS[2]),
                status = reader.readString(FIELDS[3]),
                protomResponse = reader.readString(FIELDS[4]),
                protomResponseDate = reader.readCustomType<Any>(FIELDS[5] as ResponseField.CustomTypeField),
                requestId = reader.readString(FIELDS[6])
            )

            fun Mapper(): ResponseFieldMapper<XSDisarmStatus> = ResponseFieldMapper.invoke {
                invoke(it)
            }
        }

        /**
         * Writes the fields in the same order and with the same FIELDS entries that invoke reads,
         * so a written object can be read back into an equal one.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(FIELDS[0], __typename)
            it.writeString(FIELDS[1], res)
            it.writeString(FIELDS[2], msg)
            it.writeString(FIELDS[3], status)
            it.writeString(FIELDS[4], protomResponse)
            it.writeCustom(FIELDS[5] as ResponseField.CustomTypeField, protomResponseDate)
            it.writeString(FIELDS[6], requestId)
        }

        override fun toString(): String =
            "XSDisarmStatus(__typename=$__typename, res=$res, msg=$msg, status=$status, " +
                "protomResponse=$protomResponse, protomResponseDate=$protomResponseDate, " +
                "requestId=$requestId)"

        /**
         * Compares every property in declaration order and stops at the first difference; nullable
         * fields compare equal when both are null.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is XSDisarmStatus -> false
                __typename != other.__typename -> false
                res != other.res -> false
                msg != other.msg -> false
                status != other.status -> false
                protomResponse != other.protomResponse -> false
                protomResponseDate != other.protomResponseDate -> false
                requestId != other.requestId -> false
                else -> true
            }
        }

        /**
         * Uses the usual 31-multiplier fold with 0 for nulls: if every nullable field is null, the
         * result is __typename.hashCode() multiplied by 31 six times.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (res?.hashCode() ?: 0)
            result = 31 * result + (msg?.hashCode() ?: 0)
            result = 31 * result + (status?.hashCode() ?: 0)
            result = 31 * result + (protomResponse?.hashCode() ?: 0)
            result = 31 * result + (protomResponseDate?.hashCode() ?: 0)
            result = 31 * result + (requestId?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Root of the response: the single top-level field holding the status object.
     */
    data class Data(
        val xSDisarmStatus: XSDisarmStatus
    ) : Operation.Data {
        companion object {
            /**
             * The arguments map tells the reader which variables fed the field, each by name in
             * the form {"kind": "Variable", "variableName": ...}. The false marks the field as
             * non-optional.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "xSDisarmStatus",
                    "xSDisarmStatus",
                    mapOf(
                        Pair("numinst", mapOf("kind" to "Variable", "variableName" to "numinst")),
                        Pair("panel", mapOf("kind" to "Variable", "variableName" to "panel")),
                        Pair(
                            "referenceId",
                            mapOf("kind" to "Variable", "variableName" to "referenceId")
                        ),
                        Pair("counter", mapOf("kind" to "Variable", "variableName" to "counter"))
                    ),
                    false,
                    null
                )
            )

            /**
             * readObject hands a nested reader to XSDisarmStatus.invoke; the !! throws if the
             * server returns null for the object.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                xSDisarmStatus = reader.readObject<XSDisarmStatus>(FIELDS[0]) {
                    XSDisarmStatus(it)
                }!!
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                invoke(it)
            }
        }

        /**
         * Delegates the nested object's fields to XSDisarmStatus.marshaller under the single root
         * field.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeObject(FIELDS[0], xSDisarmStatus.marshaller())
        }

        override fun toString(): String = "Data(xSDisarmStatus=$xSDisarmStatus)"

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is Data -> false
                xSDisarmStatus != other.xSDisarmStatus -> false
                else -> true
            }
        }

        /**
         * The hash is exactly the nested object's hash, since it is the only property.
         */
        override fun hashCode(): Int = 0 +
            xSDisarmStatus.hashCode()
    }

    companion object {
        /**
         * Identifier returned by operationId(); the request body composer can send it with the
         * request.
         */
        const val OPERATION_ID: String =
            "b383c1ead02b56ae5dbfb48e428d2f3a7cd416205a2fe11bd8e5deff83c35500"

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "DisarmStatus"
        }

        /**
         * In the raw string, ${'$'} yields a literal $ so Kotlin does not treat $numinst as a
         * template. The text is minified once, when the companion object initializes.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          query DisarmStatus(${'$'}numinst: String!, ${'$'}panel: String!, ${'$'}referenceId: String!, ${'$'}counter: Int!) {
            xSDisarmStatus(numinst: ${'$'}numinst, panel: ${'$'}panel, referenceId: ${'$'}referenceId, counter: ${'$'}counter) {
              __typename
              res
              msg
              status
              protomResponse
              protomResponseDate
              requestId
            }
          }
        """.trimIndent()
        )
    }
}
