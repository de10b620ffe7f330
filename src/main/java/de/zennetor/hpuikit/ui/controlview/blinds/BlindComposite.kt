/*
 * Contract for moving a blind element up or down by a distance.
 */
package de.zennetor.hpuikit.ui.controlview.blinds

interface BlindComposite {

    fun moveUp(distance: Float)

    fun moveDown(distance: Float)
}
