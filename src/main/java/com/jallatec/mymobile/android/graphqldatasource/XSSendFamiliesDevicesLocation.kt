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

/** A GraphQL mutation operation.
 */
data class XSSendFamiliesDevicesLocation(
  val deviceUuid: String,
  val token: String,
  val latitude: Double,
  val longitude: Double,
  val accuracyMeters: Int,
  val batteryLevel: Int,
  val deviceTimestampUTC: String
) : Mutation<XSSendFamiliesDevicesLocation.Data, XSSendFamiliesDevicesLocation.Data,
    Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type, so nothing is transformed here.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * With autoPersistQueries false and withQueryDocument true, the full query text is sent instead
   * of relying on a persisted id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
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
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The ByteString is wrapped in an okio Buffer so the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
      Data(responseReader) }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new map is built from the current property values on every call.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["deviceUuid"] = deviceUuid
      result["token"] = token
      result["latitude"] = latitude
      result["longitude"] = longitude
      result["accuracyMeters"] = accuracyMeters
      result["batteryLevel"] = batteryLevel
      result["deviceTimestampUTC"] = deviceTimestampUTC
      return result
    }

    // Each key must match a $variable declared in QUERY_DOCUMENT. The write call must also match
    // the declared type: Float! is written with writeDouble and Int! with writeInt.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeString("deviceUuid", deviceUuid)
        writer.writeString("token", token)
        writer.writeDouble("latitude", latitude)
        writer.writeDouble("longitude", longitude)
        writer.writeInt("accuracyMeters", accuracyMeters)
        writer.writeInt("batteryLevel", batteryLevel)
        writer.writeString("deviceTimestampUTC", deviceTimestampUTC)
    }
  }

  /**
   * Inside this class, XSSendFamiliesDevicesLocation refers to the nested response type, not to
   * the enclosing mutation class of the same name.
   */
  data class Data(
    val xSSendFamiliesDevicesLocation: XSSendFamiliesDevicesLocation?
  ) : Operation.Data {
    /**
     * When the payload is null, a null marshaller is passed, so the field is written as null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(fields[0], xSSendFamiliesDevicesLocation?.marshaller())
    }

    companion object {
      /**
       * deviceUuid and token are top-level arguments, while the other five variables are nested
       * under "input". This mirrors the input object literal in QUERY_DOCUMENT, so both must be
       * changed together.
       */
      val fields = arrayOf(
        ResponseField.forObject("xSSendFamiliesDevicesLocation", "xSSendFamiliesDevicesLocation", mapOf(
        "deviceUuid" to mapOf(
                "kind" to "Variable",
                "variableName" to "deviceUuid"
        ),
        "token" to mapOf(
                "kind" to "Variable",
                "variableName" to "token"
        ),
        "input" to mapOf(
                "latitude" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "latitude"
                ),
                "longitude" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "longitude"
                ),
                "accuracyMeters" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "accuracyMeters"
                ),
                "batteryLevel" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "batteryLevel"
                ),
                "deviceTimestampUTC" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "deviceTimestampUTC"
                )
        )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
        xSSendFamiliesDevicesLocation = reader.readObject<XSSendFamiliesDevicesLocation> (fields[0])
        { reader ->
                  XSSendFamiliesDevicesLocation(reader)
                }
      )

      /**
       * This is equivalent to responseFieldMapper() on the operation.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
          Data(responseReader) }
    }
  }

  data class XSSendFamiliesDevicesLocation(
    val __typename: String = "XSCommonResponse",
    val res: String?,
    val msg: String?
  ) {
    /**
     * The indices must follow the order of the fields array below.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], res)
        writer.writeString(fields[2], msg)
    }

    companion object {
      val fields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("res", "res", null, true, null),
        ResponseField.forString("msg", "msg", null, true, null)
      )

      /**
       * The !! throws if __typename is absent, which matches fields[0] being declared
       * non-nullable; res and msg may be null.
       */
      operator fun invoke(reader: ResponseReader): XSSendFamiliesDevicesLocation =
          XSSendFamiliesDevicesLocation(__typename = reader.readString(fields[0])!!, res =
          reader.readString(fields[1]), msg = reader.readString(fields[2]))

      fun Mapper(): ResponseFieldMapper<XSSendFamiliesDevicesLocation> = ResponseFieldMapper {
          responseReader -> XSSendFamiliesDevicesLocation(responseReader) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "a7a80483eb5d815ff7f07a906b44d7887f877ef689e32c8a6971b0cfa9abbef3"

    /**
     * ${'$'} produces a literal $ inside the raw string. The text is then minified before being
     * stored.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation XSSendFamiliesDevicesLocation(${'$'}deviceUuid: String!, ${'$'}token: String!, ${'$'}latitude: Float!, ${'$'}longitude: Float!, ${'$'}accuracyMeters: Int!, ${'$'}batteryLevel: Int!, ${'$'}deviceTimestampUTC: String!) {
      |  xSSendFamiliesDevicesLocation(deviceUuid: ${'$'}deviceUuid, token: ${'$'}token, input: {latitude: ${'$'}latitude, longitude: ${'$'}longitude, accuracyMeters: ${'$'}accuracyMeters, batteryLevel: ${'$'}batteryLevel, deviceTimestampUTC: ${'$'}deviceTimestampUTC}) {
      |    __typename
      |    res
      |    msg
      |  }
      |}
      """.trimMargin("|")
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "XSSendFamiliesDevicesLocation"
    }
  }
}
