/*
 * Maps arm command codes between Kotlin constants and their raw GraphQL strings. The schema-facing
 * EnumType and knownEntries list the same twelve codes. UNKNOWN__ exists only on the Kotlin side,
 * as the fallback safeValueOf returns for unmatched strings.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.EnumType

/**
 * Arm command codes.
 */
enum class ArmCodeRequest(
  val rawValue: String,
) {
  ARM1("ARM1"),
  ARMDAY1("ARMDAY1"),
  ARMNIGHT1("ARMNIGHT1"),
  ARMANNEX1("ARMANNEX1"),
  PERI1("PERI1"),
  ARMHARD1("ARMHARD1"),
  ARMINTEXT1("ARMINTEXT1"),
  ARMINTFPART1("ARMINTFPART1"),
  ARMPARTFINTDAY1("ARMPARTFINTDAY1"),
  ARMPARTFINTNIGHT1("ARMPARTFINTNIGHT1"),
  ARMDAY1PERI1("ARMDAY1PERI1"),
  ARM1PERI1("ARM1PERI1"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
        "ArmCodeRequest", listOf(
          "ARM1",
          "ARMDAY1",
          "ARMNIGHT1",
          "ARMANNEX1",
          "PERI1",
          "ARMHARD1",
          "ARMINTEXT1",
          "ARMINTFPART1",
          "ARMPARTFINTDAY1",
          "ARMPARTFINTNIGHT1",
          "ARMDAY1PERI1",
          "ARM1PERI1"
        ))

    /**
     * Built anew on each read, so callers get a fresh list that omits UNKNOWN__.
     */
    val knownEntries: List<ArmCodeRequest>
      get() = listOf(
        ARM1,
        ARMDAY1,
        ARMNIGHT1,
        ARMANNEX1,
        PERI1,
        ARMHARD1,
        ARMINTEXT1,
        ARMINTFPART1,
        ARMPARTFINTDAY1,
        ARMPARTFINTNIGHT1,
        ARMDAY1PERI1,
        ARM1PERI1
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<ArmCodeRequest> = knownEntries.toTypedArray()

    /**
     * Runs a linear, case-sensitive match over all entries: safeValueOf("ARM1") gives ARM1, while
     * "arm1" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ArmCodeRequest = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
