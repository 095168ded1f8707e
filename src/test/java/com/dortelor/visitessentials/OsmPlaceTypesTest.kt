/*
 * Checks how the OSM tags of a visit resolve to a place type and its models through the placeTypes
 * lookup.
 */
package com.dortelor.visitessentials

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OsmPlaceTypesTest {

    @Test
    fun aVisitsOsmTagsResolveToTheFirstRankedPlaceTypeAndItsModels() {
        val tag = placeTypes.firstMappedTag(listOf("unknown:tag", "amenity:cafe", "shop:supermarket", "amenity:restaurant"))

        // amenity:cafe comes earlier in the input but shop:supermarket is chosen, so the pick
        // follows the type ranking, not list order; unknown tags are skipped.
        assertEquals("shop:supermarket", tag)
        assertEquals("shop_long", placeTypes.getInternalType(tag!!))
        assertEquals(listOf("shop", "food", "grocery", "supermarket"), placeTypes.getBusinessTypes(tag))
        assertEquals("shop", placeTypes.getTodModel(tag))
        assertEquals(10, placeTypes.todModels[placeTypes.getTodModel(tag)])
        assertEquals(12, placeTypes.durationModels[placeTypes.getDurationModel(tag)])
        assertNull(placeTypes.firstMappedTag(listOf("unknown:tag")))
    }
}
