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

data class GetTalvoNor(
    val numinst: String, 
    val idDevice: String
) : Query<GetTalvoNor.Data, GetTalvoNor.Data, Operation.Variables> {
    /**
     * Declared in the body, not the constructor, so it takes no part in equals, hashCode, copy or
     * toString.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables {
        override fun valueMap(): Map<String, Any?> {
            // Keys must match the $numinst and $idDevice names in QUERY_DOCUMENT, not the server
            // argument names.
            val result = mutableMapOf<String, Any?>()
            result.put("numinst", this@GetTalvoNor.numinst)
            result.put("idDevice", this@GetTalvoNor.idDevice)
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("numinst", this@GetTalvoNor.numinst)
                writer.writeString("idDevice", this@GetTalvoNor.idDevice)
            }
        }
    }

    public override fun operationId(): String = OPERATION_ID

    public override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Sends the full query text and no persisted-query hash (autoPersistQueries false,
     * withQueryDocument true).
     */
    public override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this,false,true,ScalarTypeAdapters.DEFAULT)

    public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this,false,true,scalarTypeAdapters)

    public override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ):
            ByteString = OperationRequestBodyComposer.compose(this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters)

    public override fun parse(source: BufferedSource): Response<Data> = parse(source,
        ScalarTypeAdapters.DEFAULT)

    public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source,this,scalarTypeAdapters )

    public override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
        ScalarTypeAdapters.DEFAULT)

    /**
     * Wraps the bytes in a Buffer so both input forms share the streaming parser.
     */
    public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    public override fun name(): OperationName = OPERATION_NAME

    public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
    }

    /**
     * Data is both the response and the wrapped type, so no conversion is needed.
     */
    public override fun wrapData(data: Data?): Data? = data

    public override fun variables(): Operation.Variables = variables

    public data class Data(
        val xSGetTalvoNor: XSGetTalvoNor?
    ) : Operation.Data {
        public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // A null result is written as a null object, which the field allows since it is
            // declared nullable.
            it.writeObject(FIELDS[0], this@Data.xSGetTalvoNor?.marshaller())
        }

        public companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("xSGetTalvoNor", "xSGetTalvoNor", mapOf<String, Any>("numinst" to mapOf(
                        "kind" to "Variable", "variableName" to "numinst"), "deviceUuid" to mapOf(
                        "kind" to "Variable", "variableName" to "idDevice")), true, null)
            )

            public operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readObject<XSGetTalvoNor>(FIELDS[0]) { reader ->
                        XSGetTalvoNor(reader)
                    })
            }

            public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }

    public data class XSGetTalvoNor(
        public val `__typename`: String = "XSTalvoNorResponse",
        public val res: String?,
        public val msg: String?
    ) {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], this@XSGetTalvoNor.__typename)
            it.writeString(FIELDS[1], this@XSGetTalvoNor.res)
            it.writeString(FIELDS[2], this@XSGetTalvoNor.msg)
        }

        public companion object {
            /**
             * Marshaller and reader address these by index, so reordering the array silently swaps
             * values between fields.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("res", "res", null, true, null),
                ResponseField.forString("msg", "msg", null, true, null)
            )

            /**
             * The typename field is declared non-null, so a response without it throws
             * NullPointerException here rather than producing a partial object.
             */
            public operator fun invoke(reader: ResponseReader): XSGetTalvoNor = XSGetTalvoNor(reader.readString(FIELDS[0])!!,
                reader.readString(FIELDS[1]), reader.readString(FIELDS[2]))

            public fun Mapper(): ResponseFieldMapper<XSGetTalvoNor> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }

    public companion object {
        /**
         * Returned as the operation id; it is not derived from QUERY_DOCUMENT here, so editing the
         * query text leaves it unchanged.
         */
        public const val OPERATION_ID: String =
                "8f8808246cae14bc770cc1ab1284d3d908fd72948cb2ad756ad89bc1bec27e1b"

        /**
         * ${'$'} yields a literal dollar sign inside the raw string; minify then collapses
         * whitespace before sending.
         */
        public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          |query GetTalvoNor(${'$'}numinst: String!, ${'$'}idDevice: String!) {
          |  xSGetTalvoNor(numinst: ${'$'}numinst, deviceUuid: ${'$'}idDevice) {
          |    __typename
          |    res
          |    msg
          |  }
          |}
        """.trimMargin()
        )

        public val OPERATION_NAME: OperationName = object : OperationName {
            public override fun name(): String = "GetTalvoNor"
        }
    }
}
