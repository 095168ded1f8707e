/*
 * Describes one GraphQL mutation that sends fourteen required string arguments and reads back one
 * nullable result object. A RefreshLogin instance holds the arguments, and its variables object
 * exposes them both as a map and through a marshaller that writes each one as a string.
 * OperationRequestBodyComposer builds request bodies from this operation. Replies go through
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper, and Data reads the
 * nested XSRefreshLogin. Readers and marshallers index fixed field descriptor arrays by position,
 * so descriptor order, the query selection and constructor parameter order must stay aligned.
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

/**
 * Each constructor value feeds one non-null String variable of the same name in QUERY_DOCUMENT.
 * Both result type parameters are Data, so wrapData hands parsed data back unchanged.
 */
data class RefreshLogin(val refreshToken: String, val id: String, val country: String, val lang: String, val callby: String, val idDevice: String, val idDeviceOblazo: String, val deviceType: String, val deviceVersion: String, val deviceResolution: String, val deviceName: String, val deviceBrand: String, val deviceOsVersion: String, val uuid: String) : Mutation<RefreshLogin.Data, RefreshLogin.Data, Operation.Variables> {

    companion object {
        /**
         * The selection lists eight fields, one for each descriptor in XSRefreshLogin.fields.
         * Adding or removing a field here also means changing that array, the constructor, the
         * reader and the marshaller.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation RefreshLogin(\$refreshToken: String!, \$id: String!, \$country: String!, \$lang: String!, \$callby: String!, \$idDevice: String!, \$idDeviceOblazo: String!, \$deviceType: String!, \$deviceVersion: String!, \$deviceResolution: String!, \$deviceName: String!, \$deviceBrand: String!, \$deviceOsVersion: String!, \$uuid: String!) {\n  xSRefreshLogin(refreshToken: \$refreshToken, id: \$id, country: \$country, lang: \$lang, callby: \$callby, idDevice: \$idDevice, idDeviceOblazo: \$idDeviceOblazo, deviceType: \$deviceType, deviceVersion: \$deviceVersion, deviceResolution: \$deviceResolution, deviceName: \$deviceName, deviceBrand: \$deviceBrand, deviceOsVersion: \$deviceOsVersion, uuid: \$uuid) {\n    __typename\n    res\n    msg\n    hash\n    refreshToken\n    legals\n    changePassword\n    needDeviceAuthorization\n  }\n}")
        /**
         * Returned unchanged by operationId(); it is a constant, so editing the query text does
         * not update it.
         */
        const val OPERATION_ID: String = "b266cbe6102303b145d51639af4e4b10c3254864acb0b37b0f8b78f05598f5b1"
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "RefreshLogin"
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    /**
     * Passes autoPersistQueries false and withQueryDocument true, so this default body carries the
     * full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)


    /**
     * Uses the default adapters, which is enough here because every variable and selected field is
     * a String or Boolean.
     */
    override fun composeRequestBody(): ByteString =
            composeRequestBody(ScalarTypeAdapters.DEFAULT)


    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)


    // Wraps the bytes in a buffer so the source-based parser can read them
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>  =
            parse(Buffer().write(byteString), scalarTypeAdapters)


    /**
     * The other parse overloads all end up here, with the default adapters filled in where none
     * are given.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)


    override fun parse(source: BufferedSource): Response<Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)



    override fun parse(byteString: ByteString): Response<Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The returned text is the minified form built once in the companion object.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the same object on every call, and it reads this instance's immutable properties.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Marked transient so that Java serialization skips it, while the anonymous object still reads
     * the enclosing instance's properties.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

                // Builds a new mutable map on each call, with keys inserted in the same order as
                // the query declares its variables.
                override fun valueMap(): Map<String, Any> {
                    val builder = mutableMapOf<String, Any>()
                    builder["refreshToken"] = refreshToken
                    builder["id"] = id
                    builder["country"] = country
                    builder["lang"] = lang
                    builder["callby"] = callby
                    builder["idDevice"] = idDevice
                    builder["idDeviceOblazo"] = idDeviceOblazo
                    builder["deviceType"] = deviceType
                    builder["deviceVersion"] = deviceVersion
                    builder["deviceResolution"] = deviceResolution
                    builder["deviceName"] = deviceName
                    builder["deviceBrand"] = deviceBrand
                    builder["deviceOsVersion"] = deviceOsVersion
                    builder["uuid"] = uuid
                    return builder
                }

                // Each name written here must match a variable declared in QUERY_DOCUMENT. All
                // fourteen are written as strings, matching their String! declarations.
                override fun marshaller(): InputFieldMarshaller {

                    return InputFieldMarshaller {
                        it.writeString("refreshToken", refreshToken)
                        it.writeString("id", id)
                        it.writeString("country", country)
                        it.writeString("lang", lang)
                        it.writeString("callby", callby)
                        it.writeString("idDevice", idDevice)
                        it.writeString("idDeviceOblazo", idDeviceOblazo)
                        it.writeString("deviceType", deviceType)
                        it.writeString("deviceVersion", deviceVersion)
                        it.writeString("deviceResolution", deviceResolution)
                        it.writeString("deviceName", deviceName)
                        it.writeString("deviceBrand", deviceBrand)
                        it.writeString("deviceOsVersion", deviceOsVersion)
                        it.writeString("uuid", uuid)
                    }
                }

            }


    /**
     * Root of the parsed reply. xSRefreshLogin is null when the reply holds null for that field,
     * which its descriptor allows.
     */
    data class Data(val xSRefreshLogin: XSRefreshLogin?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                // Uses the safe call so that a missing result object is written as null rather
                // than failing.
                it.writeObject(fields[0], xSRefreshLogin?.marshaller())
            }

        companion object {

            /**
             * Reads the single root field and passes the nested reader to XSRefreshLogin's invoke,
             * which reads the eight selected fields.
             */
            operator fun invoke(reader: ResponseReader): Data {

                val xSRefreshLogin = reader.readObject<XSRefreshLogin>(fields[0]) { reader -> XSRefreshLogin(reader) }
                return Data(xSRefreshLogin)
            }
            /**
             * This is the mapper that responseFieldMapper gives the parser.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
            /**
             * A single descriptor whose response name and field name are both xSRefreshLogin. Each
             * argument is a Variable reference to the same-named variable, the field is optional,
             * and it has no conditions.
             */
            private val fields: Array<ResponseField> = arrayOf(ResponseField.forObject("xSRefreshLogin", "xSRefreshLogin", mapOf<String, Any>("refreshToken" to mapOf<String, Any>("kind" to "Variable", "variableName" to "refreshToken"), "id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "id"), "country" to mapOf<String, Any>("kind" to "Variable", "variableName" to "country"), "lang" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lang"), "callby" to mapOf<String, Any>("kind" to "Variable", "variableName" to "callby"), "idDevice" to mapOf<String, Any>("kind" to "Variable", "variableName" to "idDevice"), "idDeviceOblazo" to mapOf<String, Any>("kind" to "Variable", "variableName" to "idDeviceOblazo"), "deviceType" to mapOf<String, Any>("kind" to "Variable", "variableName" to "deviceType"), "deviceVersion" to mapOf<String, Any>("kind" to "Variable", "variableName" to "deviceVersion"), "deviceResolution" to mapOf<String, Any>("kind" to "Variable", "variableName" to "deviceResolution"), "deviceName" to mapOf<String, Any>("kind" to "Variable", "variableName" to "deviceName"), "deviceBrand" to mapOf<String, Any>("kind" to "Variable", "variableName" to "deviceBrand"), "deviceOsVersion" to mapOf<String, Any>("kind" to "Variable", "variableName" to "deviceOsVersion"), "uuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "uuid")), true, null))
        }
    }

    /**
     * __typename defaults to XSLoginToken, though parsed values always come from the reply. The
     * other seven fields are nullable because their descriptors are optional.
     */
    data class XSRefreshLogin(val __typename: String = "XSLoginToken", val res: String?, val msg: String?, val hash: String?, val refreshToken: String?, val legals: Boolean?, val changePassword: Boolean?, val needDeviceAuthorization: Boolean?) {

        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                // The write order and indices match the read order in invoke, so a marshalled
                // object reads back into an equal one.
                it.writeString(fields[0], __typename)
                it.writeString(fields[1], res)
                it.writeString(fields[2], msg)
                it.writeString(fields[3], hash)
                it.writeString(fields[4], refreshToken)
                it.writeBoolean(fields[5], legals)
                it.writeBoolean(fields[6], changePassword)
                it.writeBoolean(fields[7], needDeviceAuthorization)
            }

        companion object {

            operator fun invoke(reader: ResponseReader): XSRefreshLogin {

                // The __typename descriptor is non-optional, so a null here throws
                // NullPointerException and parsing fails instead of yielding a partial object.
                val __typename = reader.readString(fields[0])!!
                val res = reader.readString(fields[1])
                val msg = reader.readString(fields[2])
                val hash = reader.readString(fields[3])
                val refreshToken = reader.readString(fields[4])
                // Booleans come back as nullable values, so null means the server left the flag
                // unset, which is different from false.
                val legals = reader.readBoolean(fields[5])
                val changePassword = reader.readBoolean(fields[6])
                val needDeviceAuthorization = reader.readBoolean(fields[7])

                return XSRefreshLogin(__typename, res, msg, hash, refreshToken, legals, changePassword, needDeviceAuthorization)
            }

            /**
             * The indices are fixed: 0 is __typename, 1 to 4 are res, msg, hash and refreshToken,
             * and 5 to 7 are legals, changePassword and needDeviceAuthorization. Inserting an
             * entry shifts every later index used by invoke and the marshaller.
             */
            private val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("res", "res", null, true, null), ResponseField.forString("msg", "msg", null, true, null), ResponseField.forString("hash", "hash", null, true, null), ResponseField.forString("refreshToken", "refreshToken", null, true, null), ResponseField.forBoolean("legals", "legals", null, true, null), ResponseField.forBoolean("changePassword", "changePassword", null, true, null), ResponseField.forBoolean("needDeviceAuthorization", "needDeviceAuthorization", null, true, null))

            fun Mapper(): ResponseFieldMapper<XSRefreshLogin> = ResponseFieldMapper { invoke(it) }
        }
    }
}
