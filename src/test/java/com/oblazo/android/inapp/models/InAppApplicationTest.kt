/*
 * Checks InAppApplication.updateCache, which removes in-apps from the database and the cache
 * according to its clear lists and its clearDatabaseAll flag. The test stores four in-apps and
 * caches two more, all under the schema slot. It then reads the stored ids back through
 * InAppDatabase, first after per-id clearing and then after clearing everything.
 */
package com.oblazo.android.inapp.models

import com.oblazo.android.inapp.Utils.InAppCacheUtils
import com.oblazo.android.inapp.Utils.InAppPreferenceUtils
import com.oblazo.android.inapp.dao.InAppDatabase
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InAppApplicationTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun inApp(id: Int, version: Int) = InApp(inAppId = id, version = version, schema = InAppSchema("slot"))

    private fun storedIds(): List<Int> {
        val db = InAppDatabase(context).open()
        // Sorted so the assertion does not depend on the order in which the DAO returns rows.
        return db.mInAppDao!!.getAllInAppWithSchema("slot").map { it.inAppId }.sorted().also { db.close() }
    }

    @Test
    fun updateCacheDropsTheListedMessagesFromTheStoreAndTheCache() {
        val db = InAppDatabase(context).open()
        listOf(inApp(1, 1), inApp(2, 2), inApp(3, 5), inApp(4, 1)).forEach { db.mInAppDao!!.addNewInApp(it) }
        db.close()
        InAppCacheUtils.addNewInAppToCache(context, inApp(5, 1))
        InAppCacheUtils.addNewInAppToCache(context, inApp(6, 1))

        val application = InAppApplication(context, null, false).apply {
            clearDatabaseList = JSONArray()
                .put(JSONObject().put("inAppId", 1))
                .put(JSONObject().put("inAppId", 2).put("version", 3))
                .put(JSONObject().put("inAppId", 3).put("version", 3))
            clearCacheList = JSONArray().put(JSONObject().put("inAppId", 5))
        }
        assertEquals(0, application.updateCache())

        // Id 1, listed without a version, is gone; 2, stored at version 2, is gone with version 3
        // listed; 3, stored at version 5, stays with version 3 listed; 4, not listed, stays.
        assertEquals(listOf(3, 4), storedIds())
        assertEquals(6, InAppCacheUtils.inAppWasCached(context, "slot")?.inAppId)
        // Listing 5 in clearCacheList removed it from both the cache lookup and the cache
        // preference, leaving only 6.
        assertEquals(1, InAppPreferenceUtils.getInAppCache(context).length())

        application.clearDatabaseList = null
        application.clearCacheList = null
        application.clearDatabaseAll = true
        // With both lists null, clearDatabaseAll alone empties the store of the two remaining
        // rows, and this call is expected to return 2 where the first returned 0.
        assertEquals(2, application.updateCache())
        assertEquals(emptyList<Int>(), storedIds())
    }
}
