/*
 * Converts the JSON response of the installations query into Installations.Data and back, using
 * one adapter object per level of nesting. Reading descends from Data through XSInstallations into
 * each Installation; each level collects its own fields and hands nested values to the next
 * adapter, wrapped with obj(), list() and nullable(). Writing follows the same path and emits
 * every field name in a fixed order, writing JSON null for null properties. The adapters keep no
 * state beyond their constant name lists.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.Installations

object Installations_ResponseAdapter {
    object Data : Adapter<Installations.Data> {
        /**
         * The position of each name here is the index that selectName returns, so this list must
         * stay in step with the branches of the when in fromJson.
         */
        val RESPONSE_NAMES = listOf("xSInstallations")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Installations.Data {
            var _xSInstallations: Installations.XSInstallations? = null
            // Reads fields until selectName returns an index outside the name list, which ends the
            // loop. A field missing from the JSON leaves its variable null, and a repeated field
            // keeps its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() reads the nested object's fields, and nullable() turns a JSON null
                    // into a null property instead of trying to parse it as an object.
                    0 -> _xSInstallations = XSInstallations.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Installations.Data(
                xSInstallations = _xSInstallations
            )
        }

        /**
         * Only the name and value are written here. No beginObject or endObject is called, which
         * matches fromJson, since that method also starts inside the object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Installations.Data) {
            writer.name("xSInstallations")
            XSInstallations.obj().nullable().toJson(writer, customScalarAdapters, value.xSInstallations)
        }
    }

    object XSInstallations : Adapter<Installations.XSInstallations> {
        val RESPONSE_NAMES = listOf("installations")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Installations.XSInstallations {
            var installations: List<Installations.Installation?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // There are two null layers: the whole list may be null, and so may each
                    // element. For example, [null, {...}] yields a two-item list whose first item
                    // is null.
                    0 -> installations = Installation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Installations.XSInstallations(
                installations = installations
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Installations.XSInstallations) {
            writer.name("installations")
            // The same wrappers as in fromJson, so a null list or a null element is written back
            // as JSON null.
            Installation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.installations)
        }
    }

    object Installation : Adapter<Installations.Installation> {
        /**
         * Six names map to indices 0 to 5. For example, a key "alias" gives index 4 and fills
         * alias.
         */
        val RESPONSE_NAMES = listOf("id", "instIbs", "numinst", "capabilities", "alias", "panel")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Installations.Installation {
            var id: String? = null
            var instIbs: String? = null
            var numinst: String? = null
            var capabilities: String? = null
            var alias: String? = null
            var panel: String? = null
            // All six values are optional strings. Each starts as null and stays null when its key
            // is absent or holds JSON null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> instIbs = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> numinst = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> capabilities = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> alias = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> panel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Installations.Installation(
                id = id,
                instIbs = instIbs,
                numinst = numinst,
                capabilities = capabilities,
                alias = alias,
                panel = panel
            )
        }

        /**
         * Emits all six keys in the list's order and writes JSON null for any null property, so
         * the output always has the same set of keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Installations.Installation) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("instIbs")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.instIbs)
            writer.name("numinst")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.numinst)
            writer.name("capabilities")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.capabilities)
            writer.name("alias")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.alias)
            writer.name("panel")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.panel)
        }
    }
}
