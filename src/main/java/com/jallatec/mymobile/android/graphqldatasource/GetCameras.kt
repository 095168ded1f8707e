/*
 * Defines an Apollo GraphQL query that sends three string variables and reads back one
 * xSGetCameras object holding two result strings, an xmpp object and a list of cameras. Apollo
 * takes the variables, the minified query document and the operation name from this object, and
 * composeRequestBody serializes them. The parse overloads run the response through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, which in turn reads
 * XSGetCameras, then Xmpp and each Camera. Every nested type has a companion FIELDS array that its
 * reader and its marshaller both index by position, so entry order must stay in step with those
 * indexes.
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
 * The variables property is declared in the class body, so the generated equals, hashCode and copy
 * of this data class cover only numinst, user and lang.
 */
data class GetCameras(
    val numinst: String,
    val user: String,
    val lang: String
) : Query<GetCameras.Data, GetCameras.Data, Operation.Variables> {
    /**
     * The backing field is marked transient, so Java serialization of a GetCameras skips this
     * anonymous Variables object.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        // linkedMapOf keeps insertion order, so the map lists numinst, user, lang in that order;
        // each key must match a $-variable declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> {
            return linkedMapOf(
               "numinst" to numinst,
                "user" to user,
                "lang" to lang
            )
        }

        // Writes every variable as a string under the same names as valueMap; the document
        // declares all three as String!, which matches the non-null Kotlin properties.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("numinst", numinst)
                writer.writeString("user", user)
                writer.writeString("lang", lang)
            }
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the raw and the wrapped type parameter, so no conversion is needed and null
     * passes through.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Each call returns a new mapper that delegates to Data.invoke, the entry point for reading
     * the whole response tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data(responseReader)
        }
    }

    /**
     * Root of the response; xSGetCameras is null when the server returns null for that field,
     * which FIELDS[0] marks as optional.
     */
    data class Data(
        val xSGetCameras: XSGetCameras?
    ) : Operation.Data {
        /**
         * Writes the single root field; when xSGetCameras is null a null marshaller is passed, so
         * the field is written as null.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                    writer ->
                run {
                    writer.writeObject(
                        FIELDS[0],
                        this@Data.xSGetCameras?.marshaller()
                    )
                }
            }
        }

        companion object {
            /**
             * Declared without an initializer and assigned once in the init block below, before
             * any mapper or marshaller can index it.
             */
            private val FIELDS: Array<com.apollographql.apollo.api.ResponseField>

            fun Mapper(): ResponseFieldMapper<Data> =
                ResponseFieldMapper.invoke {
                        responseReader -> invoke(responseReader) }

            /**
             * Reads FIELDS[0] as an object and hands the nested reader to XSGetCameras.invoke,
             * which parses everything below the root.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return run {
                    val xSGetCameras = reader.readObject<XSGetCameras>(
                        FIELDS[0]
                    ) { responseReader -> XSGetCameras(responseReader) }

                    Data(
                        xSGetCameras = xSGetCameras
                    )
                }
            }

            init {
                // The arguments map binds each field argument to the query variable of the same
                // name, so the values come from variables() at request time; true marks the field
                // optional and null means no conditions.
                FIELDS = arrayOf(
                    ResponseField.Companion.forObject(
                        "xSGetCameras",
                        "xSGetCameras",
                        mapOf("numinst" to mapOf("kind" to "Variable", "variableName" to "numinst"), "user" to mapOf("kind" to "Variable", "variableName" to "user"), "lang" to mapOf("kind" to "Variable", "variableName" to "lang")),
                        true,
                        null
                    )
                )
            }
        }
    }

    /**
     * The __typename default applies only to direct construction; invoke always passes the value
     * read from the response.
     */
    data class XSGetCameras(
        val __typename: String = "XSCameras",
        val res: String?,
        val msg: String?,
        val xmpp: Xmpp?,
        val cameras: List<Camera>?
    ) {
        /**
         * Writes the five fields in FIELDS order; a null xmpp gives a null object and a null
         * cameras list writes no items because of the safe call on values.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                    writer ->
                run {
                    writer.writeString(FIELDS[0], this@XSGetCameras.__typename)
                    writer.writeString(FIELDS[1], this@XSGetCameras.res)
                    writer.writeString(FIELDS[2], this@XSGetCameras.msg)
                    writer.writeObject(
                        FIELDS[3],
                        this@XSGetCameras.xmpp?.marshaller()
                    )
                    // Each Camera in the list writes itself through its own marshaller, so a list
                    // of two cameras produces two nested objects in the same order.
                    writer.writeList(FIELDS[4], this@XSGetCameras.cameras) { values, listItemWriter ->
                        values?.forEach { item ->
                            listItemWriter.writeObject(item.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            private val FIELDS: Array<com.apollographql.apollo.api.ResponseField>

            fun Mapper(): ResponseFieldMapper<XSGetCameras> =
                ResponseFieldMapper.invoke {
                        responseReader -> invoke(responseReader) }

            operator fun invoke(reader: ResponseReader): XSGetCameras {
                return run {
                    // FIELDS[0] is not optional, so a missing __typename makes this non-null
                    // assertion throw a NullPointerException instead of building a partial object.
                    val __typename = reader.readString(FIELDS[0])!!
                    val res = reader.readString(FIELDS[1])
                    val msg = reader.readString(FIELDS[2])
                    val xmpp = reader.readObject<Xmpp>(
                        FIELDS[3]
                    ) { responseReader -> Xmpp(responseReader) }
                    // Each list item is read as an object and built by Camera.invoke; three camera
                    // objects in the response give a List of three Camera values.
                    val cameras = reader.readList<Camera>(
                        FIELDS[4]
                    ) { listItemReader ->
                        listItemReader.readObject<Camera> { responseReader -> Camera(responseReader) }
                    }

                    XSGetCameras(
                        __typename = __typename,
                        res = res,
                        msg = msg,
                        xmpp = xmpp,
                        cameras = cameras
                    )
                }
            }

            init {
                // Index order here is relied on by both invoke and marshaller above: 0 __typename,
                // 1 res, 2 msg, 3 xmpp, 4 cameras.
                FIELDS = arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                    ResponseField.Companion.forString("res", "res", null, true, null),
                    ResponseField.Companion.forString("msg", "msg", null, true, null),
                    ResponseField.Companion.forObject("xmpp", "xmpp", null, true, null),
                    ResponseField.Companion.forList("cameras", "cameras", null, true, null)
                )
            }
        }
    }

    /**
     * Holds the user and password strings from the xmpp selection; both may be null, only
     * __typename is required.
     */
    data class Xmpp(
        val __typename: String = "XSServiceXMPP",
        val user: String?,
        val password: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                    writer ->
                run {
                    writer.writeString(FIELDS[0], this@Xmpp.__typename)
                    writer.writeString(FIELDS[1], this@Xmpp.user)
                    writer.writeString(FIELDS[2], this@Xmpp.password)
                }
            }
        }

        companion object {
            private val FIELDS: Array<com.apollographql.apollo.api.ResponseField>

            fun Mapper(): ResponseFieldMapper<Xmpp> =
                ResponseFieldMapper.invoke {
                        responseReader -> invoke(responseReader) }

            operator fun invoke(reader: ResponseReader): Xmpp {
                return run {
                    // As with the other types, a null __typename fails here with a
                    // NullPointerException because its field is declared non-optional.
                    val __typename = reader.readString(FIELDS[0])!!
                    val user = reader.readString(FIELDS[1])
                    val password = reader.readString(FIELDS[2])

                    Xmpp(
                        __typename = __typename,
                        user = user,
                        password = password
                    )
                }
            }

            init {
                // Indexes 0 to 2 match the reads in invoke and the writes in marshaller; changing
                // order here requires changing both.
                FIELDS = arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                    ResponseField.Companion.forString("user", "user", null, true, null),
                    ResponseField.Companion.forString("password", "password", null, true, null)
                )
            }
        }
    }

    /**
     * One entry of the cameras list with nullable alias, serial and password strings.
     */
    data class Camera(
        val __typename: String = "XSServiceCamera",
        val alias: String?,
        val serial: String?,
        val password: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                run {
                    writer.writeString(FIELDS[0], this@Camera.__typename)
                    writer.writeString(FIELDS[1], this@Camera.alias)
                    writer.writeString(FIELDS[2], this@Camera.serial)
                    writer.writeString(FIELDS[3], this@Camera.password)
                }
            }
        }

        companion object {
            private val FIELDS: Array<com.apollographql.apollo.api.ResponseField>

            fun Mapper(): ResponseFieldMapper<Camera> =
                ResponseFieldMapper.invoke {
                        responseReader -> invoke(responseReader) }

            operator fun invoke(reader: ResponseReader): Camera {
                return run {
                    // The four reads follow FIELDS order; only __typename is asserted non-null.
                    val __typename = reader.readString(FIELDS[0])!!
                    val alias = reader.readString(FIELDS[1])
                    val serial = reader.readString(FIELDS[2])
                    val password = reader.readString(FIELDS[3])

                    Camera(
                        __typename = __typename,
                        alias = alias,
                        serial = serial,
                        password = password
                    )
                }
            }

            init {
                FIELDS = arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                    ResponseField.Companion.forString("alias", "alias", null, true, null),
                    ResponseField.Companion.forString("serial", "serial", null, true, null),
                    ResponseField.Companion.forString("password", "password", null, true, null)
                )
            }
        }
    }

    companion object {
          /**
           * Returned by operationId(); OperationRequestBodyComposer can send it when automatic
           * persisted queries are requested.
           */
          const val OPERATION_ID: String = "d3c005efadc7e0b76b758b64fcdfced39ba3880c31ca37ac427ecd8579407dd4"

          /**
           * Minified once when the companion loads; the field selections in this text must list
           * the same names as the FIELDS arrays or the reader will not find them.
           */
          val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetCameras(\$numinst: String!, \$user: String!, \$lang: String!) {\n  xSGetCameras(numinst: \$numinst, user: \$user, lang: \$lang) {\n    __typename\n    res\n    msg\n    xmpp {\n      __typename\n      user\n      password\n    }\n    cameras {\n      __typename\n      alias\n      serial\n      password\n    }\n  }\n}")

          /**
           * Single shared instance returned by name(), so every GetCameras reports the operation
           * name GetCameras.
           */
          val OPERATION_NAME: OperationName = object : OperationName {
                          override fun name(): String {
                              return "GetCameras"
                          }
                      }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Uses the default scalar adapters, which suffice because every field in this query is a plain
     * String.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The parser reads the JSON body and calls responseFieldMapper on this query to build
        // Data, returning it inside a Response.
        return SimpleOperationResponseParser.parse<Data, Data>(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Copies the bytes into a new okio Buffer so the BufferedSource overload does the actual
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Default body: persisted queries off and the full query document included, with default
     * scalar adapters.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * The caller chooses whether to use automatic persisted queries, which sends OPERATION_ID, and
     * whether to include QUERY_DOCUMENT.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Same flags as the no-argument overload, but with caller-supplied scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }
}
