/*
 * Defines one GraphQL query on the Apollo Android runtime that sends four variables and reads back
 * a single polling-status object. The outer class holds the variables and turns them into a
 * request body. A response travels from parse through SimpleOperationResponseParser into
 * responseFieldMapper, then Data.invoke, then XSArmStatus.invoke. Each nested class keeps a
 * RESPONSE_FIELDS array whose positions its reader and its marshaller share, and the companion
 * holds the query text, name and id that the interface methods return.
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
 * Equality, hashCode and copy cover only the four constructor values; the variables object below
 * is derived from them and plays no part in equals.
 */
public data class ArmStatus(
  public val numinst: String,
  public val panel: String,
  public val referenceId: String,
  public val counter: Int,
) : Query<ArmStatus.Data, ArmStatus.Data, Operation.Variables> {
  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  public override fun wrapData(data: ArmStatus.Data?): Data? = data

  /**
   * Every other parse overload ends here; the parser reads the JSON body and hands the data object
   * to responseFieldMapper.
   */
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Sends the full query text and no persisted-query extension, so the server needs no prior
   * knowledge of OPERATION_ID.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters,
  )

  /**
   * Wraps the bytes in a fresh okio Buffer so the BufferedSource overload can read them.
   */
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT; a caller that needs its own adapter for
   * protomResponseDate must use the two-argument form instead.
   */
  public override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  public override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags, which the one-argument form above fixes at false and true.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters,
  )

  /**
   * Kept out of Java serialization; its values are read live from the four properties through
   * this@ArmStatus rather than copied at construction.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the $-names in QUERY_DOCUMENT; for counter = 3 the map holds "counter" to 3
    // as an Int.
    public override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
              put("numinst", this@ArmStatus.numinst)
              put("panel", this@ArmStatus.panel)
              put("referenceId", this@ArmStatus.referenceId)
              put("counter", this@ArmStatus.counter)
            }

    // Writes the same four values into the request's variables object; counter goes through
    // writeInt, so it is sent as a JSON number and matches the Int! declaration.
    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
          writer ->
            writer.writeString("numinst", this@ArmStatus.numinst)
            writer.writeString("panel", this@ArmStatus.panel)
            writer.writeString("referenceId", this@ArmStatus.referenceId)
            writer.writeInt("counter", this@ArmStatus.counter)
        }
  }

  public override fun variables(): Operation.Variables = variables

  /**
   * Entry point from the response parser into the nested readers below.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper<Data> { reader ->
            Data.invoke(reader)
        }

  /**
   * Root of the response; xSArmStatus is non-null because its field is declared with optional =
   * false.
   */
  public data class Data(
    public val xSArmStatus: XSArmStatus,
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], xSArmStatus.marshaller())
        }

    public companion object {
      /**
       * Each argument is marked as a variable reference, so its value comes from the operation
       * variable of the same name rather than from a literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "xSArmStatus",
          fieldName = "xSArmStatus",
          arguments = mapOf(
            "numinst" to mapOf(
              "kind" to "Variable",
              "variableName" to "numinst"
            ),
            "panel" to mapOf(
              "kind" to "Variable",
              "variableName" to "panel"
            ),
            "referenceId" to mapOf(
              "kind" to "Variable",
              "variableName" to "referenceId"
            ),
            "counter" to mapOf(
              "kind" to "Variable",
              "variableName" to "counter"
            )
          ),
          optional = false,
          conditions = null,
        )
      )

      public operator fun invoke(reader: ResponseReader): Data {
        // The !! throws NullPointerException when the response carries a null or missing
        // xSArmStatus, instead of letting Data hold a missing object.
        val xSArmStatus = reader.readObject<XSArmStatus>(RESPONSE_FIELDS[0]) { reader ->
              XSArmStatus.invoke(reader)
            }!!

        return Data(
          xSArmStatus = xSArmStatus,
        )
      }

      /**
       * Same reader as responseFieldMapper above, offered for callers that map Data on their own.
       */
      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { reader ->
            Data.invoke(reader)
        }
    }
  }

  /**
   * Every field except __typename may be null, in line with optional = true in its RESPONSE_FIELDS
   * entry.
   */
  public data class XSArmStatus(
    public val __typename: String = "XSArmDisarmPollingStatus",
    public val res: String?,
    public val msg: String?,
    public val status: String?,
    public val protomResponse: String?,
    public val protomResponseDate: Any?,
    public val requestId: String?,
  ) {
    /**
     * Index i here must name the same field as index i in RESPONSE_FIELDS and in invoke;
     * reordering the array without changing both methods swaps values silently.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], res)
          writer.writeString(RESPONSE_FIELDS[2], msg)
          writer.writeString(RESPONSE_FIELDS[3], status)
          writer.writeString(RESPONSE_FIELDS[4], protomResponse)
          // The cast is needed because writeCustom takes a CustomTypeField, which only
          // forCustomType creates; index 5 is the one such entry.
          writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField,
              protomResponseDate)
          writer.writeString(RESPONSE_FIELDS[6], requestId)
        }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("res", "res", null, true, null),
        ResponseField.forString("msg", "msg", null, true, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forString("protomResponse", "protomResponse", null, true, null),
        ResponseField.forCustomType(
          responseName = "protomResponseDate",
          fieldName = "protomResponseDate",
          arguments = null,
          optional = true,
          conditions = null,
          customScalarType = CustomType.DATETIME,
        ),
        ResponseField.forString("requestId", "requestId", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): XSArmStatus {
        // __typename is declared non-optional, so a missing value throws here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val res = reader.readString(RESPONSE_FIELDS[1])
        val msg = reader.readString(RESPONSE_FIELDS[2])
        val status = reader.readString(RESPONSE_FIELDS[3])
        val protomResponse = reader.readString(RESPONSE_FIELDS[4])
        // Typed as Any? so that the adapter registered for CustomType.DATETIME in the
        // ScalarTypeAdapters given to parse decides the runtime type.
        val protomResponseDate = reader.readCustomType<Any?>(RESPONSE_FIELDS[5] as
            ResponseField.CustomTypeField)
        val requestId = reader.readString(RESPONSE_FIELDS[6])

        return XSArmStatus(
          __typename = __typename,
          res = res,
          msg = msg,
          status = status,
          protomResponse = protomResponse,
          protomResponseDate = protomResponseDate,
          requestId = requestId,
        )
      }

      public fun Mapper(): ResponseFieldMapper<XSArmStatus> = ResponseFieldMapper<XSArmStatus> {
          reader ->
            XSArmStatus.invoke(reader)
        }
    }
  }

  public companion object {
    /**
     * Returned by operationId(); the default composeRequestBody does not send it, since
     * autoPersistQueries is false there.
     */
    public const val OPERATION_ID: String =
        "aaa8bfd2b91b3c220d1f0237b2762ddd741e9b294866374d1d693ef2c5c932d2"

    /**
     * ${'$'} yields a literal dollar sign inside the raw string, and trimMargin drops each leading
     * bar before the minifier collapses whitespace; the selected field names must stay in step
     * with both RESPONSE_FIELDS arrays.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query ArmStatus(${'$'}numinst: String!, ${'$'}panel: String!, ${'$'}referenceId: String!, ${'$'}counter: Int!) {
          |  xSArmStatus(numinst: ${'$'}numinst, panel: ${'$'}panel, referenceId: ${'$'}referenceId, counter: ${'$'}counter) {
          |    __typename
          |    res
          |    msg
          |    status
          |    protomResponse
          |    protomResponseDate
          |    requestId
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returned by name(); it matches the name after the query keyword in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
          public override fun name(): String = "ArmStatus"
        }
  }
}
