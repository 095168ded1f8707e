/*
 * Defines a GraphQL query that takes two string variables, numinst and uuid, and describes the
 * typed result tree it returns. To send it, variables() supplies the two values and
 * composeRequestBody() serializes this operation together with the minified QUERY_DOCUMENT. To
 * receive it, parse() hands the response to SimpleOperationResponseParser, which calls
 * responseFieldMapper() to build Data. Data then reads XSSrvLite, which reads Installation, which
 * reads a Service list and a ConfigRepoUser, which in turn reads an AlarmPartition list. Each
 * nested class keeps a private fields array; its companion invoke(reader) reads by index from that
 * array, and its marshaller() writes back in the same index order.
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
 * numinst and uuid are the only primary-constructor properties, so equals, hashCode and copy
 * depend on these two values alone and ignore the variables object declared in the body.
 */
data class SrvLite(
    val numinst: String,
    val uuid: String
) : Query<SrvLite.Data, SrvLite.Data, Operation.Variables> {

    /**
     * Transient keeps Java serialization from writing this anonymous object. It reads numinst and
     * uuid from the enclosing instance on each call, so it reflects that instance's values.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a new map on each call; the keys must match the $numinst and $uuid names declared
        // in QUERY_DOCUMENT and in Data's field arguments.
        override fun valueMap(): Map<String, Any?> {
            return mutableMapOf<String, Any?>().apply {
            put("numinst", numinst)
            put("uuid", uuid)
        }
        }

        // Writes the same two values under the same names as valueMap(), so the two methods must
        // be changed together.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("numinst", numinst)
            writer.writeString("uuid", uuid)
            }
        }
    }

    /**
     * Returns the shared constant, so every SrvLite instance reports the name "SrvLite" whatever
     * its variables.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns the fixed OPERATION_ID literal from the companion; it is not computed from
     * QUERY_DOCUMENT here.
     */
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the single object created with this instance, not a fresh copy per call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Uses the default scalar adapters; custom scalars need the two-argument overload.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes this operation to the parser, which builds the result through responseFieldMapper()
     * and the nested invoke readers.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Like the BufferedSource overload, but for a byte string that is already in memory.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a new okio Buffer so that both ByteString overloads end up in the
     * BufferedSource parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Delegates with the default scalar adapters, so both short overloads produce the same body.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)
    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so this body always carries
     * the full minified document text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

    /**
     * Lets the caller choose whether to request persisted-query handling and whether to include
     * the document text.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

    /**
     * Returns its argument unchanged, because the operation's raw data type and its wrapped type
     * are both Data.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root mapper used by parse(); each response is read starting at Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }


    /**
     * One entry of configRepoUser.alarmPartitions. Its __typename default applies only when the
     * class is built directly; invoke always passes the value it read.
     */
    data class AlarmPartition(
        val __typename: String = "XSConfigRepoAlarmPartitions",
        val id: String?,
        val enterStates: List<String?>?,
        val leaveStates: List<String?>?
    ) {
        /**
         * Writes the four fields in the order of the fields array; a null list reaches the lambda
         * as null and the safe call skips it.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], __typename)
      // A null id is passed on as null; the field is declared optional at index 1.
      writer.writeString(fields[1], id)
      // Each element goes through writeString, so null entries inside the list are passed to the
      // item writer as null.
      writer.writeList(fields[2], enterStates) { _enterStates, listItemWriter ->
        _enterStates?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeList(fields[3], leaveStates) { _leaveStates, listItemWriter ->
        _leaveStates?.forEach { listItemWriter.writeString(it) }
      }

        }

        /**
         * Prints the same four properties in the order they are declared.
         */
        override fun toString(): String = "AlarmPartition(__typename=${__typename}, id=$id, enterStates=$enterStates, leaveStates=$leaveStates)"

        companion object {
            /**
             * Index order is a contract: invoke and marshaller refer to these entries only by
             * position 0 through 3. Only __typename is declared non-optional, through the false
             * flag.
             */
            private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, true, null),
          ResponseField.forList("enterStates", "enterStates", null, true, null),
          ResponseField.forList("leaveStates", "leaveStates", null, true, null)
        )

            operator fun invoke(reader: ResponseReader): AlarmPartition {
                // The !! throws a NullPointerException when the reader yields null for __typename,
                // for example when the response omits it.
                val __typename = reader.readString(fields[0])!!
                val id = reader.readString(fields[1])
                // Reads each list element as a string; elements may be null, and the whole list is
                // null when the field is null.
                val enterStates = reader.readList<String>(fields[2]) { listReader -> listReader.readString() }
                val leaveStates = reader.readList<String>(fields[3]) { listReader -> listReader.readString() }
                return AlarmPartition(__typename, id, enterStates, leaveStates)
            }

            /**
             * Mapper that builds an AlarmPartition through invoke, for reading this type on its
             * own.
             */
            fun Mapper(): ResponseFieldMapper<AlarmPartition> = ResponseFieldMapper.invoke { AlarmPartition(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId() as it stands; nothing in this class derives it or checks it.
         */
        const val OPERATION_ID: String =
                "edc723350f5c66fbe6b5be76e22a0d8e4d52308183f3a70e94e430d2330e1917"

        /**
         * The minimized GraphQL document being sent to the server.
         * The un-minimized version is:
         *
         * query SrvLite($numinst: String!, $uuid: String!) {
         *   xSSrvLite(numinst: $numinst, uuid: $uuid) {
         *     __typename
         *     res
         *     msg
         *     installation {
         *       __typename
         *       id
         *       numinst
         *       alias
         *       instIbs
         *       capabilities
         *       services {
         *         __typename
         *         idService
         *         request
         *         active
         *         visible
         *       }
         *       configRepoUser {
         *         __typename
         *         id
         *         alarmPartitions {
         *           __typename
         *           id
         *           enterStates
         *           leaveStates
         *         }
         *       }
         *     }
         *   }
         * }
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query SrvLite(${'$'}numinst: String!, ${'$'}uuid: String!) {
          |  xSSrvLite(numinst: ${'$'}numinst, uuid: ${'$'}uuid) {
          |    __typename
          |    res
          |    msg
          |    installation {
          |      __typename
          |      id
          |      numinst
          |      alias
          |      instIbs
          |      capabilities
          |      services {
          |        __typename
          |        idService
          |        request
          |        active
          |        visible
          |      }
          |      configRepoUser {
          |        __typename
          |        id
          |        alarmPartitions {
          |          __typename
          |          id
          |          enterStates
          |          leaveStates
          |        }
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

        /**
         * Anonymous OperationName whose name() matches the query name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "SrvLite"
        }
    }

    /**
     * Root of the response; it holds only the nullable xSSrvLite object, which is null when the
     * field is null or absent.
     */
    data class Data(
        val xSSrvLite: XSSrvLite?
    ) : Operation.Data {
        /**
         * Passes null to writeObject when xSSrvLite is null, so the field is written as an empty
         * object slot.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(fields[0], xSSrvLite?.marshaller())
        }

        companion object {
            /**
             * The arguments map points both field arguments at operation variables, marked with
             * kind Variable and the variable names numinst and uuid, rather than at literal
             * values. Renaming a variable therefore means editing this map, valueMap() and the
             * document together.
             */
            private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forObject("xSSrvLite", "xSSrvLite", mapOf<String, Any>(
            "numinst" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "numinst"
            ),
            "uuid" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "uuid"
            )
          ), true, null)
        )

            /**
             * Reads the single root field and delegates its object body to XSSrvLite.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val xSSrvLite = reader.readObject<XSSrvLite>(fields[0]) { objectReader -> XSSrvLite(objectReader) }
                return Data(xSSrvLite)
            }

            /**
             * Mapper equivalent to responseFieldMapper() on the operation.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * One element of installation.services. All fields except __typename are nullable, matching
     * their optional flags below.
     */
    data class Service(
        val __typename: String = "XSService",
        val idService: String?,
        val request: String?,
        val active: Boolean?,
        val visible: Boolean?
    ) {
        /**
         * Writes the fields in index order: two strings first, then the two booleans through
         * writeBoolean.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeString(fields[1], idService)
      writer.writeString(fields[2], request)
      // A null active is written as null, not false; the same holds for visible.
      writer.writeBoolean(fields[3], active)
      writer.writeBoolean(fields[4], visible)

        }

        /**
         * Prints all five properties in the order they are declared.
         */
        override fun toString(): String = "Service(__typename=${__typename}, idService=$idService, request=$request, active=$active, visible=$visible)"

        companion object {
            /**
             * Positions 0 through 4 must stay aligned with the reads in invoke and the writes in
             * marshaller. Changing a field's type here also means changing the matching readX or
             * writeX call.
             */
            private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("idService", "idService", null, true, null),
          ResponseField.forString("request", "request", null, true, null),
          ResponseField.forBoolean("active", "active", null, true, null),
          ResponseField.forBoolean("visible", "visible", null, true, null)
        )

            /**
             * The !! on __typename fails the parse when it is missing; the other four fields may
             * be null.
             */
            operator fun invoke(reader: ResponseReader): Service {
                val __typename = reader.readString(fields[0])!!
                val idService = reader.readString(fields[1])
                val request = reader.readString(fields[2])
                val active = reader.readBoolean(fields[3])
                val visible = reader.readBoolean(fields[4])
                return Service(__typename, idService, request, active, visible)
            }

            /**
             * Mapper that builds a Service through invoke.
             */
            fun Mapper(): ResponseFieldMapper<Service> = ResponseFieldMapper.invoke { Service(it) }
        }
    }

    /**
     * Holds the user's config id and the list of alarm partitions nested under installation.
     */
    data class ConfigRepoUser(
        val __typename: String = "XSConfigRepoUser",
        val id: String?,
        val alarmPartitions: List<AlarmPartition?>?
    ) {
        /**
         * Writes __typename and id, then each partition as a nested object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeString(fields[1], id)
      // A null partition inside the list reaches writeObject as a null marshaller through the safe
      // call, so the list keeps its length.
      writer.writeList(fields[2], alarmPartitions) { _alarmPartitions, listItemWriter ->
        _alarmPartitions?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }

        }

        /**
         * Prints the nested partitions through their own toString overrides.
         */
        override fun toString(): String = "ConfigRepoUser(__typename=${__typename}, id=$id, alarmPartitions=$alarmPartitions)"

        companion object {
            /**
             * The list entry at index 2 carries no element type; invoke decides that each element
             * is read as an AlarmPartition object.
             */
            private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, true, null),
          ResponseField.forList("alarmPartitions", "alarmPartitions", null, true, null)
        )

            /**
             * Reads the list by asking the list reader for one object per element, each built by
             * AlarmPartition.invoke.
             */
            operator fun invoke(reader: ResponseReader): ConfigRepoUser {
                val __typename = reader.readString(fields[0])!!
                val id = reader.readString(fields[1])
                val alarmPartitions = reader.readList<AlarmPartition>(fields[2]) { listReader ->
                    listReader.readObject<AlarmPartition> { objectReader -> AlarmPartition(objectReader) }
                }
                // Passes the parsed __typename, so the default "XSConfigRepoUser" is not used on
                // this path.
                return ConfigRepoUser(__typename, id, alarmPartitions)
            }

            /**
             * Mapper that builds a ConfigRepoUser through invoke.
             */
            fun Mapper(): ResponseFieldMapper<ConfigRepoUser> = ResponseFieldMapper.invoke { ConfigRepoUser(it) }
        }
    }

    /**
     * The installation returned by the query, holding five scalar strings, a service list and a
     * nested user configuration.
     */
    data class Installation(
        val __typename: String = "XSInstallation",
        val id: String?,
        val numinst: String?,
        val alias: String?,
        val instIbs: String?,
        val capabilities: String?,
        val services: List<Service?>?,
        val configRepoUser: ConfigRepoUser?
    ) {
        /**
         * Writes indices 0 through 7 in order; the two last entries delegate to the nested
         * marshallers.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeString(fields[1], id)
      writer.writeString(fields[2], numinst)
      writer.writeString(fields[3], alias)
      writer.writeString(fields[4], instIbs)
      writer.writeString(fields[5], capabilities)
      // Each service is written as an object; a null element writes a null marshaller.
      writer.writeList(fields[6], services) { _services, listItemWriter ->
        _services?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
      // A null configRepoUser writes a null object for index 7.
      writer.writeObject(fields[7], configRepoUser?.marshaller())

        }

        /**
         * Nested services and configRepoUser print through their own toString overrides.
         */
        override fun toString(): String = "Installation(__typename=${__typename}, id=$id, numinst=$numinst, alias=$alias, instIbs=$instIbs, capabilities=$capabilities, services=$services, configRepoUser=$configRepoUser)"

        companion object {
            /**
             * Eight entries: six strings, one list and one object. The positions are the ones
             * invoke and marshaller use.
             */
            private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, true, null),
          ResponseField.forString("numinst", "numinst", null, true, null),
          ResponseField.forString("alias", "alias", null, true, null),
          ResponseField.forString("instIbs", "instIbs", null, true, null),
          ResponseField.forString("capabilities", "capabilities", null, true, null),
          ResponseField.forList("services", "services", null, true, null),
          ResponseField.forObject("configRepoUser", "configRepoUser", null, true, null)
        )

            /**
             * Reads the fields in index order and builds nested objects as it meets them.
             */
            operator fun invoke(reader: ResponseReader): Installation {
                val __typename = reader.readString(fields[0])!!
                val id = reader.readString(fields[1])
                val numinst = reader.readString(fields[2])
                val alias = reader.readString(fields[3])
                val instIbs = reader.readString(fields[4])
                val capabilities = reader.readString(fields[5])
                // Each service element is read as an object through Service.invoke.
                val services = reader.readList<Service>(fields[6]) { listReader ->
                    listReader.readObject<Service> { objectReader -> Service(objectReader) }
                }
                // Null when the response has no configRepoUser object; otherwise it is built by
                // ConfigRepoUser.invoke.
                val configRepoUser = reader.readObject<ConfigRepoUser>(fields[7]) { objectReader ->
                    ConfigRepoUser(objectReader)
                }
                // The argument order matches the primary constructor, including __typename first.
                return Installation(__typename, id, numinst, alias, instIbs, capabilities, services, configRepoUser)
            }

            /**
             * Mapper that builds an Installation through invoke.
             */
            fun Mapper(): ResponseFieldMapper<Installation> = ResponseFieldMapper.invoke { Installation(it) }
        }
    }

    /**
     * Object under the root field xSSrvLite, holding the strings res and msg and the nullable
     * installation.
     */
    data class XSSrvLite(
        val __typename: String = "XSSrv",
        val res: String?,
        val msg: String?,
        val installation: Installation?
    ) {
        /**
         * Writes the two strings and then the installation object, or null when installation is
         * null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeString(fields[1], res)
      writer.writeString(fields[2], msg)
      writer.writeObject(fields[3], installation?.marshaller())

        }

        /**
         * Prints the nested installation through its own toString override.
         */
        override fun toString(): String = "XSSrvLite(__typename=${__typename}, res=$res, msg=$msg, installation=$installation)"

        companion object {
            /**
             * Only __typename is non-optional; res, msg and installation may each be null.
             */
            private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("res", "res", null, true, null),
          ResponseField.forString("msg", "msg", null, true, null),
          ResponseField.forObject("installation", "installation", null, true, null)
        )

            /**
             * Reads __typename first, then res and msg, then the nested installation through
             * Installation.invoke.
             */
            operator fun invoke(reader: ResponseReader): XSSrvLite {
                val __typename = reader.readString(fields[0])!!
                val res = reader.readString(fields[1])
                val msg = reader.readString(fields[2])
                val installation = reader.readObject<Installation>(fields[3]) { objectReader ->
                    Installation(objectReader)
                }
                // Passes the parsed __typename, so the default "XSSrv" is not used on this path.
                return XSSrvLite(__typename, res, msg, installation)
            }

            /**
             * Mapper that builds an XSSrvLite through invoke.
             */
            fun Mapper(): ResponseFieldMapper<XSSrvLite> = ResponseFieldMapper.invoke { XSSrvLite(it) }
        }
    }
}
