/*
 * A horizontally scrolling list of filter items that picks a row layout for each FilterItem
 * subtype and keeps track of which filter is selected by its id rather than by its position.
 * Callers pass a list to updateFilters, which either hides the view or replaces the adapter data,
 * finds filterItemId in it and selects that position. selectFilter records the id for a position.
 * The saved state carries the same id, so the next updateFilters after a restore selects that
 * filter again. Whether the view is shown depends on the item count, or on the manual flag, which
 * overrides the count.
 */
package de.zennetor.hpuikit.ui.filters

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import de.zennetor.hpcommons.extensions.goneView
import de.zennetor.hpcommons.extensions.logw
import de.zennetor.hpcommons.extensions.visibleView
import de.zennetor.hpcommons.testautomation.ContentDescriptions
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderAdapter
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory
import de.zennetor.hpcommons.utils.DisplayUtils
import de.zennetor.hpuikit.R
import kotlin.math.max

/**
 * With this default, an empty list hides the view and one or more items show it.
 */
private const val DEFAULT_SHOW_AT_COUNT = 1
private const val DEFAULT_SHOW_MANUALLY = false

/**
 * This [RecyclerView] is considered as preconfigured with assigned [TypedViewHolderAdapter]
 * and horizontal layout manager.
 *
 * It is showing filters and provides API to update, select and reset filters.
 */
class FilterRecyclerView : RecyclerView {

    companion object {
        /**
         * Keys inside the Bundle that onSaveInstanceState returns.
         */
        private const val SELECTED_ITEM_ID_KEY = "SELECTED_ITEM_ID_KEY"
        private const val SUPER_STATE_KEY = "SUPER_STATE_KEY"
    }

    /**
     * Built once for each view instance. Each factory ties one FilterItem subclass to its own
     * layout.
     */
    private val filtersAdapter: TypedViewHolderAdapter<FilterItem> = TypedViewHolderAdapter.Builder<FilterItem>().apply {
        addFactory(object : TypedViewHolderFactory<FilterItem.Item>(FilterItem.Item::class.java) {
            override fun build(parent: ViewGroup): TypedViewHolder<FilterItem.Item> =
                    object : TypedViewHolder<FilterItem.Item>(R.layout.li_filter, parent) {
                        override fun bind(dataItem: FilterItem.Item, position: Int, dragListener: de.zennetor.hpcommons.dragdrop.OnDragListener?) {
                            itemView.apply {
                                // The content description stays null unless a prefix has been set.
                                // Otherwise it is built from the prefix and the position at bind
                                // time.
                                contentDescription = this@FilterRecyclerView.contentDescriptionPrefix?.let {
                                    ContentDescriptions.overviewFilter(it, position)
                                }
                                setOnClickListener {
                                    logw("Click happened on: " + dataItem.name)
                                    // adapterPosition is read when the click happens, not taken
                                    // from the bind-time position. The listener does not call
                                    // selectFilter, so the action must do that if the selection
                                    // should change.
                                    dataItem.action.invoke(adapterPosition, dataItem.id)
                                }
                            }
                            (itemView.findViewById<View>(R.id.uiFilterName) as TextView).text = dataItem.name
                        }
                    }
        })
        addFactory(object : TypedViewHolderFactory<FilterItem.SeparatorItem>(FilterItem.SeparatorItem::class.java) {
            override fun build(parent: ViewGroup): TypedViewHolder<FilterItem.SeparatorItem> =
                    object : TypedViewHolder<FilterItem.SeparatorItem>(R.layout.li_filter_separator, parent) {
                        // Separators show only their layout and bind no data.
                        override fun bind(dataItem: FilterItem.SeparatorItem, position: Int, dragListener: de.zennetor.hpcommons.dragdrop.OnDragListener?) {
                        }
                    }
        })
        addFactory(object : TypedViewHolderFactory<FilterItem.ClosableItem>(FilterItem.ClosableItem::class.java) {
            override fun build(parent: ViewGroup): TypedViewHolder<FilterItem.ClosableItem> =
                    object : TypedViewHolder<FilterItem.ClosableItem>(R.layout.li_filter_closable, parent) {
                        override fun bind(dataItem: FilterItem.ClosableItem, position: Int, dragListener: de.zennetor.hpcommons.dragdrop.OnDragListener?) {
                            itemView.apply {
                                findViewById<TextView>(R.id.uiClosableFilterName).text = dataItem.name
                                findViewById<ImageView>(R.id.uiClosableFilterCloseBtn).setOnClickListener {
                                    dataItem.closeAction.invoke()
                                }
                                // Closable filters are limited to about half of the screen width
                                val halfScreenWidth = DisplayUtils.screenWidthPx / 2
                                // The name's limit is half the screen width minus the item margin
                                // and padding. For example, on a 1080px screen with an 8px margin
                                // and 12px padding, the name gets at most 540 − 8 − 12 = 520px.
                                // The container's limit adds padding on both sides, a medium
                                // margin and the icon size, which leaves room for the close
                                // button.
                                val nameMaxWidth = halfScreenWidth -
                                        DisplayUtils.dpDimenToPixel(R.dimen.filter_item_margin_horizontal, context) -
                                        DisplayUtils.dpDimenToPixel(R.dimen.filter_item_padding_horizontal, context)
                                val containerMaxWidth = halfScreenWidth +
                                        DisplayUtils.dpDimenToPixel(R.dimen.filter_item_padding_horizontal, context) * 2 +
                                        DisplayUtils.dpDimenToPixel(R.dimen.margin_medium, context) +
                                        DisplayUtils.dpDimenToPixel(R.dimen.default_material_icon_size, context)
                                findViewById<ConstraintLayout>(R.id.uiClosableFilterContainer).maxWidth = containerMaxWidth
                                findViewById<TextView>(R.id.uiClosableFilterName).maxWidth = nameMaxWidth
                            }
                        }
                    }
        })
    }.build().apply {
        setSelectionEnabled(true)
    }

    /**
     * Manually controlled view visibility. If set, the view is shown regardless of the items count.
     */
    private var showManually = DEFAULT_SHOW_MANUALLY
    /**
     * The smallest item count at which updateFilters shows the view.
     */
    private var showAtCount = DEFAULT_SHOW_AT_COUNT
    /**
     * The id of the selected filter. It is null until a non-empty list is shown, selectFilter is
     * called or state is restored.
     */
    var filterItemId: Int? = null

    var contentDescriptionPrefix: String? = null

    init {
        // init blocks run before the secondary constructor body, so the attributes read from XML
        // are not yet set here.
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = filtersAdapter
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Only the first update that shows the view scrolls to the selection. Later updates leave the
     * user's scroll position alone.
     */
    private var coldStart = true
    private fun shouldShow(forCount: Int) = showManually || (forCount >= showAtCount)

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The defaults are replaced only when XML attributes are present. The TypedArray is recycled
     * in finally even if reading an attribute throws.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                    attrs, R.styleable.FilterRecyclerView, 0, 0)
            try {
                showAtCount = a.getInteger(R.styleable.FilterRecyclerView_showAtCount, DEFAULT_SHOW_AT_COUNT)
                showManually = a.getBoolean(R.styleable.FilterRecyclerView_showManually, DEFAULT_SHOW_MANUALLY)
            } finally {
                a.recycle()
            }
        }
    }

    fun reset() {
        filtersAdapter.reset()
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // Asks the parent not to intercept touches on every intercept check, so that a scrolling
        // parent does not take over this view's horizontal scrolling.
        parent?.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(e)
    }

    /**
     * Shows the given filters if there are enough of them and keeps the previously selected
     * filter selected, falling back to the first one. Returns whether the view is shown.
     */
    fun updateFilters(filters: List<FilterItem>): Boolean {
        return if (shouldShow(filters.size)) {
            filtersAdapter.data = filters
            // indexOfFirst gives -1 when filterItemId is null or not in the list, and max turns
            // that into 0. For example, if the id is 7 and no item has it, index 0 is selected and
            // filterItemId becomes the first item's id.
            val selectedItemOffset = filtersAdapter.data!!.indexOfFirst {
                it.id == filterItemId
            }
            val selectedItemIndex = max(selectedItemOffset, 0)
            // If the list is empty but still shown (showManually, or showAtCount at or below 0),
            // position 0 is selected and filterItemId is left unchanged.
            if (selectedItemIndex == 0 && filters.isNotEmpty()) {
                filterItemId = filters[0].id
            }
            filtersAdapter.selectPosition(selectedItemIndex)
            if (coldStart) {
                scrollToPosition(selectedItemIndex)
                coldStart = false
            }
            visibleView()
            true
        } else {
            goneView()
            false
        }
    }

    /**
     * A position outside the data, or a call while the data is empty, is ignored without any
     * signal.
     */
    fun selectFilter(filterPosition: Int) {
        if (filtersAdapter.data.isNotEmpty() &&
                filterPosition >= 0
                && filterPosition < filtersAdapter.data.size) {
            filterItemId = filtersAdapter.data[filterPosition].id
            filtersAdapter.selectPosition(filterPosition)
        }
    }

    /**
     * The returned value is a plain Bundle. The selected id is written only when it is non-null,
     * so a restore then keeps whatever id the view already has.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE_KEY, superState)
        filterItemId?.let {
            bundle.putInt(SELECTED_ITEM_ID_KEY, it)
        }
        return bundle
    }

    /**
     * A state that is not a Bundle is ignored completely, including the superclass restore. The
     * restored id affects the selection only at the next updateFilters.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable(SUPER_STATE_KEY))
            if (state.containsKey(SELECTED_ITEM_ID_KEY)) {
                filterItemId = state.getInt(SELECTED_ITEM_ID_KEY)
            }
        }
    }

}
