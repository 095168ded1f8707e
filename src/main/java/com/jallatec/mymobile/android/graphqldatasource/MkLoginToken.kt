/*
 * Defines one GraphQL mutation for the Apollo client. It sends fifteen string variables to the
 * xSLoginToken field and reads back one nullable result object. The constructor properties become
 * the request variables through variableValues, whose map and marshaller use the same names that
 * QUERY_DOCUMENT declares. Request bodies are built by OperationRequestBodyComposer, and responses
 * go through SimpleOperationResponseParser. That parser starts from the mapper given by
 * responseFieldMapper(), which passes the reader to Data.invoke and then on to
 * XSLoginToken.invoke. In each companion, the responseFields array is indexed by both the
 * marshaller and invoke, so those two must agree on positions.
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
 * Holds the fifteen non-null strings that become the mutation's variables, matching the String!
 * types in the query document. Data serves as both the raw and the wrapped result type.
 */
data class MkLoginToken(
    val user: String,
    val password: String,
    val id: String,
    val country: String,
    val lang: String,
    val callby: String,
    val idDevice: String,
    val idDeviceOblazo: String,
    val deviceType: String,
    val deviceVersion: String,
    val deviceResolution: String,
    val deviceName: String,
    val deviceBrand: String,
    val deviceOsVersion: String,
    val uuid: String
) :
    Mutation<MkLoginToken.Data, MkLoginToken.Data, Operation.Variables> {
    /**
     * Returns the companion's fixed constant, so every instance reports the same id whatever its
     * property values.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns its argument unchanged because the raw and wrapped data types are both Data, so a
     * null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Builds a new root mapper on each call, and parsing of the response's data object begins
     * there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    /**
     * Returns the one Variables object made at construction. Its map and marshaller read this
     * instance's properties only when they are called.
     */
    override fun variables(): Operation.Variables = variableValues

    /**
     * Convenience form: no automatic persisted queries, the full query text included and default
     * scalar adapters, all routed through the three-argument overload.
     */
    override fun composeRequestBody(): ByteString {
        return composeRequestBody(autoPersistQueries = false, withQueryDocument = true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Same fixed choices as the no-argument form, except the caller supplies the scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * The only overload that lets the caller choose whether to send the document text and whether
     * to ask for persisted-query handling.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Parses straight from the stream with default adapters. A response whose xSLoginToken object
     * lacks __typename throws in XSLoginToken.invoke because of the !! there.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return SimpleOperationResponseParser.parse(
            source = source,
            operation = this,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source = source, operation = this, scalarTypeAdapters = scalarTypeAdapters)
    }

    /**
     * Both ByteString overloads end up at the stream parser, so only one parsing route exists.
     */
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Buffer().write returns the same buffer, now holding the bytes, which then serves as the
        // BufferedSource.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Names all fifteen constructor properties in declaration order. variableValues is not part of
     * the text.
     */
    override fun toString(): String =
        "MkLoginToken(user=$user, password=$password, id=$id, country=$country, lang=$lang, callby=$callby, " +
                "idDevice=$idDevice, idDeviceOblazo=$idDeviceOblazo, deviceType=$deviceType, " +
                "deviceVersion=$deviceVersion, deviceResolution=$deviceResolution, deviceName=$deviceName, " +
                "deviceBrand=$deviceBrand, deviceOsVersion=$deviceOsVersion, uuid=$uuid)"

    /**
     * Folds each property's hash with the multiplier 31 in declaration order, and Int overflow
     * wraps silently. With two fields hashing to 1 and 2 the result is 31 * 1 + 2 = 33. Swapped,
     * it is 31 * 2 + 1 = 63, so field order matters.
     */
    override fun hashCode(): Int {
        var result = user.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + lang.hashCode()
        result = 31 * result + callby.hashCode()
        result = 31 * result + idDevice.hashCode()
        result = 31 * result + idDeviceOblazo.hashCode()
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + deviceVersion.hashCode()
        result = 31 * result + deviceResolution.hashCode()
        result = 31 * result + deviceName.hashCode()
        result = 31 * result + deviceBrand.hashCode()
        result = 31 * result + deviceOsVersion.hashCode()
        result = 31 * result + uuid.hashCode()
        return result
    }

    /**
     * Compares exactly the fifteen properties that hashCode folds, so equal objects always hash
     * alike. The first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Also handles null, since null is not an MkLoginToken.
        if (other !is MkLoginToken) return false
        if (user != other.user) return false
        if (password != other.password) return false
        if (id != other.id) return false
        if (country != other.country) return false
        if (lang != other.lang) return false
        if (callby != other.callby) return false
        if (idDevice != other.idDevice) return false
        if (idDeviceOblazo != other.idDeviceOblazo) return false
        if (deviceType != other.deviceType) return false
        if (deviceVersion != other.deviceVersion) return false
        if (deviceResolution != other.deviceResolution) return false
        if (deviceName != other.deviceName) return false
        if (deviceBrand != other.deviceBrand) return false
        if (deviceOsVersion != other.deviceOsVersion) return false
        if (uuid != other.uuid) return false
        return true
    }

    /**
     * Represents an object type in your schema.
     * @param __typename The typename of this object
     * @param res Typename: String
     * @param msg Typename: String
     * @param hash Typename: String
     * @param refreshToken Typename: String
     * @param legals Typename: Boolean
     * @param changePassword Typename: Boolean
     * @param needDeviceAuthorization Typename: Boolean
     */
    data class XSLoginToken(
        val __typename: String = "XSLoginToken",
        val res: String?,
        val msg: String?,
        val hash: String?,
        val refreshToken: String?,
        val legals: Boolean?,
        val changePassword: Boolean?,
        val needDeviceAuthorization: Boolean?
    ) {
        /**
         * Writes the eight fields back using the same indices that invoke reads. Every value
         * except __typename may be null because those fields are optional.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { responseWriter ->
                responseWriter.writeString(responseFields[0], __typename)
                responseWriter.writeString(responseFields[1], res)
                responseWriter.writeString(responseFields[2], msg)
                responseWriter.writeString(responseFields[3], hash)
                responseWriter.writeString(responseFields[4], refreshToken)
                // Indices 5 to 7 were declared with forBoolean, so they go through writeBoolean
                // rather than writeString.
                responseWriter.writeBoolean(responseFields[5], legals)
                responseWriter.writeBoolean(responseFields[6], changePassword)
                responseWriter.writeBoolean(responseFields[7], needDeviceAuthorization)
            }
        }

        companion object {
            /**
             * Shared by marshaller and invoke by position. Adding, removing or moving an entry
             * means updating both index lists. Only __typename is non-optional.
             */
            private val responseFields = arrayOf(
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
                    responseName = "hash",
                    fieldName = "hash",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "refreshToken",
                    fieldName = "refreshToken",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "legals",
                    fieldName = "legals",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "changePassword",
                    fieldName = "changePassword",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "needDeviceAuthorization",
                    fieldName = "needDeviceAuthorization",
                    arguments = null,
                    optional = true,
                    conditions = null
                )
            )

            /**
             * Reads each field through its ResponseField descriptor. Only __typename is forced
             * non-null with !!, so a missing one throws NullPointerException, while the other
             * seven simply become null.
             */
            operator fun invoke(reader: ResponseReader): XSLoginToken {
                val __typename = reader.readString(responseFields[0])!!
                val res = reader.readString(responseFields[1])
                val msg = reader.readString(responseFields[2])
                val hash = reader.readString(responseFields[3])
                val refreshToken = reader.readString(responseFields[4])
                val legals = reader.readBoolean(responseFields[5])
                val changePassword = reader.readBoolean(responseFields[6])
                val needDeviceAuthorization = reader.readBoolean(responseFields[7])
                // Passing __typename explicitly overrides the constructor's default with whatever
                // the server sent.
                return XSLoginToken(
                    __typename = __typename,
                    res = res,
                    msg = msg,
                    hash = hash,
                    refreshToken = refreshToken,
                    legals = legals,
                    changePassword = changePassword,
                    needDeviceAuthorization = needDeviceAuthorization
                )
            }

            /**
             * Wraps invoke in a ResponseFieldMapper for the reader library, creating a fresh
             * mapper on each call.
             */
            fun Mapper(): ResponseFieldMapper<XSLoginToken> {
                return ResponseFieldMapper { responseReader ->
                    XSLoginToken.invoke(reader = responseReader)
                }
            }
        }
    }

    /**
     * @param xSLoginToken Typename: XSLoginToken
     */
    data class Data(
        val xSLoginToken: XSLoginToken?
    ) : Operation.Data {
        /**
         * Writes xSLoginToken as a nested object using its own marshaller. When the result is
         * null, null is passed in place of a marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { responseWriter ->
                responseWriter.writeObject(responseFields[0], xSLoginToken?.marshaller())
            }
        }

        companion object {
            /**
             * The arguments map binds each of the fifteen field arguments to the operation
             * variable of the same name, with kind Variable. The values therefore come from
             * variableValues instead of being stored here.
             */
            private val responseFields = arrayOf(
                ResponseField.forObject(
                    responseName = "xSLoginToken",
                    fieldName = "xSLoginToken",
                    arguments = mapOf("user" to mapOf("kind" to "Variable", "variableName" to "user"), "password" to mapOf("kind" to "Variable", "variableName" to "password"), "country" to mapOf("kind" to "Variable", "variableName" to "country"), "lang" to mapOf("kind" to "Variable", "variableName" to "lang"), "callby" to mapOf("kind" to "Variable", "variableName" to "callby"), "id" to mapOf("kind" to "Variable", "variableName" to "id"), "idDevice" to mapOf("kind" to "Variable", "variableName" to "idDevice"), "idDeviceOblazo" to mapOf("kind" to "Variable", "variableName" to "idDeviceOblazo"), "deviceType" to mapOf("kind" to "Variable", "variableName" to "deviceType"), "deviceVersion" to mapOf("kind" to "Variable", "variableName" to "deviceVersion"), "deviceResolution" to mapOf("kind" to "Variable", "variableName" to "deviceResolution"), "deviceName" to mapOf("kind" to "Variable", "variableName" to "deviceName"), "deviceBrand" to mapOf("kind" to "Variable", "variableName" to "deviceBrand"), "deviceOsVersion" to mapOf("kind" to "Variable", "variableName" to "deviceOsVersion"), "uuid" to mapOf("kind" to "Variable", "variableName" to "uuid")),
                    optional = true,
                    conditions = null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The nested lambda gets the reader for the inner object, shadowing the outer one.
                // If the field holds no object, xSLoginToken stays null, which optional = true
                // allows.
                val xSLoginToken = reader.readObject<XSLoginToken>(responseFields[0]) { reader ->
                    XSLoginToken.invoke(reader = reader)
                }
                return Data(xSLoginToken = xSLoginToken)
            }

            /**
             * The root mapper that responseFieldMapper() hands to the parser.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { responseReader ->
                    Data.invoke(reader = responseReader)
                }
            }
        }
    }

    @Transient
    private val variableValues: Operation.Variables = object : Operation.Variables() {
        // Keys must match the $-variable names in QUERY_DOCUMENT and the variableName entries in
        // Data's argument map, since both look values up by these names.
        override fun valueMap(): Map<String, Any> =
            mapOf(
                "user" to user,
                "password" to password,
                "id" to id,
                "country" to country,
                "lang" to lang,
                "callby" to callby,
                "idDevice" to idDevice,
                "idDeviceOblazo" to idDeviceOblazo,
                "deviceType" to deviceType,
                "deviceVersion" to deviceVersion,
                "deviceResolution" to deviceResolution,
                "deviceName" to deviceName,
                "deviceBrand" to deviceBrand,
                "deviceOsVersion" to deviceOsVersion,
                "uuid" to uuid
            )

        // Writes the same fifteen names as valueMap. Each goes through writeString because every
        // variable is declared String! and every value is non-null by its Kotlin type.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("user", user)
                writer.writeString("password", password)
                writer.writeString("id", id)
                writer.writeString("country", country)
                writer.writeString("lang", lang)
                writer.writeString("callby", callby)
                writer.writeString("idDevice", idDevice)
                writer.writeString("idDeviceOblazo", idDeviceOblazo)
                writer.writeString("deviceType", deviceType)
                writer.writeString("deviceVersion", deviceVersion)
                writer.writeString("deviceResolution", deviceResolution)
                writer.writeString("deviceName", deviceName)
                writer.writeString("deviceBrand", deviceBrand)
                writer.writeString("deviceOsVersion", deviceOsVersion)
                writer.writeString("uuid", uuid)
            }
        }
    }

    companion object {
        /**
         * Constant returned by operationId(), fixed at compile time and shared by all instances.
         */
        const val OPERATION_ID: String = "f36f9653a58d402bfe43508bf1f8defe234d23db65927ffaccb5da1922f15790"

        /**
         * Minified once, when the companion is initialized. The signature lists id before country
         * while the field's arguments list it after callby. GraphQL binds arguments by name, so
         * the order difference is harmless.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation mkLoginToken(\$user: String!, \$password: String!, \$id: String!, \$country: String!, \$lang: String!, \$callby: String!, \$idDevice: String!, \$idDeviceOblazo: String!, \$deviceType: String!, \$deviceVersion: String!, \$deviceResolution: String!, \$deviceName: String!, \$deviceBrand: String!, \$deviceOsVersion: String!, \$uuid: String!) {\n  xSLoginToken(user: \$user, password: \$password, country: \$country, lang: \$lang, callby: \$callby, id: \$id, idDevice: \$idDevice, idDeviceOblazo: \$idDeviceOblazo, deviceType: \$deviceType, deviceVersion: \$deviceVersion, deviceResolution: \$deviceResolution, deviceName: \$deviceName, deviceBrand: \$deviceBrand, deviceOsVersion: \$deviceOsVersion, uuid: \$uuid) {\n    __typename\n    res\n    msg\n    hash\n    refreshToken\n    legals\n    changePassword\n    needDeviceAuthorization\n  }\n}"
        )

        /**
         * One shared OperationName object whose name() matches the name after the mutation keyword
         * in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "mkLoginToken"
            }
        }
    }
}
