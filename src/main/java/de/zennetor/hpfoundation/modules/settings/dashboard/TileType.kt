/*
 * Tile sizes and roles an element can take; new elements default to SMALL.
 */
package de.zennetor.hpfoundation.modules.settings.dashboard

enum class TileType {
    BIG,
    SMALL,
    HEADER,
    TOOLBAR
}
