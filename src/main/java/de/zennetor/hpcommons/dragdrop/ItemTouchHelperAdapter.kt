/*
 * Callbacks reporting that a list item moved between two positions, then was dropped.
 */
package de.zennetor.hpcommons.dragdrop

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    fun onItemDropped()
}
