/*
 * Defines a GraphQL query with no variables that asks for one root object holding a list of
 * installations, each with six optional string fields. The composeRequestBody overloads build the
 * outgoing request from this operation, and the parse overloads all funnel into one BufferedSource
 * path that turns a response into Data. Reading goes from Data's mapper, through XSInstallations,
 * down to each Installation. Each nested type can also write itself back out with a marshaller.
 * The query text and the FIELDS arrays must name the same fields in the same shape.
 */
package com.jallatec.mymobile.android.graphqldatasource

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class Installations : Query<Installations.Data, Installations.Data, Operation.Variables> {
    /**
     * Default overload: sends the full query text with persisted queries off and the default
     * scalar adapters.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Passes the caller's persisted-query and include-document choices straight to the composer,
     * unlike the two fixed overloads above.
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
     * The raw and wrapped data types are both Data, so the parsed value is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Holder for the root field's object: its GraphQL type name plus a list that may itself be
     * null and may contain null entries.
     */
    data class XSInstallations(
        val __typename: String = "XSInstallations",
        val installations: List<Installation?>?
    ) {
        /**
         * Writes the fields in FIELDS order; a null list entry passes null to writeObject instead
         * of being skipped, so the list keeps its length.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], this@XSInstallations.__typename)
                writer.writeList(FIELDS[1], this@XSInstallations.installations) { items, listItemWriter ->
                    items?.forEach { item ->
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * The index of each entry is fixed by its use in marshaller and invoke below. The
             * fourth argument marks __typename as required and installations as optional.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("installations", "installations", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): XSInstallations {
                // The !! throws NullPointerException if the response has no __typename, so a
                // malformed payload fails here rather than later.
                val __typename = reader.readString(FIELDS[0])!!
                // Each list element is read as a nested object and built by Installation's invoke.
                // A null field gives a null list.
                val installations = reader.readList<Installation>(FIELDS[1]) {
                    it.readObject<Installation> {
                        Installation(it)
                    }
                }
                return XSInstallations(__typename, installations)
            }

            /**
             * Wraps invoke so callers that expect a ResponseFieldMapper can read this type.
             */
            fun Mapper(): ResponseFieldMapper<XSInstallations> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * One installation entry: only __typename is required, and every other value may be null when
     * the server omits it.
     */
    data class Installation(
        val __typename: String = "XSInstallation",
        val id: String?,
        val instIbs: String?,
        val numinst: String?,
        val capabilities: String?,
        val alias: String?,
        val panel: String?
    ) {
        /**
         * Writes the seven fields in the same order as FIELDS, one writeString per value.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], this@Installation.__typename)
                writer.writeString(FIELDS[1], this@Installation.id)
                writer.writeString(FIELDS[2], this@Installation.instIbs)
                writer.writeString(FIELDS[3], this@Installation.numinst)
                writer.writeString(FIELDS[4], this@Installation.capabilities)
                writer.writeString(FIELDS[5], this@Installation.alias)
                writer.writeString(FIELDS[6], this@Installation.panel)
            }
        }

        companion object {
            /**
             * Indexes 0 to 6 here match the reads in invoke and the writes in marshaller, so
             * adding or reordering a field means changing all three.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("instIbs", "instIbs", null, true, null),
                ResponseField.forString("numinst", "numinst", null, true, null),
                ResponseField.forString("capabilities", "capabilities", null, true, null),
                ResponseField.forString("alias", "alias", null, true, null),
                ResponseField.forString("panel", "panel", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Installation {
                // Required field: a missing type name throws instead of falling back to the
                // constructor default.
                val __typename = reader.readString(FIELDS[0])!!
                val id = reader.readString(FIELDS[1])
                val instIbs = reader.readString(FIELDS[2])
                val numinst = reader.readString(FIELDS[3])
                val capabilities = reader.readString(FIELDS[4])
                val alias = reader.readString(FIELDS[5])
                val panel = reader.readString(FIELDS[6])
                return Installation(
                    __typename,
                    id,
                    instIbs,
                    numinst,
                    capabilities,
                    alias,
                    panel
                )
            }

            fun Mapper(): ResponseFieldMapper<Installation> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * Root of the response; xSInstallations is null when the server returns no object for that
     * field.
     */
    data class Data(
        val xSInstallations: XSInstallations?
    ) : Operation.Data {
        /**
         * A null root object passes null to writeObject, so the field is still written.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(FIELDS[0], this@Data.xSInstallations?.marshaller())
            }
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forObject("xSInstallations", "xSInstallations", null, true, null)
            )

            /**
             * Reads the single root object and hands its nested reader to XSInstallations, which
             * starts the walk down the tree.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    xSInstallations = reader.readObject<XSInstallations>(FIELDS[0]) {
                        XSInstallations(it)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * Both ByteString overloads end in the BufferedSource overload with adapters, so there is only
     * one parsing path.
     */
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer so the byte input can use the same source-based
        // parser.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    companion object {
        const val OPERATION_ID = "bcf560e8f7ca29bad9939df46426af7f78adbe4e02d99813d296886e3566f0f4"
        /**
         * Built once when the companion loads: trimMargin strips the leading bars, then the text
         * is minified. The selected fields must match the FIELDS arrays or reads will find
         * nothing.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          |query Installations {
          |  xSInstallations {
          |    __typename
          |    installations {
          |      __typename
          |      id
          |      instIbs
          |      numinst
          |      capabilities
          |      alias
          |      panel
          |    }
          |  }
          |}
          """.trimMargin()
        )
        /**
         * A single shared instance, so name() returns the same object on every call.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "Installations"
            }
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query takes no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * The entry point the parser uses to read the response, starting from the root Data type.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()
}
