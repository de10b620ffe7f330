package de.zennetor.ui.devices

/**
 * Yields null for any item.
 */
internal object NullItemKey : (Any?) -> Any? {
    /**
     * Always null, whatever the item, even a null one.
     */
    override fun invoke(item: Any?): Any? = null
}
