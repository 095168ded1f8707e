/*
 * Describes one GraphQL query for the Apollo Android client: the six constructor values become the
 * query variables, and the query text, operation id and name reach the client through the
 * Operation methods. To send a request, composeRequestBody passes this object to
 * OperationRequestBodyComposer, which reads queryDocument() and variables(). To read a reply,
 * parse hands the bytes to SimpleOperationResponseParser, which calls responseFieldMapper; each
 * nested class's invoke then pulls its fields from a ResponseReader in the order set by its
 * RESPONSE_FIELDS array. The marshaller methods walk the same arrays the other way to write a
 * parsed result back out.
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
 * Holds the six variable values of the query. Data serves as both the raw and the wrapped result
 * type, so wrapData can return its input unchanged.
 */
data class StartStreamingOrion(
        val numinst: String,
        val country: String,
        val deviceId: String,
        val deviceLabel: String,
        val recordSession: Boolean,
        val audioOn: Boolean) : Query<StartStreamingOrion.Data, StartStreamingOrion.Data, Operation.Variables> {
  @Transient
  private val variableValues: Operation.Variables = object : Operation.Variables() {
    // Writes each variable under the name the query document declares after a dollar sign. All six
    // are declared non-null there, so a renamed key would leave a required variable unbound on the
    // server.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("numinst", numinst)
      writer.writeString("country", country)
      writer.writeString("deviceId", deviceId)
      writer.writeString("deviceLabel", deviceLabel)
      writer.writeBoolean("recordSession", recordSession)
      writer.writeBoolean("audioOn", audioOn)
    }

    // Builds a new map on every call, with the same six keys as the marshaller. It holds the raw
    // Kotlin values, so the two Boolean entries stay Booleans.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("numinst", this@StartStreamingOrion.numinst)
      put("country", this@StartStreamingOrion.country)
      put("deviceId", this@StartStreamingOrion.deviceId)
      put("deviceLabel", this@StartStreamingOrion.deviceLabel)
      put("recordSession", this@StartStreamingOrion.recordSession)
      put("audioOn", this@StartStreamingOrion.audioOn)
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variableValues

  /**
   * The parser calls this mapper for the root object, and it delegates to Data.invoke, where field
   * reading begins.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
      Data(responseReader)
  }

  /**
   * With the defaults, automatic persisted queries are off and the full query document is
   * included, using the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  /**
   * Every composeRequestBody overload ends here. The composer serializes this operation, taking
   * the text from queryDocument() and the variables from variables().
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                                  scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this@StartStreamingOrion,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Reads a JSON reply from the source. The parser builds Data through responseFieldMapper and
   * returns it wrapped in a Response.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this@StartStreamingOrion,
      scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the ByteString into a new okio Buffer so the BufferedSource overload can read it.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  override fun toString(): String =
      "StartStreamingOrion(numinst=$numinst, country=$country, deviceId=$deviceId, deviceLabel=$deviceLabel, recordSession=$recordSession, audioOn=$audioOn)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StartStreamingOrion) return false

    if (numinst != other.numinst) return false
    if (country != other.country) return false
    if (deviceId != other.deviceId) return false
    if (deviceLabel != other.deviceLabel) return false
    if (recordSession != other.recordSession) return false
    if (audioOn != other.audioOn) return false

    return true
  }

  /**
   * Folds the six values in declaration order with the usual multiplier of 31. On the JVM a
   * Boolean hashes to 1231 when true and 1237 when false, so two queries that differ only in
   * audioOn end up with hashes 6 apart.
   */
  override fun hashCode(): Int {
    var result = numinst.hashCode()
    result = 31 * result + country.hashCode()
    result = 31 * result + deviceId.hashCode()
    result = 31 * result + deviceLabel.hashCode()
    result = 31 * result + recordSession.hashCode()
    result = 31 * result + audioOn.hashCode()
    return result
  }

  /**
   * Root of the reply, with a single nullable field. It is null when the server returns no object
   * for xSStartStreamingArloCustom.
   */
  data class Data(
      val xSStartStreamingArloCustom: XSStartStreamingArloCustom?
  ) : Operation.Data {
    /**
     * Writes the nested object through its own marshaller, or null when it is absent, so the
     * output has the same shape that invoke reads.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], xSStartStreamingArloCustom?.marshaller())
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
          Data(responseReader)
      }

      /**
       * Reads the single root field. The lambda gets a nested reader and builds
       * XSStartStreamingArloCustom from it only when the object is present.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject(RESPONSE_FIELDS[0]) { reader ->
            XSStartStreamingArloCustom(reader)
          }
      )

      /**
       * Each argument is tied to a query variable by name with kind Variable, so these names must
       * match the keys in valueMap. The trailing true marks the field as nullable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("xSStartStreamingArloCustom", "xSStartStreamingArloCustom",
          mapOf(
            "numinst" to mapOf(
              "kind" to "Variable",
              "variableName" to "numinst"
            ),
            "country" to mapOf(
              "kind" to "Variable",
              "variableName" to "country"
            ),
            "deviceId" to mapOf(
              "kind" to "Variable",
              "variableName" to "deviceId"
            ),
            "deviceLabel" to mapOf(
              "kind" to "Variable",
              "variableName" to "deviceLabel"
            ),
            "recordSession" to mapOf(
              "kind" to "Variable",
              "variableName" to "recordSession"
            ),
            "audioOn" to mapOf(
              "kind" to "Variable",
              "variableName" to "audioOn"
            )
          ), true, null)
      )
    }

    override fun toString(): String = "Data(xSStartStreamingArloCustom=$xSStartStreamingArloCustom)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (xSStartStreamingArloCustom != other.xSStartStreamingArloCustom) return false
      return true
    }

    /**
     * An absent root object hashes to 0.
     */
    override fun hashCode(): Int = xSStartStreamingArloCustom?.hashCode() ?: 0
  }

  /**
   * The __typename default applies only when code builds this object directly. Parsing always
   * takes the value from the reply.
   */
  data class XSStartStreamingArloCustom(
      val __typename: String = "XSStreamArloCustom",
      val res: String?,
      val msg: String?,
      val arloStream: ArloStream?
  ) {
    /**
     * The index order here must match RESPONSE_FIELDS, because each write picks its field by
     * position.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], res)
      writer.writeString(RESPONSE_FIELDS[2], msg)
      writer.writeObject(RESPONSE_FIELDS[3], arloStream?.marshaller())
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<XSStartStreamingArloCustom> =
          ResponseFieldMapper { responseReader ->
            XSStartStreamingArloCustom(responseReader)
      }

      /**
       * __typename is declared non-null in RESPONSE_FIELDS, and !! turns a missing value into a
       * NullPointerException instead of a half-filled object. res, msg and arloStream may be null.
       */
      operator fun invoke(reader: ResponseReader): XSStartStreamingArloCustom =
          XSStartStreamingArloCustom(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            res = reader.readString(RESPONSE_FIELDS[1]),
            msg = reader.readString(RESPONSE_FIELDS[2]),
            arloStream = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
              ArloStream(reader)
            }
          )

      /**
       * The fourth argument is the nullable flag, and only __typename sets it to false.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("res", "res", null, true, null),
          ResponseField.forString("msg", "msg", null, true, null),
          ResponseField.forObject("arloStream", "arloStream", null, true, null)
      )
    }

    override fun toString(): String =
        "XSStartStreamingArloCustom(__typename=$__typename, res=$res, msg=$msg, arloStream=$arloStream)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is XSStartStreamingArloCustom) return false
      if (__typename != other.__typename) return false
      if (res != other.res) return false
      if (msg != other.msg) return false
      if (arloStream != other.arloStream) return false
      return true
    }

    /**
     * res and msg add nothing when they are null. With both null the result is 29791 times the
     * __typename hash, plus the arloStream term.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (res?.hashCode() ?: 0)
      result = 31 * result + (msg?.hashCode() ?: 0)
      result = 31 * result + (arloStream?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Stream details from the reply. Every field except __typename is nullable, so callers must
   * check each one before use.
   */
  data class ArloStream(
      val __typename: String = "XSStream",
      val streamId: String?,
      val streamPassword: String?,
      val streamServerUrl: String?,
      val streamServerPort: Int?,
      val sdSessionId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], streamId)
      writer.writeString(RESPONSE_FIELDS[2], streamPassword)
      writer.writeString(RESPONSE_FIELDS[3], streamServerUrl)
      // The port is written as an Int so that it matches the forInt entry in RESPONSE_FIELDS.
      writer.writeInt(RESPONSE_FIELDS[4], streamServerPort)
      writer.writeString(RESPONSE_FIELDS[5], sdSessionId)
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<ArloStream> = ResponseFieldMapper { responseReader ->
          ArloStream(responseReader)
      }

      /**
       * Reads the six fields in array order, and streamServerPort is the only one read with
       * readInt. A missing __typename throws here through !!.
       */
      operator fun invoke(reader: ResponseReader): ArloStream = ArloStream(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          streamId = reader.readString(RESPONSE_FIELDS[1]),
          streamPassword = reader.readString(RESPONSE_FIELDS[2]),
          streamServerUrl = reader.readString(RESPONSE_FIELDS[3]),
          streamServerPort = reader.readInt(RESPONSE_FIELDS[4]),
          sdSessionId = reader.readString(RESPONSE_FIELDS[5])
      )

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("streamId", "streamId", null, true, null),
          ResponseField.forString("streamPassword", "streamPassword", null, true, null),
          ResponseField.forString("streamServerUrl", "streamServerUrl", null, true, null),
          ResponseField.forInt("streamServerPort", "streamServerPort", null, true, null),
          ResponseField.forString("sdSessionId", "sdSessionId", null, true, null)
      )
    }

    override fun toString(): String =
        "ArloStream(__typename=$__typename, streamId=$streamId, streamPassword=$streamPassword, streamServerUrl=$streamServerUrl, streamServerPort=$streamServerPort, sdSessionId=$sdSessionId)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ArloStream) return false
      if (__typename != other.__typename) return false
      if (streamId != other.streamId) return false
      if (streamPassword != other.streamPassword) return false
      if (streamServerUrl != other.streamServerUrl) return false
      if (streamServerPort != other.streamServerPort) return false
      if (sdSessionId != other.sdSessionId) return false
      return true
    }

    /**
     * Each null field adds 0 to the running value. For example, with only __typename set, the
     * result is the __typename hash multiplied by 31 five times.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (streamId?.hashCode() ?: 0)
      result = 31 * result + (streamPassword?.hashCode() ?: 0)
      result = 31 * result + (streamServerUrl?.hashCode() ?: 0)
      result = 31 * result + (streamServerPort?.hashCode() ?: 0)
      result = 31 * result + (sdSessionId?.hashCode() ?: 0)
      return result
    }
  }

  companion object {
    /**
     * Returned by operationId(). The request composer can use it when automatic persisted queries
     * are switched on, but the default overloads pass false.
     */
    const val OPERATION_ID: String =
        "72e905237c39a223af7f11e7b8fa2675a480ed65f335edfbfaa301801dc27855"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, since a bare $numinst would be read
     * as a Kotlin template. trimMargin drops everything up to each |, and the minifier then
     * collapses the whitespace. The result is built once, when the companion object is
     * initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query StartStreamingOrion(${'$'}numinst: String!, ${'$'}country: String!, ${'$'}deviceId: String!, ${'$'}deviceLabel: String!, ${'$'}recordSession: Boolean!, ${'$'}audioOn: Boolean!) {
      |  xSStartStreamingArloCustom(numinst: ${'$'}numinst, country: ${'$'}country, deviceId: ${'$'}deviceId, deviceLabel: ${'$'}deviceLabel, recordSession: ${'$'}recordSession, audioOn: ${'$'}audioOn) {
      |    __typename
      |    res
      |    msg
      |    arloStream {
      |      __typename
      |      streamId
      |      streamPassword
      |      streamServerUrl
      |      streamServerPort
      |      sdSessionId
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * A single anonymous OperationName shared by every instance, returning the name declared in
     * the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "StartStreamingOrion"
    }
  }
}
