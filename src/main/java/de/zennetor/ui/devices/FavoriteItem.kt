/*
 * Declares the identifiers an item exposes for favorites and the dashboard.
 */
package de.zennetor.ui.devices

interface FavoriteItem {
    val favoriteId: Int
    val dashboardItemId: String
}
