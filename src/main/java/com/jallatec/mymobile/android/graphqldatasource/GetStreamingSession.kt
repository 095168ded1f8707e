/*
 * Defines a GraphQL query that looks up one streaming session by `sessionId` and maps the reply
 * into three nested Kotlin types. To send it, `composeRequestBody` hands this operation to
 * `OperationRequestBodyComposer`, which pulls in `QUERY_DOCUMENT`, the operation name and the
 * variables object built from `sessionId`. To read the reply, every `parse` overload ends at
 * `SimpleOperationResponseParser`. That parser calls `responseFieldMapper`, which walks `Data`,
 * then `XSGetStreamingSession`, then `StreamingSessionInfo` through their `invoke` readers. Each
 * nested type's `FIELDS` array is shared by its reader and its marshaller, and both address fields
 * by index, so the array order, the selection set in `QUERY_DOCUMENT` and the `FIELDS[i]` calls
 * must stay aligned.
 */
package com.jallatec.mymobile.android.graphqldatasource

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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
 * As a data class, its equality and hash come from `sessionId` alone, so two queries for the same
 * session compare equal.
 */
data class GetStreamingSession(
    val sessionId: String
) : Query<GetStreamingSession.Data, GetStreamingSession.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Always sends the full minified query text and never asks for automatic persisted queries,
     * with the caller's scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                      operation = this,
                      autoPersistQueries = false,
                      withQueryDocument = true,
                      scalarTypeAdapters = scalarTypeAdapters
                  )

    /**
     * Same body as the overload above, built with `ScalarTypeAdapters.DEFAULT`. The query uses
     * only String, Boolean and Int, so no custom scalar adapter is involved.
     */
    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(
                      operation = this,
                      autoPersistQueries = false,
                      withQueryDocument = true,
                      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
                  )

    /**
     * Passes both caller flags straight to the composer. Unlike the other two overloads, this one
     * can leave out the query text or turn on persisted queries.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(
                      operation = this,
                      autoPersistQueries = autoPersistQueries,
                      withQueryDocument = withQueryDocument,
                      scalarTypeAdapters = scalarTypeAdapters
                  )

    /**
     * The other three `parse` overloads all funnel into this one. The parser reads the response
     * and builds the typed result through `responseFieldMapper()`.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<GetStreamingSession.Data> = SimpleOperationResponseParser.parse(source,
    this, scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetStreamingSession.Data> = parse(source,
    ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a fresh okio `Buffer` so they can be read as a `BufferedSource` by the
     * overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<GetStreamingSession.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<GetStreamingSession.Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun variables(): Operation.Variables = variables

    /**
     * Returns a new mapper on each call; it only forwards to `Data.invoke`, so parsing starts at
     * the root field.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<GetStreamingSession.Data> =
            object : ResponseFieldMapper<GetStreamingSession.Data> {
          override fun map(responseReader: ResponseReader): GetStreamingSession.Data =
                  GetStreamingSession.Data.invoke(responseReader)
      }

    /**
     * Identity, because this query uses the same `Data` type for both the parsed data and the
     * wrapped result.
     */
    override fun wrapData(data: GetStreamingSession.Data?): GetStreamingSession.Data? = data

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables {
        // Builds a new single-entry map on every call. The key must match the `$sessionId`
        // variable declared in `QUERY_DOCUMENT`.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("sessionId", sessionId)
        }

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // Written as a plain string. The query declares `String!` and the Kotlin property
                // is non-null, so a value is always present.
                writer.writeString("sessionId", sessionId)
            }
        }
    }

    /**
     * Root of the reply; `xSGetStreamingSession` is null when the server returns null for it,
     * since `FIELDS[0]` marks it optional.
     */
    data class Data(
        val xSGetStreamingSession: XSGetStreamingSession?
    ) : Operation.Data {
        /**
         * Writes the single root field back out; a null child writes null instead of calling a
         * nested marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], xSGetStreamingSession?.marshaller())
        }

        companion object {
            /**
             * The argument map tells Apollo to fill the field's `sessionId` argument from the
             * operation variable of that name at run time, rather than from a fixed value.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("xSGetStreamingSession", "xSGetStreamingSession",
              mapOf<String, Any>(
                "sessionId" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "sessionId"
                )
              ), true, null)
            )

            /**
             * Reads the one root object; the lambda builds the nested type from the object's own
             * reader.
             */
            operator fun invoke(reader: ResponseReader): GetStreamingSession.Data {
                val xSGetStreamingSession = reader.readObject<XSGetStreamingSession>(FIELDS[0]) { objectReader ->
                    XSGetStreamingSession.invoke(objectReader)
                }

                return Data(
                    xSGetStreamingSession = xSGetStreamingSession
                )
            }

            /**
             * Wraps `invoke` as a `ResponseFieldMapper` for code that wants a mapper object rather
             * than a direct call.
             */
            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
            }
        }
    }

    /**
     * Holds the call's `res` and `msg` strings beside the optional session details; all three can
     * be null.
     */
    data class XSGetStreamingSession(
        val __typename: String = "XSGetStreamingSession",
        val res: String?,
        val msg: String?,
        val streamingSessionInfo: StreamingSessionInfo?
    ) {
        /**
         * Writes the four fields in `FIELDS` order, each with the writer method that matches its
         * declared type.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], res)
            writer.writeString(FIELDS[2], msg)
            writer.writeObject(FIELDS[3], streamingSessionInfo?.marshaller())
        }

        companion object {
            /**
             * Only `__typename` is declared non-optional (the `false` flag); the other three
             * accept null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("res", "res", null, true, null),
              ResponseField.forString("msg", "msg", null, true, null),
              ResponseField.forObject("streamingSessionInfo", "streamingSessionInfo", null, true,
              null)
            )

            operator fun invoke(reader: ResponseReader): GetStreamingSession.XSGetStreamingSession {
                // `!!` throws if the reply lacks `__typename`, which matches its non-optional
                // declaration in `FIELDS`.
                val __typename = reader.readString(FIELDS[0])!!
                val res = reader.readString(FIELDS[1])
                val msg = reader.readString(FIELDS[2])
                val streamingSessionInfo = reader.readObject<StreamingSessionInfo>(FIELDS[3]) { objectReader ->
                    StreamingSessionInfo.invoke(objectReader)
                }

                return XSGetStreamingSession(
                    __typename = __typename,
                    res = res,
                    msg = msg,
                    streamingSessionInfo = streamingSessionInfo
                )
            }

            fun Mapper(): ResponseFieldMapper<XSGetStreamingSession> = object :
                    ResponseFieldMapper<XSGetStreamingSession> {
                override fun map(responseReader: ResponseReader): XSGetStreamingSession =
                        invoke(responseReader)
            }
        }
    }

    /**
     * Fifteen properties, one for each entry of its `FIELDS`. Only `__typename` is non-null.
     * `sessionTimestamp` stays a raw string and is not parsed into a time type.
     */
    data class StreamingSessionInfo(
        val __typename: String = "XSStreamingSessionInfo",
        val sessionId: String?,
        val country: String?,
        val installationNumber: String?,
        val deviceId: String?,
        val deviceLabel: String?,
        val recordSession: Boolean?,
        val audioOn: Boolean?,
        val sessionTimestamp: String?,
        val streamingStatus: String?,
        val userId: Int?,
        val service: String?,
        val durationSeconds: Int?,
        val finalizationReasonId: Int?,
        val finalizationReason: String?
    ) {
        /**
         * Each writer call must use the same type as the matching `FIELDS` entry. For example,
         * index 6 is `forBoolean`, so `recordSession` goes through `writeBoolean`.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], sessionId)
            writer.writeString(FIELDS[2], country)
            writer.writeString(FIELDS[3], installationNumber)
            writer.writeString(FIELDS[4], deviceId)
            writer.writeString(FIELDS[5], deviceLabel)
            writer.writeBoolean(FIELDS[6], recordSession)
            writer.writeBoolean(FIELDS[7], audioOn)
            writer.writeString(FIELDS[8], sessionTimestamp)
            writer.writeString(FIELDS[9], streamingStatus)
            writer.writeInt(FIELDS[10], userId)
            writer.writeString(FIELDS[11], service)
            writer.writeInt(FIELDS[12], durationSeconds)
            writer.writeInt(FIELDS[13], finalizationReasonId)
            writer.writeString(FIELDS[14], finalizationReason)
        }

        companion object {
            /**
             * Index positions here are used directly by `invoke` and `marshaller`. Inserting an
             * entry shifts every later index, so those calls and the selection set in
             * `QUERY_DOCUMENT` must change with it.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("sessionId", "sessionId", null, true, null),
              ResponseField.forString("country", "country", null, true, null),
              ResponseField.forString("installationNumber", "installationNumber", null, true, null),
              ResponseField.forString("deviceId", "deviceId", null, true, null),
              ResponseField.forString("deviceLabel", "deviceLabel", null, true, null),
              ResponseField.forBoolean("recordSession", "recordSession", null, true, null),
              ResponseField.forBoolean("audioOn", "audioOn", null, true, null),
              ResponseField.forString("sessionTimestamp", "sessionTimestamp", null, true, null),
              ResponseField.forString("streamingStatus", "streamingStatus", null, true, null),
              ResponseField.forInt("userId", "userId", null, true, null),
              ResponseField.forString("service", "service", null, true, null),
              ResponseField.forInt("durationSeconds", "durationSeconds", null, true, null),
              ResponseField.forInt("finalizationReasonId", "finalizationReasonId", null, true, null),
              ResponseField.forString("finalizationReason", "finalizationReason", null, true, null)
            )

            /**
             * Reads every field in index order. Apart from `__typename`, a missing or null value
             * simply becomes null in the result.
             */
            operator fun invoke(reader: ResponseReader): GetStreamingSession.StreamingSessionInfo {
                val __typename = reader.readString(FIELDS[0])!!
                val sessionId = reader.readString(FIELDS[1])
                val country = reader.readString(FIELDS[2])
                val installationNumber = reader.readString(FIELDS[3])
                val deviceId = reader.readString(FIELDS[4])
                val deviceLabel = reader.readString(FIELDS[5])
                val recordSession = reader.readBoolean(FIELDS[6])
                val audioOn = reader.readBoolean(FIELDS[7])
                val sessionTimestamp = reader.readString(FIELDS[8])
                val streamingStatus = reader.readString(FIELDS[9])
                val userId = reader.readInt(FIELDS[10])
                val service = reader.readString(FIELDS[11])
                val durationSeconds = reader.readInt(FIELDS[12])
                val finalizationReasonId = reader.readInt(FIELDS[13])
                val finalizationReason = reader.readString(FIELDS[14])

                return StreamingSessionInfo(
                    __typename = __typename,
                    sessionId = sessionId,
                    country = country,
                    installationNumber = installationNumber,
                    deviceId = deviceId,
                    deviceLabel = deviceLabel,
                    recordSession = recordSession,
                    audioOn = audioOn,
                    sessionTimestamp = sessionTimestamp,
                    streamingStatus = streamingStatus,
                    userId = userId,
                    service = service,
                    durationSeconds = durationSeconds,
                    finalizationReasonId = finalizationReasonId,
                    finalizationReason = finalizationReason
                )
            }

            fun Mapper(): ResponseFieldMapper<StreamingSessionInfo> = object :
                    ResponseFieldMapper<StreamingSessionInfo> {
                override fun map(responseReader: ResponseReader): StreamingSessionInfo =
                        invoke(responseReader)
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "77765a4cea1801e9b336a7912479a71cf1a312c5e6facb8dcb678164d4df1d69"

        /**
         * Minified once, when the companion initializes. `trimMargin` strips the leading `|`
         * margins, and `${'$'}` yields a literal dollar sign so Kotlin does not read `$sessionId`
         * as a string template. The selection set lists the same fields, in the same order, as the
         * three `FIELDS` arrays.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetStreamingSession(${'$'}sessionId: String!) {
          |  xSGetStreamingSession(sessionId: ${'$'}sessionId) {
          |    __typename
          |    res
          |    msg
          |    streamingSessionInfo {
          |      __typename
          |      sessionId
          |      country
          |      installationNumber
          |      deviceId
          |      deviceLabel
          |      recordSession
          |      audioOn
          |      sessionTimestamp
          |      streamingStatus
          |      userId
          |      service
          |      durationSeconds
          |      finalizationReasonId
          |      finalizationReason
          |    }
          |  }
          |}
        """.trimMargin()
        )

        /**
         * Returns the same name that follows `query` in `QUERY_DOCUMENT`.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetStreamingSession"
        }
    }
}
