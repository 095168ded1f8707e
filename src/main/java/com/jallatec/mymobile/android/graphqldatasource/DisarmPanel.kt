/*
 * Defines an Apollo GraphQL mutation that sends numinst, panel and a DisarmCodeRequest value to
 * the xSDisarmPanel field and reads back its __typename, res, msg and referenceId strings. On the
 * way out, the client asks this object for a request body, and the composer takes the query
 * document, name, id and the variables object, whose marshaller writes the three arguments. On the
 * way back, every parse overload ends in SimpleOperationResponseParser, which uses
 * responseFieldMapper() to build Data and then the nested XSDisarmPanel. Each of these reads its
 * values by index from its companion fields array. The marshaller methods write the same fields in
 * the same order, so the arrays, readers and writers must stay aligned.
 */
package com.jallatec.mymobile.android.graphqldatasource

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import type.DisarmCodeRequest

data class DisarmPanel(val numinst: String, val panel: String, val request: DisarmCodeRequest): Mutation<DisarmPanel.Data, DisarmPanel.Data, Operation.Variables> {
    /**
     * Both short overloads pass autoPersistQueries=false and withQueryDocument=true, so these
     * bodies always carry the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,false,true,scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this,false,true,ScalarTypeAdapters.DEFAULT)

    /**
     * Compose a JSON document string of this {@link Operation<Data>}
     *
     * @param autoPersistQueries Set this to true if you want to use Automatic Persisted Queries.
     * @param withQueryDocument  When set to false, the query document is omitted.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString {
        return OperationRequestBodyComposer.compose(this,autoPersistQueries,withQueryDocument,scalarTypeAdapters)
    }

    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): Response<Data> {
        // The parser reads the JSON source and builds the data through responseFieldMapper(), so
        // Data.Mapper is where parsing starts.
        return SimpleOperationResponseParser.parse(source,this,scalarTypeAdapters)

    }
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }
    /**
     * Supplies the default adapters and then forwards to the ByteString overload, which forwards
     * to the BufferedSource overload.
     */
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): Response<Data> {
        // A fresh Buffer holding the bytes turns the ByteString into the BufferedSource that the
        // main parse overload needs.
        return parse(
            Buffer().write(byteString),
            scalarTypeAdapters
        )
    }

    /**
     * xSDisarmPanel is nullable because its field is declared optional, so a null or missing
     * result gives Data(null) and not an error.
     */
    data class Data(val xSDisarmPanel: XSDisarmPanel?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // Writing the nested marshaller under fields[0] mirrors the read in invoke, so the
            // same descriptor is used in both directions.
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeObject(
                    DisarmPanel.Data.Companion.fields[0],
                    xSDisarmPanel?.marshaller()
                )
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): DisarmPanel.Data {
                // The lambda gives readObject the nested reader, so the inner object is built by
                // XSDisarmPanel.invoke under the same field descriptor.
                val xSDisarmPanel = reader.readObject<DisarmPanel.XSDisarmPanel>(
                    DisarmPanel.Data.Companion.fields[0]
                    )
                    { DisarmPanel.XSDisarmPanel.invoke(it) }
                return Data(xSDisarmPanel)
            }

            /**
             * Each argument entry has kind "Variable" and points to a variable name, so the values
             * sent come from variables() at request time; these names must match the keys its
             * marshaller writes.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "xSDisarmPanel", fieldName = "xSDisarmPanel",
                    arguments = mapOf(
                        "numinst" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "numinst"
                        ),
                        "panel" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "panel"
                        ),
                        "request" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "request"
                        )
                    ), optional = true, conditions = null
                )
            )
            fun Mapper(): ResponseFieldMapper<DisarmPanel.Data> {
                return ResponseFieldMapper { reader: ResponseReader ->
                    Data(reader)
                }
            }
        }
    }

    /**
     * The default __typename only matters when this class is built directly, because invoke always
     * passes the value it read.
     */
    data class XSDisarmPanel(
        val __typename: String = "XSCommonPollingResponse",
        val res: String?,
        val msg: String?,
        val referenceId: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(
                    DisarmPanel.XSDisarmPanel.Companion.fields[0],
                    __typename
                )
                writer.writeString(DisarmPanel.XSDisarmPanel.Companion.fields[1], res)
                writer.writeString(DisarmPanel.XSDisarmPanel.Companion.fields[2], msg)
                writer.writeString(DisarmPanel.XSDisarmPanel.Companion.fields[3], referenceId)
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): DisarmPanel.XSDisarmPanel {
                // The !! throws if __typename is absent, which matches its descriptor being
                // non-optional; the other three fields may come back null.
                val __typename = reader.readString(DisarmPanel.XSDisarmPanel.Companion.fields[0])!!
                val res = reader.readString(DisarmPanel.XSDisarmPanel.Companion.fields[1])
                val msg = reader.readString(DisarmPanel.XSDisarmPanel.Companion.fields[2])
                val referenceId = reader.readString(DisarmPanel.XSDisarmPanel.Companion.fields[3])
                return XSDisarmPanel(__typename, res, msg, referenceId)
            }

            /**
             * The index order here, __typename, res, msg and referenceId, is the order that both
             * invoke and marshaller depend on; reordering entries swaps values silently.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "res",
                    fieldName = "res",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "msg",
                    fieldName = "msg",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "referenceId",
                    fieldName = "referenceId",
                    arguments = null, optional = true, conditions = null
                )
            )

            /**
             * Delegates to invoke, so mapping and direct construction from a reader give the same
             * result.
             */
            fun Mapper(): ResponseFieldMapper<DisarmPanel.XSDisarmPanel> {
                return ResponseFieldMapper { reader: ResponseReader ->
                    invoke(reader)
                }
            }
        }
    }

    /**
     * This is the entry point the parser uses, and it leads from Data down to XSDisarmPanel.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables = variables
    /**
     * Data is used as both the raw and the wrapped type, so the parsed value is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data
    /**
     * The variables object reads the constructor properties each time it is called, so it always
     * reflects numinst, panel and request; as a body property, it is not part of the data class
     * equality.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // valueMap keeps request as the DisarmCodeRequest object itself, while the marshaller
        // below writes only its rawValue string.
        override fun valueMap(): Map<String, Any> {
            val map = mutableMapOf<String,Any>()
            map["numinst"] = numinst
            map["panel"] = panel
            map["request"] = request
            return map
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer: InputFieldWriter ->
                writer.writeString("numinst",numinst)
                writer.writeString("panel",panel)
                // The request goes into the body as its rawValue string under the variable name
                // declared in the query document.
                writer.writeString("request",request.rawValue)
            }
        }
    }

    companion object {
        /**
         * The fixed identifier that operationId() reports for this mutation.
         */
        const val OPERATION_ID: String =
            "64ee785c1c1e98cbf5f00d08123e5c87d5e94936ee1a0ff6feee2ea299738b50"
        /**
         * The ${'$'} escapes produce literal dollar signs inside the raw string, and minify
         * compacts the whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """mutation DisarmPanel(${'$'}numinst: String!, ${'$'}panel: String!, ${'$'}request: DisarmCodeRequest!) {
  xSDisarmPanel(numinst: ${'$'}numinst, panel: ${'$'}panel, request: ${'$'}request) {
    __typename
    res
    msg
    referenceId
  }
}"""
        )
        /**
         * The name returned here matches the mutation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "DisarmPanel"
            }
        }
    }
}
