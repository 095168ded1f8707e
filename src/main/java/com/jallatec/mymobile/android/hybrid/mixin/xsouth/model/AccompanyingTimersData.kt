/*
 * Holds a timers query result: timers, optional ongoing and configurations sections, and res and
 * msg. Only msg is reassignable.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.MkGetAccompanyingTimersQuery

class AccompanyingTimersData(
    val timers: List<MkGetAccompanyingTimersQuery.Timer>,
    val ongoing: MkGetAccompanyingTimersQuery.Ongoing?,
    val configurations: MkGetAccompanyingTimersQuery.Configurations?,
    val res: String?,
    var msg: String?
)
