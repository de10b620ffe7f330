/*
 * Enumerates the four tile kinds: big, small, header and toolbar.
 */
package de.telreren.hpfoundation.modules.settings.dashboard

enum class TileType {
    BIG,
    SMALL,
    HEADER,
    TOOLBAR
}
