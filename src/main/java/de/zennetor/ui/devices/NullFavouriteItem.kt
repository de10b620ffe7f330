/*
 * Favourite item whose ids default to -1 and an empty string.
 */
package de.zennetor.ui.devices

class NullFavouriteItem(override val favoriteId: Int = -1, override val dashboardItemId: String = "") : FavoriteItem
