package de.zennetor.hpuikit.ui.filters

/**
 * These are the sealed class items used to show prompts in the prompts view
 */
sealed class FilterItem {
    /**
     * An item one can click and is shown in the prompts view
     * @param id is the identifier of the item so the parent can identify the item
     * @param action an action to perform on this item should be passed to customize the function
     * of the item if needed
     */
    data class Item(override val id: Int, val name: String, val action: (Int, Int) -> Unit) : FilterItem()

    /**
     * An item one can click and is shown in the prompts view same as [Item]
     * In addition this item has a close button one can click and performs another action
     */
    data class ClosableItem(val name: String, val closeAction: () -> Unit) : FilterItem() {
        /**
         * Every ClosableItem returns this same id, so a parent cannot tell two closable items
         * apart by id alone.
         */
        override val id: Int
            get() = CLOSABLE_ITEM_ID
    }

    object SeparatorItem : FilterItem() {
        /**
         * Fixed at -1, which differs from CLOSABLE_ITEM_ID, so a separator is never taken for a
         * closable item.
         */
        override val id: Int
            get() = -1
    }

    abstract val id: Int

    companion object {
        const val CLOSABLE_ITEM_ID = 777
    }
}
