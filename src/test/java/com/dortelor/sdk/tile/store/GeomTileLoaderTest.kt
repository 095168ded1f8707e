/*
 * Writes two length-delimited GeomV3 messages and checks what GeomTileLoader passes to a
 * TileLoadListener for each one, and how the listener's return value ends the load. The listener
 * records every tile and its tags, reports each source as up to date, and stores the flag passed
 * to onLoadFinished.
 */
package com.dortelor.sdk.tile.store

import com.dortelor.core.model.tile.venue.GeomV3
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class GeomTileLoaderTest {

    private fun coord(lat: Int, lon: Int) = GeomV3.Coord.newBuilder().setLat(lat).setLon(lon).build()

    /**
     * onTileRead returns true while fewer than accept tiles are recorded, so it returns false on
     * the accept-th tile; with accept 1 that is the first.
     */
    private class Listener(private val accept: Int) : TileLoadListener {
        val tiles = mutableListOf<Triple<Long, Double, PolygonShape?>>()
        val tags = mutableListOf<Map<String, String>>()
        var finished: Boolean? = null

        override fun isUpToDate(str: String, j: Long) = true
        override fun onLoadFinished(z: Boolean, str: String) { finished = z }
        override fun onTileRead(j: Long, d: Double, d2: Double, polygonShape: PolygonShape?, map: Map<String, String>): Boolean {
            tiles.add(Triple(j, d, polygonShape))
            tags.add(map)
            return tiles.size < accept
        }
    }

    private fun stream(): ByteArrayInputStream {
        val out = ByteArrayOutputStream()
        GeomV3.newBuilder().setId(7L).setCenter(coord(51_500_000, 4_250_000))
            .setPolygon(GeomV3.Polygon.newBuilder().addVertices(coord(51_000_000, 4_000_000)).addVertices(coord(52_000_000, 5_000_000)))
            .putTags("kind", "park").build().writeDelimitedTo(out)
        // Tile 8 has a center but no polygon and no tags.
        GeomV3.newBuilder().setId(8L).setCenter(coord(1_000_000, 2_000_000)).build().writeDelimitedTo(out)
        return ByteArrayInputStream(out.toByteArray())
    }

    @Test
    fun tilesAreReadWithScaledCoordinatesAndPolygonsUntilTheStreamEnds() {
        val listener = Listener(accept = 10)
        GeomTileLoader(stream(), listener, "venues", 1L).load()

        assertEquals(true, listener.finished)
        assertEquals(listOf(7L, 8L), listener.tiles.map { it.first })
        // Coordinates are stored as integers scaled by a million: 51_500_000 reads back as 51.5,
        // and the vertex 52_000_000, 5_000_000 as 52.0, 5.0.
        assertEquals(51.5, listener.tiles[0].second, 1e-9)
        val polygon = listener.tiles[0].third!!
        assertArrayEquals(doubleArrayOf(52.0, 5.0), polygon.vertices[1], 1e-9)
        assertEquals(mapOf("kind" to "park"), listener.tags[0])
        assertNull(listener.tiles[1].third)
    }

    @Test
    fun aListenerThatStopsReadingFailsTheLoad() {
        val listener = Listener(accept = 1)
        GeomTileLoader(stream(), listener, "venues", 1L).load()

        assertEquals(1, listener.tiles.size)
        // After the listener refuses the first tile, the loader reads no more and reports the load
        // as not finished, although tile 8 was still in the stream.
        assertEquals(false, listener.finished)
    }
}
