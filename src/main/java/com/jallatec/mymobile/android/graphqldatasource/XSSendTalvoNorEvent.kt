/*
 * Defines a GraphQL mutation that sends four variables (numinst, token, eventType and a
 * SignalsInfoInput object) and reads back one nullable object holding __typename, res and msg. The
 * outer data class holds the variables. Its request-body methods pass the class itself to
 * OperationRequestBodyComposer, which takes the query document, the name and the variables from
 * it. Parsing goes through SimpleOperationResponseParser, which uses responseFieldMapper to build
 * Data, and Data reads the nested result through its FIELDS descriptors. Overloads without a
 * ScalarTypeAdapters argument use ScalarTypeAdapters.DEFAULT, and the ByteString overloads copy
 * the bytes into an okio Buffer before parsing.
 */
package com.jallatec.mymobile.android.graphqldatasource

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import type.SignalsInfoInput

/**
 * As a data class, two operations with equal variables compare equal. The variables object below
 * reads these four properties each time it is used.
 */
data class XSSendTalvoNorEvent(
    val numinst: String,
    val token: String,
    val eventType: String,
    val input: SignalsInfoInput,
) : Mutation<XSSendTalvoNorEvent.Data, XSSendTalvoNorEvent.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Composes with the full document text and with persisted queries off, so the body carries
     * QUERY_DOCUMENT rather than relying on OPERATION_ID alone.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters,
        )
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT,
        )
    }

    /**
     * Only this overload lets a caller turn on persisted queries or leave out the document text;
     * the other two fix these to false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters,
        )
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(
            source = source,
            operation = this,
            scalarTypeAdapters = scalarTypeAdapters,
        )
    }

    /**
     * All four parse overloads end in the same SimpleOperationResponseParser call, with DEFAULT
     * filled in where no adapters are given.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(
            source = source,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT,
        )
    }

    /**
     * The bytes are written into a fresh Buffer, and that Buffer then serves as the BufferedSource
     * for parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(
            source = Buffer().write(byteString),
            scalarTypeAdapters = scalarTypeAdapters,
        )
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(
            byteString = byteString,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT,
        )
    }

    /**
     * Returned unchanged because the operation's data type and its wrapped type are the same
     * class.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader -> Data(reader) }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // Writes the variables under the same names the query document declares. The input
            // object is serialized through its own marshaller.
            return InputFieldMarshaller { writer ->
                writer.writeString("numinst", numinst)
                writer.writeString("token", token)
                writer.writeString("eventType", eventType)
                writer.writeObject("input", input.marshaller())
            }
        }

        override fun valueMap(): Map<String, Any?> {
            // Holds the same four keys as the marshaller, but stores input as the SignalsInfoInput
            // object itself rather than in serialized form.
            return mutableMapOf<String, Any?>().apply {
                put("numinst", numinst)
                put("token", token)
                put("eventType", eventType)
                put("input", input)
            }
        }
    }

    /**
     * Root of the response. The field is nullable, so a null or missing result yields Data with
     * null instead of an error.
     */
    data class Data(val xSSendTalvoNorEvent: XSSendTalvoNorEvent?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(FIELDS[0], xSSendTalvoNorEvent?.marshaller())
            }
        }

        companion object {
            /**
             * Each argument maps to the variable of the same name; for example, the numinst
             * argument resolves to the numinst variable. The true marks the field as optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "xSSendTalvoNorEvent",
                    "xSSendTalvoNorEvent",
                    mapOf(
                        "numinst" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "numinst"
                        ),
                        "token" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "token"
                        ),
                        "eventType" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "eventType"
                        ),
                        "input" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "input"
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * Reads the single field through FIELDS[0]. The lambda builds the nested result type
             * only when the object is present.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(xSSendTalvoNorEvent = reader.readObject<XSSendTalvoNorEvent>(FIELDS[0]) { reader ->
                XSSendTalvoNorEvent(reader)
            })

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader -> Data(reader) }
            }
        }
    }

    /**
     * The default __typename only applies when the class is built directly; the reader below
     * always passes the value the server sent.
     */
    data class XSSendTalvoNorEvent(
        val __typename: String = "XSCommonResponse",
        val res: String?,
        val msg: String?,
    ) {
        /**
         * Writes the values in FIELDS order: __typename, then res, then msg.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], res)
                writer.writeString(FIELDS[2], msg)
            }
        }

        override fun toString(): String {
            return "XSSendTalvoNorEvent(__typename=$__typename, res=$res, msg=$msg)"
        }

        companion object {
            /**
             * Only __typename is marked non-optional (false), which matches the !! in the reader;
             * res and msg may be null.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("res", "res", null, true, null),
                ResponseField.forString("msg", "msg", null, true, null)
            )

            /**
             * The !! throws a NullPointerException if the response has no __typename.
             */
            operator fun invoke(reader: ResponseReader): XSSendTalvoNorEvent = XSSendTalvoNorEvent(
                __typename = reader.readString(FIELDS[0])!!,
                res = reader.readString(FIELDS[1]),
                msg = reader.readString(FIELDS[2])
            )

            fun Mapper(): ResponseFieldMapper<XSSendTalvoNorEvent> {
                return ResponseFieldMapper { reader -> XSSendTalvoNorEvent(reader) }
            }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId(); nothing in this class derives it from
         * QUERY_DOCUMENT.
         */
        const val OPERATION_ID = "5174a85b05f687bc704b1ec7b728a3e46c3961fa592e58580a84b2e7db8486f5"

        /**
         * Minified once, when the companion object initializes. The ${'$'} escapes produce the
         * literal dollar signs of the GraphQL variables, and trimMargin removes the | margins.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |mutation xSSendTalvoNorEvent(${'$'}numinst: String!, ${'$'}token: String!, ${'$'}eventType: String!, ${'$'}input: SignalsInfoInput!) {
            |  xSSendTalvoNorEvent(numinst: ${'$'}numinst, token: ${'$'}token, eventType: ${'$'}eventType, input: ${'$'}input) {
            |    __typename
            |    res
            |    msg
            |  }
            |}
            """.trimMargin()
        )

        /**
         * Matches the mutation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "xSSendTalvoNorEvent"
            }
        }
    }
}
