package de.zennetor.ui.devices

// Looks up the key of the item at the given index
internal class KeyByIndex(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * The index must be within items; the key must be non-null.
     */
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
