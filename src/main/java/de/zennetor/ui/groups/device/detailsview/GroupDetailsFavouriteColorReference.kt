/*
 * Callback that hands each selected FavouriteColorVM, whatever its type argument, to the held
 * GroupDetailsFragment's onFavouriteColorSelected; it keeps a strong reference to that fragment.
 */
package de.zennetor.ui.groups.device.detailsview

import de.telreren.core.ui.hue.favourite.FavouriteColorsView

internal class GroupDetailsFavouriteColorReference(private val fragment: GroupDetailsFragment) : (FavouriteColorsView.FavouriteColorVM<*>) -> Unit {

    override fun invoke(favouriteColor: FavouriteColorsView.FavouriteColorVM<*>) {
        with(fragment) {
            onFavouriteColorSelected(favouriteColor)
        }
    }
}
