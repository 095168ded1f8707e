/*
 * Defines a GraphQL mutation that sends four string arguments (token, numinst, deviceUuid, input)
 * and reads back one object with a type name and two nullable text fields. Apollo's
 * OperationRequestBodyComposer builds request bodies from this operation, its minified query
 * document and its variables. Responses, given as a ByteString or a BufferedSource, go through
 * SimpleOperationResponseParser. The parser uses responseFieldMapper to build Data, which in turn
 * reads the nested XSSendTalvoNorTripEvent2 object. Each FIELDS array is read and written by
 * position, so its order must match the reads and writes that index it.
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

data class XSSendTalvoNorTripEvent(
  val token: String,
  val numinst: String,
  val deviceUuid: String,
  val input: String
) : Mutation<XSSendTalvoNorTripEvent.Data, XSSendTalvoNorTripEvent.Data, Operation.Variables> {

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Defaults to autoPersistQueries false and withQueryDocument true, so the full minified document
   * goes in the body.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    val buffer = Buffer().write(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  override fun variables() = variables

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the $-variable names in QUERY_DOCUMENT; all four are declared String! there
    // and are non-null Kotlin Strings here.
    override fun valueMap(): Map<String, Any> = mapOf(
      "token" to token, "numinst" to numinst, "deviceUuid" to deviceUuid, "input" to input)

    // Writes the same four values as valueMap, each as a GraphQL String input.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeString("token", token)
        writer.writeString("numinst", numinst)
        writer.writeString("deviceUuid", deviceUuid)
        writer.writeString("input", input)
      Unit
    }
  }

  data class Data(
    val xSSendTalvoNorTripEvent: XSSendTalvoNorTripEvent2?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], xSSendTalvoNorTripEvent?.marshaller())
      Unit
    }

    companion object {
      /**
       * Holds the single result field; its arguments refer to the operation variables by name, and
       * the true flag marks the field as optional, so it may be null.
       */
      private val FIELDS = arrayOf<ResponseField>(
        ResponseField.forObject(
          "xSSendTalvoNorTripEvent",
          "xSSendTalvoNorTripEvent",
          mapOf<String, Any>("token" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "token"
          ), "numinst" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "numinst"
          ), "deviceUuid" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "deviceUuid"
          ), "input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "input"
          )),
          true,
          null
        )
      )

      /**
       * Reads FIELDS[0] and hands the nested object to XSSendTalvoNorTripEvent2.invoke; the
       * resulting property may be null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readObject<XSSendTalvoNorTripEvent2>(FIELDS[0]) { reader ->
        XSSendTalvoNorTripEvent2.invoke(reader)
      })

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { reader ->
              invoke(reader)
            }
    }
  }

  /**
   * The __typename default applies only when it is built by hand; invoke always passes the value
   * read from the response.
   */
  data class XSSendTalvoNorTripEvent2(
    val __typename: String = "XSCommonResponse",
    val res: String?,
    val msg: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], res)
      writer.writeString(FIELDS[2], msg)
      Unit
    }

    // Printed under the response field's name
    override fun toString(): String =
        "XSSendTalvoNorTripEvent(__typename=" + __typename + ", res=" + res + ", msg=" + msg + ")"

    companion object {
      /**
       * The order must stay __typename, res, msg, because marshaller and invoke index by position;
       * only __typename has optional set to false.
       */
      private val FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("res", "res", null, true, null),
        ResponseField.forString("msg", "msg", null, true, null)
      )

      /**
       * __typename is asserted with !!, so a response that lacks it throws NullPointerException,
       * while res and msg may be null.
       */
      operator fun invoke(reader: ResponseReader): XSSendTalvoNorTripEvent2 =
          XSSendTalvoNorTripEvent2(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1]),
        reader.readString(FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<XSSendTalvoNorTripEvent2> =
          ResponseFieldMapper.invoke<XSSendTalvoNorTripEvent2> { reader ->
              invoke(reader)
            }
    }
  }

  companion object {
    const val OPERATION_ID: String = "83c6fb3cd194c191a51de1f52ddda6222efd6058d34ccb1475694d3faf5dee98"

    /**
     * QueryDocumentMinifier collapses whitespace; the selected __typename, res and msg must match
     * the FIELDS of XSSendTalvoNorTripEvent2.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation xSSendTalvoNorTripEvent(\$token: String!, \$numinst: String!, \$deviceUuid: String!, \$input: String!) {\n"
      + "  xSSendTalvoNorTripEvent(token: \$token, numinst: \$numinst, deviceUuid: \$deviceUuid, input: \$input) {\n"
      + "    __typename\n"
      + "    res\n"
      + "    msg\n"
      + "  }\n"
      + "}")

    /**
     * Returned by name(); it matches the mutation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "xSSendTalvoNorTripEvent"
    }
  }
}
