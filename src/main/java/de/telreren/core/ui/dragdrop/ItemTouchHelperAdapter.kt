/*
 * Callbacks for moving an item between two positions and for reporting its final drop.
 */
package de.telreren.core.ui.dragdrop

interface ItemTouchHelperAdapter {

    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemDropped()
}
