/*
 * Keeps the latest scene items and filter info and rebuilds two views from them: the row of filter
 * items and the scene list in the adapter, which is grouped and sorted. It also switches between
 * the list and the empty-state view. updateList and updateFilters store their argument and then
 * rebuild. The list is rebuilt only once filterInfo is set, so scenes passed in earlier are kept
 * but not shown. The selected group is read back from filtersView.filterItemId on every rebuild. A
 * pending quick-open selection takes priority over that group and adds a closable item and a
 * separator in front of the filter row.
 */
package de.zennetor.ui.scenes.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.zennetor.R
import de.zennetor.ui.quickopen.FilteredScenesQuickOpenDTO
import de.cyvelia.hpuikit.ui.filters.FilterRecyclerView
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.filters.FilterItem
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.hpfoundation.modules.persistence.UserDataRepository
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneGroup

/**
 * isHomePilotBridge only picks the empty-state text. Both callbacks are run from the filter item
 * actions built in doUpdateSceneFilters.
 */
class ScenesListPresenter(
    private val rootView: ViewGroup,
    private val filtersView: FilterRecyclerView,
    private val scenesAdapter: TypedViewHolderAdapter<Any>,
    private val isHomePilotBridge: Boolean,
    private val onFilterIdSelected: (filterGroupIndex: Int, filterGroupId: Int) -> Unit,
    private val onDismissFilteredScenes: () -> Unit,
) {
    private val context: Context
        get() = rootView.context

    /**
     * Unsorted and unfiltered source for fillWithData; it is replaced whole by updateList.
     */
    private var sceneItemList: List<SceneItem> = listOf()
    /**
     * While null, both rebuild methods return without touching the views.
     */
    private var filterInfo: SceneFilterInfo? = null

    /**
     * Visibility follows the adapter's item count, not sceneItemList, so call this after a rebuild
     * has filled the adapter.
     */
    fun showList() {
        val swipeRefreshScenes: SwipeRefreshLayout? = rootView.findViewById(R.id.uiSwipeToRefreshScenes)
        swipeRefreshScenes?.isRefreshing = false
        determineListVisibility()
    }

    fun updateList(scenes: List<SceneItem>, pendingQuickOpenFilteredScenes: FilteredScenesQuickOpenDTO?) {
        this.sceneItemList = scenes
        doUpdateSceneList(groupId = filtersView.filterItemId, pendingQuickOpenFilteredScenes = pendingQuickOpenFilteredScenes)
    }

    fun updateFilters(filters: SceneFilterInfo?, pendingQuickOpenFilteredScenes: FilteredScenesQuickOpenDTO?) {
        this.filterInfo = filters
        doUpdateSceneFilters(pendingQuickOpenFilteredScenes)
        doUpdateSceneList(groupId = filtersView.filterItemId, pendingQuickOpenFilteredScenes = pendingQuickOpenFilteredScenes)
    }

    /**
     * Passing null rebuilds the filter row without the closable item, and the list goes back to
     * filtering by group.
     */
    fun dismissFilteredScenes() {
        updateFilters(filterInfo, null)
    }

    fun doRefreshData(pendingQuickOpenFilteredScenes: FilteredScenesQuickOpenDTO?) {
        doUpdateSceneList(groupId = filtersView.filterItemId, pendingQuickOpenFilteredScenes = pendingQuickOpenFilteredScenes)
    }

    private fun determineListVisibility() {
        // The count includes headline items, so it is zero only when both sections are filtered
        // out or absent.
        if (scenesAdapter.itemCount == 0)
            hideSceneList()
        else
            showSceneList()
    }

    private fun hideSceneList() {
        rootView.findViewById<View>(R.id.uiEmptySceneList)?.visibleView()
        rootView.findViewById<View>(R.id.uiScenesRecyclerView)?.goneView()
    }

    private fun showSceneList() {
        rootView.findViewById<View>(R.id.uiEmptySceneList)?.goneView()
        rootView.findViewById<View>(R.id.uiScenesRecyclerView)?.visibleView()
    }

    private fun doUpdateSceneFilters(pendingQuickOpenFilteredScenes: FilteredScenesQuickOpenDTO?) {
        val filerInfo = this.filterInfo ?: return

        // Each tap first dismisses any quick-open selection, then reports a position without the
        // two leading items. With quick-open, positions are closable 0, separator 1, All 2, so
        // tapping All reports 0.
        val selectFilterFunction = { index: Int, filterId: Int ->
            onDismissFilteredScenes.invoke()
            // the closable quick-open item and its separator shift the positions by two
            val realIndex = if (pendingQuickOpenFilteredScenes != null) { index - 2 } else { index }
            onFilterIdSelected.invoke(realIndex, filterId)
        }

        val allFilterItem = FilterItem.Item(
            id = UserDataRepository.FILTER_ID_NOT_SELECTED,
            name = context.getString(R.string.scenes_list_filter_all),
            action = selectFilterFunction
        )

        // Sorted ignoring case, so "alpha" comes before "Beta". The All item always stays first.
        val dynamicFilterItems = filerInfo.filters.map { filter ->
            FilterItem.Item(
                id = filter.id,
                name = filter.name,
                action = selectFilterFunction
            )
        }.sortedWith { o1, o2 -> String.CASE_INSENSITIVE_ORDER.compare(o1.name, o2.name) }

        var filterItems: List<FilterItem> = listOf(
            allFilterItem,
            *dynamicFilterItems.toTypedArray()
        )

        if (pendingQuickOpenFilteredScenes != null) {
            if (filterItems.size <= 1) {
                filterItems = listOf(
                    filterItems.first()
                )
            }

            // The closable item and separator sit in front of All, which moves every filter
            // position by two.
            filterItems = listOf(
                FilterItem.ClosableItem(
                    name = pendingQuickOpenFilteredScenes.name,
                    closeAction = { onDismissFilteredScenes.invoke() }
                ),
                FilterItem.SeparatorItem,
                *filterItems.toTypedArray()
            )
        }

        filtersView.updateFilters(filterItems)

        // Position 0 is the closable quick-open item, so it shows as selected and scrolled into
        // view.
        if (pendingQuickOpenFilteredScenes != null) {
            filtersView.selectFilter(0)
            filtersView.scrollToPosition(0)
        }
    }

    private fun doUpdateSceneList(groupId: Int?, pendingQuickOpenFilteredScenes: FilteredScenesQuickOpenDTO?) {
        val filerInfo = this.filterInfo ?: return
        // When no group has the selected id, currentFilter is null and no group filter is applied.
        val currentFilter: SceneGroup? = filerInfo.filters?.firstOrNull { it.id == groupId }

        val list = arrayListOf<Any>()
        fillWithData(list, currentFilter, pendingQuickOpenFilteredScenes)

        // The adapter's data is replaced whole on each rebuild and fully refreshed, with no
        // per-item diffing.
        scenesAdapter.setData(list)
        scenesAdapter.notifyDataSetChanged()

        determineListVisibility()


        val emptyTitleRes: Int
        val emptyDescriptionRes: Int

        // Bridge mode takes priority, then an active group filter, then the default prompt to add
        // scenes. These texts are set even when the list is visible.
        if (isHomePilotBridge) {
            emptyTitleRes = R.string.scenes_list_not_supported_title
            emptyDescriptionRes = R.string.scenes_list_not_supported_description
        } else if (currentFilter != null) {
            emptyTitleRes = R.string.scenes_list_filter_empty_title
            emptyDescriptionRes = R.string.scenes_list_filter_empty_description
        } else {
            emptyTitleRes = R.string.scenes_list_add_scenes_title
            emptyDescriptionRes = R.string.scenes_list_add_scenes_description
        }

        rootView.findViewById<TextView>(R.id.uiEmptySceneListTitle)?.setText(emptyTitleRes)
        rootView.findViewById<TextView>(R.id.uiEmptySceneListTitleDescription)?.setText(emptyDescriptionRes)
    }

    private fun fillWithData(list: ArrayList<Any>, currentFilter: SceneGroup?, pendingQuickOpenFilteredScenes: FilteredScenesQuickOpenDTO?) {
        // A quick-open selection limits the list to its own scene ids and ignores the group.
        // Otherwise a group with null sceneIds, or no group, keeps every scene.
        val filterFunction: (SceneItem) -> Boolean = { sceneItem ->
            if (pendingQuickOpenFilteredScenes != null) {
                sceneItem.sceneId in pendingQuickOpenFilteredScenes.sceneIdList
            } else {
                currentFilter?.sceneIds?.contains(sceneItem.sceneId) ?: true
            }
        }

        // groupBy returns no entry for a missing key, so a section with no scenes gives null here.
        val groupedSceneList = sceneItemList.groupBy { it.isManuallyExecutable }
        val manuallyExecutableScenes = groupedSceneList[true]?.sortedWith { o1, o2 -> String.CASE_INSENSITIVE_ORDER.compare(o1.name, o2.name) }?.filter(filterFunction)
        val nonManuallyExecutableScenes = groupedSceneList[false]?.sortedWith { o1, o2 -> String.CASE_INSENSITIVE_ORDER.compare(o1.name, o2.name) }?.filter(filterFunction)


        // A headline is added only before a non-empty section. Executable scenes always come
        // before non-executable ones.
        if (manuallyExecutableScenes != null && manuallyExecutableScenes.isNotEmpty()) {
            list.add(SceneHeadlineItem(context.getString(R.string.scenes_list_filter_executable), "manuel_executable"))
            list.addAll(manuallyExecutableScenes)
        }

        if (nonManuallyExecutableScenes != null && nonManuallyExecutableScenes.isNotEmpty()) {
            list.add(SceneHeadlineItem(context.getString(R.string.scenes_list_filter_non_executable), "non_manuel_executable"))
            list.addAll(nonManuallyExecutableScenes)
        }
    }
}
