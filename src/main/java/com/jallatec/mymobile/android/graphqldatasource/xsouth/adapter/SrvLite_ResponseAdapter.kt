/*
 * Converts the JSON data of the SrvLite operation to and from its generated classes through a tree
 * of adapters. Data reads the root field into XSSrvLite, which holds res, msg and an Installation.
 * An Installation holds flat strings, a list of Service and a ConfigRepoUser, whose AlarmPartition
 * list carries two lists of strings. Each nesting step wraps the child adapter in obj(),
 * nullable() and list(), so braces, brackets and JSON nulls are handled outside the child. Every
 * field and element may be null, reading tolerates any field order, and writing always emits every
 * key in a fixed order.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.SrvLite

internal object SrvLite_ResponseAdapter {
  /**
   * This is the innermost object of the tree, reached only from ConfigRepoUser. Its two lists hold
   * strings that may themselves be null.
   */
  object AlarmPartition : Adapter<SrvLite.AlarmPartition> {
    /**
     * The position of each name here is the branch index in fromJson, so names and branches must
     * be kept aligned when one is added.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "enterStates",
      "leaveStates"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SrvLite.AlarmPartition {
      var id: String? = null
      var enterStates: List<String?>? = null
      var leaveStates: List<String?>? = null
      // Reading continues until selectName yields an index with no branch. A name appearing twice
      // keeps the later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() walks a JSON array and reads each element with NullableStringAdapter, so ["a",
          // null] becomes listOf("a", null). The outer nullable() maps a JSON null for the whole
          // field to null.
          1 -> enterStates =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> leaveStates =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SrvLite.AlarmPartition(
        id = id,
        enterStates = enterStates,
        leaveStates = leaveStates
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SrvLite.AlarmPartition,
    ) {
      // Null values are still written under their names as JSON null, so the written object always
      // has all three keys.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("enterStates")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.enterStates)

      writer.name("leaveStates")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.leaveStates)
    }
  }

  object ConfigRepoUser : Adapter<SrvLite.ConfigRepoUser> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "alarmPartitions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SrvLite.ConfigRepoUser {
      var id: String? = null
      var alarmPartitions: List<SrvLite.AlarmPartition?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reading from the outermost wrapper inward: the last nullable() accepts a null array,
          // list() walks it, the inner nullable() accepts null elements, and obj() opens each
          // object for AlarmPartition. So [null, {"id": "p"}] gives a null followed by an
          // AlarmPartition with id "p" and both state lists null.
          1 -> alarmPartitions =
              AlarmPartition.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SrvLite.ConfigRepoUser(
        id = id,
        alarmPartitions = alarmPartitions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SrvLite.ConfigRepoUser,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("alarmPartitions")
      AlarmPartition.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.alarmPartitions)
    }
  }

  /**
   * Nothing in this adapter calls beginObject, so its fromJson expects the reader to be inside the
   * root data object already, while each nested adapter gets its braces from obj().
   */
  object Data : Adapter<SrvLite.Data> {
    val RESPONSE_NAMES: List<String> = listOf("xSSrvLite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SrvLite.Data {
      var xSSrvLite: SrvLite.XSSrvLite? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing xSSrvLite leaves the field null, so the result is
          // Data(xSSrvLite = null) rather than an error from this adapter.
          0 -> xSSrvLite = XSSrvLite.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SrvLite.Data(
        xSSrvLite = xSSrvLite
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SrvLite.Data,
    ) {
      writer.name("xSSrvLite")
      XSSrvLite.obj().nullable().toJson(writer, customScalarAdapters, value.xSSrvLite)
    }
  }

  /**
   * Five plain strings plus two nested children. services and configRepoUser are the only fields
   * here that recurse into other adapters.
   */
  object Installation : Adapter<SrvLite.Installation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "numinst",
      "alias",
      "instIbs",
      "capabilities",
      "services",
      "configRepoUser"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SrvLite.Installation {
      // All seven fields start null, so an installation object containing only {"numinst": "n1"}
      // comes back with numinst = "n1" and the rest null.
      var id: String? = null
      var numinst: String? = null
      var alias: String? = null
      var instIbs: String? = null
      var capabilities: String? = null
      var services: List<SrvLite.Service?>? = null
      var configRepoUser: SrvLite.ConfigRepoUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> numinst = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> alias = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> instIbs = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> capabilities = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This uses the same wrapper chain as alarmPartitions, so a null array, null elements
          // and Service objects are all accepted.
          5 -> services =
              Service.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // configRepoUser is a single object rather than an array, so only obj().nullable() wraps
          // ConfigRepoUser.
          6 -> configRepoUser = ConfigRepoUser.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SrvLite.Installation(
        id = id,
        numinst = numinst,
        alias = alias,
        instIbs = instIbs,
        capabilities = capabilities,
        services = services,
        configRepoUser = configRepoUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SrvLite.Installation,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("numinst")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.numinst)

      writer.name("alias")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alias)

      writer.name("instIbs")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.instIbs)

      writer.name("capabilities")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.capabilities)

      writer.name("services")
      // Writing uses the same wrappers as reading. A null services list is written as JSON null,
      // and null elements are written as null inside the array.
      Service.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.services)

      writer.name("configRepoUser")
      ConfigRepoUser.obj().nullable().toJson(writer, customScalarAdapters,
          value.configRepoUser)
    }
  }

  /**
   * This is the leaf object of an installation's services list, with two strings and two booleans.
   */
  object Service : Adapter<SrvLite.Service> {
    val RESPONSE_NAMES: List<String> = listOf(
      "idService",
      "request",
      "active",
      "visible"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SrvLite.Service {
      var idService: String? = null
      var request: String? = null
      var active: Boolean? = null
      var visible: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> idService = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> request = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter keeps a JSON null as null, so active and visible can each be
          // true, false or null.
          2 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> visible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SrvLite.Service(
        idService = idService,
        request = request,
        active = active,
        visible = visible
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SrvLite.Service,
    ) {
      writer.name("idService")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.idService)

      writer.name("request")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.request)

      writer.name("active")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)

      writer.name("visible")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.visible)
    }
  }

  /**
   * This object sits under the root field and carries res and msg beside the parsed installation.
   */
  object XSSrvLite : Adapter<SrvLite.XSSrvLite> {
    val RESPONSE_NAMES: List<String> = listOf(
      "res",
      "msg",
      "installation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SrvLite.XSSrvLite {
      var res: String? = null
      var msg: String? = null
      var installation: SrvLite.Installation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null or absent installation leaves that field null, while res and msg are still
          // filled from the same object.
          2 -> installation = Installation.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SrvLite.XSSrvLite(
        res = res,
        msg = msg,
        installation = installation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SrvLite.XSSrvLite,
    ) {
      // Writes res and msg, then the whole installation tree, which passes recursively through the
      // Installation, Service, ConfigRepoUser and AlarmPartition adapters.
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)

      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)

      writer.name("installation")
      Installation.obj().nullable().toJson(writer, customScalarAdapters, value.installation)
    }
  }
}
