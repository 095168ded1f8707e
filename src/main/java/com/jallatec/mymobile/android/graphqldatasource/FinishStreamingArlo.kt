/*
 * Defines a GraphQL query for the Apollo Android runtime. It sends four required variables and
 * reads back one nullable object holding a type name, a result string and a message. The outer
 * class holds the variables and hands request-body building and response parsing to Apollo's
 * helpers. When parsing, SimpleOperationResponseParser calls responseFieldMapper, which builds
 * Data, and Data then builds the nested XSFinishStreamingArloCustom from the same reader. Each
 * companion's FIELDS array sets which fields are read, and each marshaller writes those fields
 * back in the same order.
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

data class FinishStreamingArlo(
    val numinst: String,
    val sdSessionId: String,
    val durationInSeconds: Int,
    val reason: String
) : Query<FinishStreamingArlo.Data, FinishStreamingArlo.Data, Operation.Variables> {

    /**
     * Built once per instance from the constructor values. Marked transient so JVM serialization
     * skips this anonymous object. Because it is not a constructor property, it plays no part in
     * the data class's equals, hashCode or copy.
     */
    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            // The keys must match the $-variable names in QUERY_DOCUMENT and the variableName
            // entries in Data.FIELDS. durationInSeconds is stored as an Int, not a String.
            override fun valueMap(): Map<String, Any> {
                val result = mutableMapOf<String, Any>()
                result["numinst"] = numinst
                result["sdSessionId"] = sdSessionId
                result["durationInSeconds"] = durationInSeconds
                result["reason"] = reason
                return result
            }

            // Writes the same four values as valueMap, in the same order. A variable added or
            // renamed must change here, in valueMap and in the query text together.
            override fun marshaller(): InputFieldMarshaller =
                InputFieldMarshaller { writer ->
                    writer.writeString("numinst", numinst)
                    writer.writeString("sdSessionId", sdSessionId)
                    writer.writeInt("durationInSeconds", durationInSeconds)
                    writer.writeString("reason", reason)
                }
        }

    /**
     * Returns the fixed hash constant from the companion. The composeRequestBody overloads that do
     * not take a flag still send the full query text, because they pass withQueryDocument as true.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * This overload and the no-argument one both fix autoPersistQueries to false and
     * withQueryDocument to true. Only the three-argument overload lets a caller change either
     * flag.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * All four parse overloads lead to the last one. A ByteString is first written into a new okio
     * Buffer, and a missing adapter set becomes ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Data is both the raw and the wrapped type, so the value passes through unchanged and null
     * stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper { responseReader -> Data(responseReader) }

    override fun variables(): Operation.Variables = variables

    /**
     * xSFinishStreamingArloCustom is nullable because its ResponseField is declared optional.
     */
    data class Data(
        val xSFinishStreamingArloCustom: XSFinishStreamingArloCustom?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeObject(FIELDS[0], xSFinishStreamingArloCustom?.marshaller())
            }

        companion object {
            /**
             * Each argument is a Variable reference by name, so its value comes from the
             * operation's variables rather than a literal. The names must match the keys in
             * valueMap.
             */
            private val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forObject(
                        "xSFinishStreamingArloCustom",
                        "xSFinishStreamingArloCustom",
                        mapOf(
                            Pair("numinst", mapOf(Pair("kind", "Variable"), Pair("variableName", "numinst"))),
                            Pair("sdSessionId", mapOf(Pair("kind", "Variable"), Pair("variableName", "sdSessionId"))),
                            Pair(
                                "durationInSeconds",
                                mapOf(Pair("kind", "Variable"), Pair("variableName", "durationInSeconds"))
                            ),
                            Pair("reason", mapOf(Pair("kind", "Variable"), Pair("variableName", "reason")))
                        ),
                        true,
                        null
                    )
                )

            /**
             * Lets Data(reader) be called like a constructor, which is how responseFieldMapper and
             * Mapper build it.
             */
            operator fun invoke(reader: ResponseReader): Data =
                Data(
                    xSFinishStreamingArloCustom = reader.readObject(FIELDS[0]) { responseReader ->
                        XSFinishStreamingArloCustom(
                            responseReader
                        )
                    }
                )

            /**
             * Builds the same mapper as the outer responseFieldMapper, for callers that hold only
             * the Data type.
             */
            fun Mapper(): ResponseFieldMapper<Data> =
                ResponseFieldMapper { responseReader -> Data(responseReader) }
        }
    }

    /**
     * The default __typename applies only when this class is built directly. When it is read from
     * a response, invoke always passes the value from the reader.
     */
    data class XSFinishStreamingArloCustom(
        val __typename: String = "XSCommonResponse",
        val res: String?,
        val msg: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], res)
                writer.writeString(FIELDS[2], msg)
            }

        companion object {
            /**
             * __typename is declared non-optional, but res and msg may be null. The indexes 0, 1
             * and 2 used by marshaller and invoke depend on this order.
             */
            private val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("res", "res", null, true, null),
                    ResponseField.forString("msg", "msg", null, true, null)
                )

            /**
             * The !! turns a missing __typename into a NullPointerException, which stops the whole
             * parse.
             */
            operator fun invoke(reader: ResponseReader): XSFinishStreamingArloCustom =
                XSFinishStreamingArloCustom(
                    __typename = reader.readString(FIELDS[0])!!,
                    res = reader.readString(FIELDS[1]),
                    msg = reader.readString(FIELDS[2])
                )

            fun Mapper(): ResponseFieldMapper<XSFinishStreamingArloCustom> =
                ResponseFieldMapper { responseReader -> XSFinishStreamingArloCustom(responseReader) }
        }
    }

    companion object {
        val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String = "FinishStreamingArlo"
            }

        const val OPERATION_ID: String = "52b5d7a4607be953a52e3a854bb35f0ae9a6ee973c75846ff6255149f9179df8"

        /**
         * Minified once, when the companion is first loaded. ${'$'} puts a literal dollar sign
         * into the string so $numinst and the other variables are not read as Kotlin templates,
         * and trimMargin strips the leading '|' margins.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify(
                """
          |query FinishStreamingArlo(${'$'}numinst: String!, ${'$'}sdSessionId: String!, ${'$'}durationInSeconds: Int!, ${'$'}reason: String!) {
          |  xSFinishStreamingArloCustom(numinst: ${'$'}numinst, sdSessionId: ${'$'}sdSessionId, durationInSeconds: ${'$'}durationInSeconds, reason: ${'$'}reason) {
          |    __typename
          |    res
          |    msg
          |  }
          |}
        """.trimMargin()
            )
    }
}
