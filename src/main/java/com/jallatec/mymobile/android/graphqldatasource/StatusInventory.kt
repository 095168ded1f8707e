/*
 * Defines a GraphQL query that sends one string variable, numinst, and reads back one xSStatus
 * object holding __typename and four nullable strings. When a request is sent,
 * OperationRequestBodyComposer pulls the operation id, query document and variables from this
 * object to build the body bytes. Every parse overload ends in SimpleOperationResponseParser,
 * which uses responseFieldMapper to build Data, which in turn reads XSStatus. Each nested type
 * keeps a FIELDS array whose order is shared by its marshaller and its reader.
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

data class StatusInventory(
  val numinst: String
) : Query<StatusInventory.Data, StatusInventory.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips it, and kept out of the constructor so data-class
   * equals, hashCode and copy ignore it. The object captures numinst, so copy(numinst = "x")
   * yields variables carrying "x".
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // Must expose the same single key as marshaller() below; numinst is a non-null String, so the
    // map never holds a null value.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["numinst"] = numinst
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("numinst", numinst)
      }
    }
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }
  }

  override fun composeRequestBody(): ByteString {
    // Passes false for automatic persisted queries and true for including the query document, the
    // same flags as the adapter-taking overload below.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    )
  }

  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Wrapping the bytes in an okio Buffer lets ByteString input share the BufferedSource parsing
    // path.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * All four parse overloads end here, with ScalarTypeAdapters.DEFAULT filled in when the caller
   * gives none.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  data class Data(
    val xSStatus: XSStatus
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(FIELDS[0], xSStatus.marshaller())
      }
    }

    companion object {
      /**
       * The argument map binds xSStatus's numinst argument to the operation variable numinst
       * instead of a literal value, and false marks the field as non-optional.
       */
      private val FIELDS = arrayOf(
          ResponseField.forObject(
          "xSStatus",
          "xSStatus",
          mapOf(Pair("numinst", mapOf(Pair("kind", "Variable"), Pair("variableName", "numinst")))),
          false,
          null
          )
       )

      operator fun invoke(reader: ResponseReader): Data {
        // readObject can return null; the !! turns a null or missing xSStatus into a
        // NullPointerException while parsing, consistent with the field being marked non-optional.
        return Data(xSStatus = reader.readObject<XSStatus>(FIELDS[0]) { reader -> XSStatus.invoke(reader) }!!)
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { reader -> Data(reader) }
      }
    }
  }

  data class XSStatus(
    val __typename: String = "XSStatus",
    val res: String?,
    val msg: String?,
    val status: String?,
    val timestampUpdate: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], res)
        writer.writeString(FIELDS[2], msg)
        writer.writeString(FIELDS[3], status)
        writer.writeString(FIELDS[4], timestampUpdate)
      }
    }

    companion object {
      /**
       * Position matters, because marshaller() and invoke() both address fields by index, so
       * adding or moving an entry means changing both. Only __typename is non-optional; res, msg,
       * status and timestampUpdate may be null.
       */
      private val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("res", "res", null, true, null),
          ResponseField.forString("msg", "msg", null, true, null),
          ResponseField.forString("status", "status", null, true, null),
          ResponseField.forString("timestampUpdate", "timestampUpdate", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): XSStatus {
        return XSStatus(
            __typename = reader.readString(FIELDS[0])!!,
            res = reader.readString(FIELDS[1]),
            msg = reader.readString(FIELDS[2]),
            status = reader.readString(FIELDS[3]),
            timestampUpdate = reader.readString(FIELDS[4])
        )
      }

      fun Mapper(): ResponseFieldMapper<XSStatus> {
        return ResponseFieldMapper.invoke { reader -> XSStatus(reader) }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "eaf7d6176b4c73e0c8b0e6bf492a010ae7488a505dad9109f962aac55a017d2d"

    /**
     * Minified once, when the companion is initialized. The ${'$'} pieces produce a literal dollar
     * sign, so $numinst stays GraphQL variable syntax instead of a Kotlin string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query StatusInventory(${'$'}numinst: String!) {
      |  xSStatus(numinst: ${'$'}numinst) {
      |    __typename
      |    res
      |    msg
      |    status
      |    timestampUpdate
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returned by name() and spelled the same as the query's name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "StatusInventory"
      }
    }
  }
}
