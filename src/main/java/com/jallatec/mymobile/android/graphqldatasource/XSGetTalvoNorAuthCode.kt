/*
 * Defines an Apollo GraphQL query that sends two string variables and reads back one optional
 * object holding a type name and two nullable strings. For requests, OperationRequestBodyComposer
 * takes the operation ID, the minified document and the variables from this class. For responses,
 * SimpleOperationResponseParser calls responseFieldMapper to build Data, and Data builds the
 * nested XSTalvoNorAuthCode. Each nested class keeps a private RESPONSE_FIELDS array, and its
 * reader and its marshaller both address fields by index into that array, so the order must stay
 * fixed.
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
 * Each instance carries the variables for one request, and as a data class, two queries with equal
 * variables compare equal.
 */
data class XSGetTalvoNorAuthCode(
    val numinst: String,
    val deviceUuid: String,
) : Query<XSGetTalvoNorAuthCode.Data, XSGetTalvoNorAuthCode.Data, Operation.Variables> {

    override fun name(): OperationName = OPERATION_NAME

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
     * Sends the full query document without automatic persisted queries, delegating to the
     * three-argument overload.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

    override fun composeRequestBody(): ByteString = composeRequestBody(scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    /**
     * Every parse overload ends here, passing this operation to the parser so it can obtain
     * responseFieldMapper and build Data.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(
        source = source,
        operation = this,
        scalarTypeAdapters = scalarTypeAdapters
    )

    override fun parse(source: BufferedSource): Response<Data> = parse(
        source = source,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * Wraps the bytes in a fresh okio Buffer so the byte-string overloads reuse the source-based
     * path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(source = Buffer().write(byteString), scalarTypeAdapters = scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString = byteString, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Transient keeps this anonymous object out of Java serialization; it reads numinst and
     * deviceUuid from the enclosing instance whenever it is used.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables {
        // Keys must match the variable names declared in QUERY_DOCUMENT, or the server will not
        // bind them.
        override fun valueMap(): Map<String, Any?> = mapOf(
    "numinst" to numinst, 
    "deviceUuid" to deviceUuid
  )

        // Writes both variables as strings in the same order as valueMap; both are non-null,
        // matching the String! types in the document.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke() { writer ->
      writer.writeString(name = "numinst", value = numinst)
      writer.writeString(name = "deviceUuid",
          value =
          deviceUuid)
    }
    }

    /**
     * Data and wrapped data are the same type here, so the value passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke() { reader ->
      Data.invoke(reader)}

    companion object {
        /**
         * Returned by operationId() and available to the request composer as this operation's
         * identifier.
         */
        const val OPERATION_ID: String =
            "3ecb162d73e3545af4452b96865b1974cf8d53d75785a65c42b4151cf92561ca"

        /**
         * trimMargin removes the leading "|" margins, ${'$'} yields a literal dollar sign inside
         * the raw string, and minify then compacts the text once when the companion is
         * initialised.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query xSGetTalvoNorAuthCode(${'$'}numinst: String!, ${'$'}deviceUuid: String!) {
            |  xSGetTalvoNorAuthCode(numinst: ${'$'}numinst, deviceUuid: ${'$'}deviceUuid) {
            |    __typename
            |    res
            |    msg
            |  }
            |}
            """.trimMargin()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "xSGetTalvoNorAuthCode"
        }
    }

    /**
     * The field is nullable because RESPONSE_FIELDS marks it optional, so a null from the server
     * is accepted.
     */
    data class Data(
        val xSGetTalvoNorAuthCode: XSTalvoNorAuthCode?,
    ) : Operation.Data {
        /**
         * Delegates to the nested object's marshaller; when the field is null, a null marshaller
         * is written.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(field = RESPONSE_FIELDS[0], marshaller =
              xSGetTalvoNorAuthCode?.marshaller())
        }

        companion object {
            /**
             * The argument map records each argument as a reference to the variable of the same
             * name, mirroring the document.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "xSGetTalvoNorAuthCode",
                    fieldName = "xSGetTalvoNorAuthCode",
                    arguments = mapOf<String, Any>(
                        "numinst" to mapOf(
                        "kind" to "Variable", 
                        "variableName" to "numinst"
                      ),
                        "deviceUuid" to mapOf(
                        "kind" to "Variable", 
                        "variableName" to "deviceUuid"
                      )
                      ),
                    optional = true,
                    conditions = null
                )
            )

            /**
             * Reads the single field at index 0 and, when it is present, hands the nested reader
             * to XSTalvoNorAuthCode.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                xSGetTalvoNorAuthCode = reader.readObject<XSTalvoNorAuthCode>(RESPONSE_FIELDS[0]) { reader ->
          XSTalvoNorAuthCode.invoke(reader)})

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke() { reader ->
      invoke(reader)}
        }
    }

    /**
     * The default __typename applies only when an instance is built in code; when read from a
     * response, the server's value is used.
     */
    data class XSTalvoNorAuthCode(
        val __typename: String = "XSTalvoNorAuthCode",
        val res: String?,
        val msg: String?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(field = RESPONSE_FIELDS[0], value = __typename)
          // Indices 0, 1 and 2 must line up with __typename, res and msg in RESPONSE_FIELDS below.
          writer.writeString(field = RESPONSE_FIELDS[1], value = res)
          writer.writeString(field = RESPONSE_FIELDS[2], value = msg)
        }

        override fun toString(): String =
            "XSGetTalvoNorAuthCode(__typename=$__typename, res=$res, msg=$msg)"

        companion object {
            /**
             * __typename is required while res and msg are optional, matching the nullability of
             * the properties.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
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
                )
            )

            operator fun invoke(reader: ResponseReader): XSTalvoNorAuthCode = XSTalvoNorAuthCode(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          res = reader.readString(RESPONSE_FIELDS[1]),
          msg = reader.readString(RESPONSE_FIELDS[2])
      )

            /**
             * Wraps invoke in a ResponseFieldMapper so callers can pass a mapper object instead of
             * calling invoke directly.
             */
            fun Mapper(): ResponseFieldMapper<XSTalvoNorAuthCode> = ResponseFieldMapper.invoke() { reader ->
      invoke(reader)}
        }
    }
}
