/*
 * Error type that HpWidgetErrorHelper answers with the empty-favourites message and button.
 */
package de.zennetor.widget.helpers

class NoFavouritesError : Exception()
