/*
 * A contract for items that can be marked as favourites, giving an id and a dashboard key.
 */
package de.telreren.hpfoundation.modules.devices.core.presentation.model

interface FavoriteItem {
    val favoriteId: Int
    val dashboardItemId: String
    val isFavourite: Boolean?
}
