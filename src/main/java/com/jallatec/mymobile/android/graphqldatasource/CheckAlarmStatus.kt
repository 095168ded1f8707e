/*
 * Defines a GraphQL query on Apollo's runtime API: it sends five required string variables to the
 * xSCheckAlarmStatus field and turns the reply into typed objects. A request is built by
 * OperationRequestBodyComposer from this object's query document and from its variables, which the
 * marshaller in operationVariables writes. A reply goes through SimpleOperationResponseParser,
 * which calls responseFieldMapper and so Data.invoke, which reads the nested object through
 * XSCheckAlarmStatus.invoke. Each nested class keeps its field descriptors in a companion FIELDS
 * array, and its readers and marshallers index that array by position, so the entry order must
 * match the order of reads and writes.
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
 * Check the current status of the alarm state.
 */
data class CheckAlarmStatus(
  val numinst: String,
  val idService: String,
  val instIbs: String,
  val panel: String,
  val referenceId: String) : Query<CheckAlarmStatus.Data, CheckAlarmStatus.Data, Operation.Variables> {
  @Transient
  private val operationVariables: Operation.Variables = object : Operation.Variables {
    override fun valueMap(): Map<String, Any> {
      // A new map is built on each call; the keys match the variable names in QUERY_DOCUMENT, so
      // renaming one side alone would leave a query variable unbound.
      val result = mutableMapOf<String, Any>()
      result["numinst"] = numinst
      result["idService"] = idService
      result["instIbs"] = instIbs
      result["panel"] = panel
      result["referenceId"] = referenceId
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Writes the same five keys as valueMap; all are non-null Strings, in line with the String!
      // declarations in the query.
      return InputFieldMarshaller { writer ->
        writer.writeString("numinst", this@CheckAlarmStatus.numinst) 
        writer.writeString("idService", this@CheckAlarmStatus.idService) 
        writer.writeString("instIbs", this@CheckAlarmStatus.instIbs) 
        writer.writeString("panel", this@CheckAlarmStatus.panel) 
        writer.writeString("referenceId", this@CheckAlarmStatus.referenceId) 
      }
    }
  }

  /**
   * Uses autoPersistQueries false and withQueryDocument true with the default scalar adapters, so
   * the full query text is sent.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Every composeRequestBody overload ends here, passing its flags unchanged to
   * OperationRequestBodyComposer.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * All parse overloads end in the BufferedSource form; for example, parse(byteString) copies the
   * bytes into a new okio Buffer and uses ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the response type and the wrapped type, so the argument is returned as is,
   * null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = operationVariables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
      Data.invoke(it)
  }

  data class Data(
    val xSCheckAlarmStatus: XSCheckAlarmStatus?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(FIELDS[0], xSCheckAlarmStatus?.marshaller()) 
    }

    companion object {
      /**
       * A single nullable object field whose five arguments each refer to the operation variable
       * of the same name, the same call that QUERY_DOCUMENT makes.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("xSCheckAlarmStatus", "xSCheckAlarmStatus", mapOf<String,
            Any>("numinst" to mapOf<String, Any>("kind" to "Variable", "variableName" to
            "numinst"), "idService" to mapOf<String, Any>("kind" to "Variable", "variableName" to
            "idService"), "instIbs" to mapOf<String, Any>("kind" to "Variable", "variableName" to
            "instIbs"), "panel" to mapOf<String, Any>("kind" to "Variable", "variableName" to
            "panel"), "referenceId" to mapOf<String, Any>("kind" to "Variable", "variableName" to
            "referenceId")), true, null)
      )

      /**
       * readObject passes a nested reader to XSCheckAlarmStatus.invoke, and xSCheckAlarmStatus
       * stays null when the response field is null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          xSCheckAlarmStatus = reader.readObject<XSCheckAlarmStatus>(FIELDS[0]) { reader ->
            XSCheckAlarmStatus.invoke(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
          Data.invoke(reader)
      }
    }
  }

  /**
   * The XSAlarmStatus default for __typename applies only when an instance is built in code;
   * parsing always passes the server's value.
   */
  data class XSCheckAlarmStatus(
    val __typename: String = "XSAlarmStatus",
    val res: String?,
    val msg: String?,
    val status: String?,
    val numinst: String?,
    val protomResponse: String?,
    val protomResponseDate: Any?
  ) {
    /**
     * The cast is needed because writeCustom takes a CustomTypeField, which FIELDS[6] is, since
     * forCustomType builds it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename) 
        writer.writeString(FIELDS[1], res) 
        writer.writeString(FIELDS[2], msg) 
        writer.writeString(FIELDS[3], status) 
        writer.writeString(FIELDS[4], numinst) 
        writer.writeString(FIELDS[5], protomResponse) 
        writer.writeCustom(FIELDS[6] as ResponseField.CustomTypeField, protomResponseDate) 
    }

    companion object {
      /**
       * Only __typename is non-nullable. protomResponseDate is a CustomType.DATETIME scalar, so
       * the adapters given to parse decide its runtime type, hence Any.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("res", "res", null, true, null),
        ResponseField.forString("msg", "msg", null, true, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forString("numinst", "numinst", null, true, null),
        ResponseField.forString("protomResponse", "protomResponse", null, true, null),
        ResponseField.forCustomType("protomResponseDate", "protomResponseDate", null, true,
            CustomType.DATETIME, null)
      )

      /**
       * The !! throws if the response has no __typename, in line with its non-nullable descriptor;
       * every other field may be null.
       */
      operator fun invoke(reader: ResponseReader): XSCheckAlarmStatus = XSCheckAlarmStatus(
        __typename = reader.readString(FIELDS[0])!!, 
        res = reader.readString(FIELDS[1]), 
        msg = reader.readString(FIELDS[2]), 
        status = reader.readString(FIELDS[3]), 
        numinst = reader.readString(FIELDS[4]), 
        protomResponse = reader.readString(FIELDS[5]), 
        protomResponseDate = reader.readCustomType<Any>(FIELDS[6] as ResponseField.CustomTypeField)
      )

      fun Mapper(): ResponseFieldMapper<XSCheckAlarmStatus> = ResponseFieldMapper.invoke { reader ->
          XSCheckAlarmStatus.invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and fixed at compile time.
     */
    const val OPERATION_ID: String =
        "6d7d4521aec8d8f1c4440a0465c36dcbf678fb41602bf478e5d772664584e3b5"

    /**
     * Minified once, when the companion object is initialized; ${'$'} yields a literal dollar sign
     * inside the raw string, and trimMargin removes each line up to its | margin.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query CheckAlarmStatus(${'$'}numinst: String!, ${'$'}idService: String!, ${'$'}instIbs: String!, ${'$'}panel: String!, ${'$'}referenceId: String!) {
      |  xSCheckAlarmStatus(numinst: ${'$'}numinst, idService: ${'$'}idService, instIbs: ${'$'}instIbs, panel: ${'$'}panel, referenceId: ${'$'}referenceId) {
      |    __typename
      |    res
      |    msg
      |    status
      |    numinst
      |    protomResponse
      |    protomResponseDate
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CheckAlarmStatus"
    }
  }
}
