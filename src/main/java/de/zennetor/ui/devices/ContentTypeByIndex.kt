package de.zennetor.ui.devices

// Looks up the content type of the item at the given index
internal class ContentTypeByIndex(
    private val contentType: (key: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * May yield null; the index must be within items.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
