/*
 * A null-object FavoriteItem with a null favourite flag, id -1 and an empty dashboard key, for
 * places that need a FavoriteItem without a real one.
 */
package de.telreren.hpfoundation.modules.devices.core.presentation.model

class NullFavouriteItem : FavoriteItem {
    override val isFavourite: Boolean? = null
    override val favoriteId: Int = -1
    override val dashboardItemId: String = ""
}
