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
import type.ArmCodeRequest

@Suppress("NAME_SHADOWING")
data class ArmPanel (
    val numinst: kotlin.String,
    val panel: kotlin.String,
    val request: ArmCodeRequest
) : Mutation<ArmPanel.Data, ArmPanel.Data, Operation.Variables> {
    override fun operationId(): kotlin.String = OPERATION_ID

    override fun queryDocument(): kotlin.String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Defaults send the full query text without automatic persisted queries, so the server needs
     * no stored copy.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = scalarTypeAdapters
            )

    override fun composeRequestBody(autoPersistQueries: kotlin.Boolean, withQueryDocument: kotlin.Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = autoPersistQueries,
                withQueryDocument = withQueryDocument,
                scalarTypeAdapters = scalarTypeAdapters
            )

    /**
     * Same as the composer above but with ScalarTypeAdapters.DEFAULT, for callers that have no
     * custom scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
            )

    /**
     * Data already is the caller's type, so no wrapping is needed.
     */
    override fun wrapData(data: ArmPanel.Data?): ArmPanel.Data? = data

    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<ArmPanel.Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<ArmPanel.Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * The bytes are copied into a Buffer so every parse overload ends in the one BufferedSource
     * parser.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<ArmPanel.Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<ArmPanel.Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun responseFieldMapper(): ResponseFieldMapper<ArmPanel.Data> = ResponseFieldMapper {
        Data(it)
    }

    /**
     * This is transient, so it is not written when the operation is serialized. It is built once
     * per instance from the constructor values.
     */
    @Transient
    private val variablesObject =
            object : Operation.Variables {
        override fun valueMap(): Map<kotlin.String, Any> = mapOf("numinst" to numinst, "panel" to panel, "request" to request)

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("numinst", numinst)
            writer.writeString("panel", panel)
            // The enum goes out as its rawValue string, the form the server reads for
            // ArmCodeRequest.
            writer.writeString("request", request.rawValue)
        }
    }

    override fun variables(): Operation.Variables = variablesObject

    data class Data(val xSArmPanel: XSArmPanel?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], xSArmPanel?.marshaller())
        }


        companion object {
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

            operator fun invoke(reader: ResponseReader): Data {val xSArmPanel = reader.readObject<XSArmPanel>(FIELDS[0]) { reader ->
                    XSArmPanel(reader)
                }

                return Data(
                    xSArmPanel = xSArmPanel
                )
            }

            /**
             * The argument map names each variable to bind. These names must match the valueMap
             * keys and the $ variables in QUERY_DOCUMENT. The flag set to true lets a missing
             * xSArmPanel read as null.
             */
            private val FIELDS = arrayOf(ResponseField.forObject("xSArmPanel", "xSArmPanel", mapOf<kotlin.String, Any>("numinst" to mapOf<kotlin.String, Any>("kind" to "Variable", "variableName" to "numinst"), "panel" to mapOf<kotlin.String, Any>("kind" to "Variable", "variableName" to "panel"), "request" to mapOf<kotlin.String, Any>("kind" to "Variable", "variableName" to "request")), true, null))
        }
    }

    data class XSArmPanel(
        val __typename: kotlin.String = "XSCommonPollingResponse",
        val res: kotlin.String?,
        val msg: kotlin.String?,
        val referenceId: kotlin.String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], res)
            writer.writeString(FIELDS[2], msg)
            writer.writeString(FIELDS[3], referenceId)
        }


        companion object {
            fun Mapper(): ResponseFieldMapper<XSArmPanel> = ResponseFieldMapper { invoke(it) }

            /**
             * __typename is declared non-null in FIELDS, so a response without it throws here
             * instead of building a partial object.
             */
            operator fun invoke(reader: ResponseReader): XSArmPanel {val __typename = reader.readString(FIELDS[0])!!
                val res = reader.readString(FIELDS[1])
                val msg = reader.readString(FIELDS[2])
                val referenceId = reader.readString(FIELDS[3])

                return XSArmPanel(
                    __typename = __typename,
                    res = res,
                    msg = msg,
                    referenceId = referenceId
                )
            }

            /**
             * The reader and marshaller index into this array, so its order must stay __typename,
             * res, msg, referenceId.
             */
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("res", "res", null, true, null), ResponseField.forString("msg", "msg", null, true, null), ResponseField.forString("referenceId", "referenceId", null, true, null))
        }
    }

    companion object {
        const val OPERATION_ID: kotlin.String =
        "6345f1a638ea0675ba0a09909d236eadd86c2b78aa7c91a0df8bf9cb85cfde19"


        /**
         * This is minified once when the companion loads, so each request reuses the same compact
         * string.
         */
        val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify(

        """
          |mutation ArmPanel(${'$'}numinst: String!, ${'$'}panel: String!, ${'$'}request: ArmCodeRequest!) {
          |  xSArmPanel(numinst: ${'$'}numinst, panel: ${'$'}panel, request: ${'$'}request) {
          |    __typename
          |    res
          |    msg
          |    referenceId
          |  }
          |}
          """
          .trimMargin()
        )


        val OPERATION_NAME: OperationName = object : OperationName {
                override fun name(): kotlin.String = "ArmPanel"
        }
    }
}
