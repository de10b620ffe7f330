/*
 * Shows filter chips in a horizontal RecyclerView strip. A typed adapter uses one view-holder
 * factory per FilterItem subtype: plain item, separator and closable item. updateFilters decides
 * from the list size whether the strip is visible, pushes the list into the adapter and reselects
 * the entry whose id equals filterItemId, falling back to the first entry. filterItemId is the
 * shared selection state: selectFilter and updateFilters write it, and it survives instance-state
 * save and restore, so it must be restored before the next updateFilters call for that selection
 * to apply.
 */
package de.cyvelia.hpuikit.ui.filters

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import de.telreren.core.common.extensions.logw
import de.telreren.core.ui.R
import de.telreren.core.ui.databinding.LiFilterBinding
import de.telreren.core.ui.databinding.LiFilterClosableBinding
import de.telreren.core.ui.databinding.LiFilterSeparatorBinding
import de.telreren.core.ui.display.DisplayUtils
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.filters.FilterItem
import de.telreren.core.ui.testautomation.ContentDescriptions
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

/**
 * By default the strip appears once at least one filter is present.
 */
private const val DEFAULT_SHOW_AT_COUNT = 1
private const val DEFAULT_SHOW_MANUALLY = false

class FilterRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {
    private val filtersAdapter: TypedViewHolderAdapter<FilterItem>
    /**
     * Both thresholds keep these defaults unless the XML attributes read in init override them.
     */
    private var showAtCount = DEFAULT_SHOW_AT_COUNT
    private var showManually = DEFAULT_SHOW_MANUALLY
    /**
     * Stays true until the first update that shows the strip, and only that update scrolls to the
     * selection.
     */
    private var coldStart: Boolean
    var contentDescriptionPrefix: String? = null
    /**
     * Id of the selected filter, matched against item ids in updateFilters; null means no
     * remembered selection.
     */
    var filterItemId: Int? = null

    init {
        filtersAdapter = buildFiltersAdapter()
        setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        adapter = filtersAdapter
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        coldStart = true
        if (attrs != null) {
            // Only a view inflated from XML has attributes, so a view built in code keeps the
            // defaults.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FilterRecyclerView, 0, 0)
            try {
                showAtCount = typedArray.getInteger(R.styleable.FilterRecyclerView_showAtCount, DEFAULT_SHOW_AT_COUNT)
                showManually = typedArray.getBoolean(R.styleable.FilterRecyclerView_showManually, DEFAULT_SHOW_MANUALLY)
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                typedArray.recycle()
            }
        }
    }

    private fun shouldShow(forCount: Int): Boolean {
        // With showAtCount 1, an empty list hides the strip, while showManually true shows it even
        // for zero filters.
        return showManually || forCount >= showAtCount
    }

    private fun buildFiltersAdapter(): TypedViewHolderAdapter<FilterItem> {
        return TypedViewHolderAdapter.Builder<FilterItem>()
            .addFactory(object : TypedViewHolderFactory<FilterItem.Item, LiFilterBinding>(FilterItem.Item::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<FilterItem.Item, LiFilterBinding> {
                    val binding = LiFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return object : TypedViewHolder<FilterItem.Item, LiFilterBinding>(binding) {
                        override fun bind(dataItem: FilterItem.Item, position: Int, dragListener: de.telreren.core.ui.dragdrop.OnDragListener?) {
                            val filterItem: FilterItem.Item = dataItem
                            binding.root.contentDescription =
                                contentDescriptionPrefix?.let { ContentDescriptions.overviewFilter(it, position) }
                            binding.setOnClickListener {
                                binding.logw("Click happened on: ${filterItem.name}")
                                // adapterPosition is read at click time, so the action gets the
                                // holder's current position rather than the one at bind time.
                                filterItem.action(adapterPosition, filterItem.id)
                            }
                            itemView.findViewById<TextView>(R.id.uiFilterName).text = filterItem.name
                        }
                    }
                }
            })
            .addFactory(object :
                TypedViewHolderFactory<FilterItem.SeparatorItem, LiFilterSeparatorBinding>(FilterItem.SeparatorItem::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<FilterItem.SeparatorItem, LiFilterSeparatorBinding> {
                    val binding = LiFilterSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return object : TypedViewHolder<FilterItem.SeparatorItem, LiFilterSeparatorBinding>(binding) {
                        // Separators carry no data, so binding leaves the inflated layout
                        // unchanged.
                        override fun bind(dataItem: FilterItem.SeparatorItem, position: Int, dragListener: de.telreren.core.ui.dragdrop.OnDragListener?) {
                        }
                    }
                }
            })
            .addFactory(object :
                TypedViewHolderFactory<FilterItem.ClosableItem, LiFilterClosableBinding>(FilterItem.ClosableItem::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<FilterItem.ClosableItem, LiFilterClosableBinding> {
                    val binding = LiFilterClosableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return object : TypedViewHolder<FilterItem.ClosableItem, LiFilterClosableBinding>(binding) {
                        override fun bind(dataItem: FilterItem.ClosableItem, position: Int, dragListener: de.telreren.core.ui.dragdrop.OnDragListener?) {
                            val closableFilter: FilterItem.ClosableItem = dataItem
                            binding.uiClosableFilterName.text = closableFilter.name
                            binding.uiClosableFilterCloseBtn.setOnClickListener {
                                closableFilter.closeAction()
                            }
                            // Example: a 1080 px screen gives 540, and with an 8 px margin and a
                            // 12 px padding the name text is capped at 540 − 8 − 12 = 520 px.
                            val screen50pct = DisplayUtils.screenWidthPx / 2
                            val maxCloseableViewWidth = screen50pct -
                                    DisplayUtils.dpDimenToPixel(R.dimen.filter_item_margin_horizontal, context)
                            val maxCloseableTextWidth = maxCloseableViewWidth -
                                    DisplayUtils.dpDimenToPixel(R.dimen.filter_item_padding_horizontal, context)

                            // The container may be half the screen plus both side paddings, the
                            // medium margin and the icon size, so a name at its own cap still
                            // leaves room for the padding and the close icon.
                            binding.uiClosableFilterContainer.maxWidth = screen50pct + ( // Dynamic
                                    DisplayUtils.dpDimenToPixel(
                                        R.dimen.filter_item_padding_horizontal,
                                        context
                                    ) * 2) +
                                    DisplayUtils.dpDimenToPixel(
                                        R.dimen.margin_medium,
                                        context
                                    ) + // Static XML padding
                                    DisplayUtils.dpDimenToPixel(
                                        R.dimen.default_material_icon_size,
                                        context
                                    ) // Static XML icon

                            binding.uiClosableFilterName.maxWidth = maxCloseableTextWidth
                        }
                    }
                }
            })
            .build().apply {
                // Selection must be enabled for selectPosition calls on this adapter to mark an
                // item.
                setSelectionEnabled(true)
            }
    }

    fun reset() {
        // Only the adapter is reset; filterItemId and coldStart keep their values.
        filtersAdapter.reset()
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // This runs on every intercepted event and keeps an enclosing scrollable parent from
        // taking the gesture, so horizontal swipes stay in this list.
        parent?.requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(e)
    }

    fun updateFilters(filters: List<FilterItem>): Boolean {
        // The return value tells the caller whether the strip was made visible.
        val shouldShow = shouldShow(filters.size)
        if (shouldShow) {
            filtersAdapter.setData(filters)
            // restore selected filterItemId
            val selectedPosition = Math.max(filtersAdapter.data.indexOfFirst { it.id == filterItemId }, 0)
            // Example: the remembered id 7 is missing from ids [3, 5], so position 0 is selected
            // and filterItemId becomes 3.
            if (selectedPosition == 0 && filters.isNotEmpty()) filterItemId = filters[0].id // Just to make sure that current filterItemId is updated
            filtersAdapter.selectPosition(selectedPosition)
            if (coldStart) {
                // Later updates skip the scroll and keep the user's scroll offset.
                scrollToPosition(selectedPosition)
                coldStart = false
            }
            visibleView()
        } else {
            goneView()
        }
        return shouldShow
    }

    fun selectFilter(filterPosition: Int) {
        // Positions outside the current data are ignored, leaving both the selection and
        // filterItemId unchanged.
        if (filtersAdapter.data.isNotEmpty() && filterPosition in 0..<filtersAdapter.data.size) {
            filterItemId = filtersAdapter.data[filterPosition].id
            filtersAdapter.selectPosition(filterPosition)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superData = super.onSaveInstanceState()
        // The parent state is nested under its own key, and the id is stored only when one is
        // selected.
        val saveBundle = Bundle().apply {
            putParcelable(SUPER_STATE_KEY, superData)
            filterItemId?.also { putInt(SELECTED_ITEM_ID_KEY, it) }
        }
        return saveBundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        //check for our custom data and restore first
        if (state is Bundle) {
            val bundle = state
            // Only a Bundle from onSaveInstanceState is handled; the parent receives the nested
            // state.
            super.onRestoreInstanceState(bundle.getParcelable(SUPER_STATE_KEY))
            if (bundle.containsKey(SELECTED_ITEM_ID_KEY)) {
                // The restored id is not applied to the adapter here; the next updateFilters call
                // selects it.
                filterItemId = bundle.getInt(SELECTED_ITEM_ID_KEY)
            }
        }
    }

    companion object {
        /**
         * Keys for the nested parent state and the selected id inside the saved Bundle.
         */
        private const val SUPER_STATE_KEY = "SUPER_STATE_KEY"
        private const val SELECTED_ITEM_ID_KEY = "SELECTED_ITEM_ID_KEY"
    }
}
