/*
 * Declares an empty public class with no fields or methods.
 */
package com.dortelor.sdk.tile.store;

public class TileStoreMarker {
}
