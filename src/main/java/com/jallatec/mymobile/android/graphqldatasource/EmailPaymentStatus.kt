/*
 * Builds a GraphQL mutation that sends numinst, idBill and a BillStatus to the server field
 * xSEmailPaymentStatus and reads back __typename, res and msg. Each instance carries its three
 * arguments, and its variables object writes them into the request body that composeRequestBody
 * builds around the minified query document. A reply goes through parse to
 * SimpleOperationResponseParser with this operation, which uses responseFieldMapper to build Data,
 * and Data in turn reads the nested XSEmailPaymentStatus. The RESPONSE_FIELDS arrays set which
 * names are read and the order in which the marshallers write them back.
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
import type.BillStatus

data class EmailPaymentStatus(
  val numinst: String,
  val idBill: String,
  val paymentStatus: BillStatus
) : Mutation<EmailPaymentStatus.Data, EmailPaymentStatus.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    public override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("numinst", numinst)
        writer.writeString("idBill", idBill)
        // The enum goes over the wire as its rawValue string, matching the BillStatus! type
        // declared in QUERY_DOCUMENT.
        writer.writeString("paymentStatus", paymentStatus.rawValue)
      }
    }

    public override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["numinst"] = numinst
      result["idBill"] = idBill
      // Unlike marshaller, this map holds the BillStatus enum itself rather than its rawValue.
      result["paymentStatus"] = paymentStatus
      return result
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Defaults to autoPersistQueries false and withQueryDocument true, so the full query text is
   * sent with the request.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true,
      scalarTypeAdapters)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun variables(): Operation.Variables = variables

  /**
   * The reader given here is positioned at the top-level data object, so Data's companion invoke
   * reads its fields from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { responseReader ->
      Data(responseReader)
    }
  }

  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes in an okio Buffer and reuses the BufferedSource path, so every parse overload
   * ends in SimpleOperationResponseParser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  data class Data(
    val xSEmailPaymentStatus: XSEmailPaymentStatus?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], xSEmailPaymentStatus?.marshaller()) }
    }

    companion object {
      /**
       * The arguments name variables instead of literal values, so this field is tied to this
       * operation's numinst, idBill and paymentStatus. The true flag marks the field nullable, so
       * a missing object yields a null xSEmailPaymentStatus.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("xSEmailPaymentStatus", "xSEmailPaymentStatus", mapOf<String, Any>(
          "numinst" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "numinst"
          ),
          "idBill" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "idBill"
          ),
          "paymentStatus" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "paymentStatus"
          )
      ), true, null))

      /**
       * Reads the single field through readObject, passing a nested reader into
       * XSEmailPaymentStatus's invoke.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val xSEmailPaymentStatus = readObject<XSEmailPaymentStatus>(RESPONSE_FIELDS[0]) { reader ->
          XSEmailPaymentStatus(reader)
        }
        Data(
          xSEmailPaymentStatus = xSEmailPaymentStatus
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class XSEmailPaymentStatus(
    val __typename: String = "XSCommonResponse",
    val res: String?,
    val msg: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], res)
        writer.writeString(RESPONSE_FIELDS[2], msg)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("res", "res", null, true, null),
          ResponseField.forString("msg", "msg", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): XSEmailPaymentStatus = reader.run {
        // __typename is declared non-null in RESPONSE_FIELDS, so a reply without it throws a
        // NullPointerException here. res and msg may be null.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val res = readString(RESPONSE_FIELDS[1])
        val msg = readString(RESPONSE_FIELDS[2])
        XSEmailPaymentStatus(
          __typename = __typename,
          res = res,
          msg = msg
        )
      }

      fun Mapper(): ResponseFieldMapper<XSEmailPaymentStatus> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId() and handed to the body composer along with the query document.
     */
    const val OPERATION_ID =
        "0bb3d5217c757f24f080a19488925ac0d7dfb90bbb86f867ab85cfc06d41d3f5"

    /**
     * The \$ escapes produce literal GraphQL variable markers. The multi-line text is minified
     * once, when the companion object is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation EmailPaymentStatus(\$numinst: String!, \$idBill: String!, \$paymentStatus: BillStatus!) {\n"
          +
          "  xSEmailPaymentStatus(numinst: \$numinst, idBill: \$idBill, paymentStatus: \$paymentStatus) {\n"
          +
          "    __typename\n"
          +
          "    res\n"
          +
          "    msg\n"
          +
          "  }\n"
          +
          "}")

    /**
     * Returned by name(). "EmailPaymentStatus" is the same name the mutation declares in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EmailPaymentStatus"
    }
  }
}
