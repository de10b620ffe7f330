/*
 * Contract for elements that shift vertically by a given distance.
 */
package de.telreren.core.ui.controlview.blinds

interface BlindComposite {
    fun moveUp(distance: Float)
    fun moveDown(distance: Float)
}
