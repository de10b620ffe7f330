/*
 * Lets the user pick the devices or scenes that belong to a group, shown as a name-sorted checkbox
 * list. When the view is created, it sets the poll filter for the group type, forces a poll, and
 * then loads the items that can be chosen. Swipe-to-refresh repeats that poll and reload. The
 * selection lives in a ViewModel shared with the parent fragment and keyed by group type. It is
 * seeded once from the initial IDs when the first load succeeds, and checkbox toggles edit it
 * after that. On back press the chosen items go to the target fragment as an intent extra, and the
 * back event is not consumed.
 */
package de.zennetor.ui.groups.configuration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.UiThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import de.zennetor.R
import de.zennetor.databinding.FragmentSelectGroupItemsBinding
import de.zennetor.databinding.LiDeviceSelectBinding
import de.cyvelia.hpuikit.ui.hue.HueLampListIcon
import de.cyvelia.hpuikit.ui.iconproducer.RdmIconTheme
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.hue.rgbColor
import de.telreren.core.model.hue.temperatureColor
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.ui.testautomation.ContentDescriptions
import de.telreren.core.ui.display.DisplayUtils
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.invisibleOrImageRes
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.groups.domain.model.GroupItemDTO
import de.telreren.hpfoundation.modules.groups.domain.model.GroupType
import de.telreren.hpfoundation.modules.groups.domain.usecase.LoadGroupItemsToChooseUseCase
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.poll.PollManager
import de.telreren.hpfoundation.modules.poll.PollSubFilter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

/**
 * Create instances through withSelection so both arguments are present; the arg delegates below
 * read them from the arguments bundle.
 */
class SelectGroupItemsFragment :
    BaseFragment(R.layout.fragment_select_group_items),
    BackHandledFragment {

    private val argGroupType: GroupType by arg(ARG_GROUP_TYPE)
    private val argInitialSelectionIds: List<Int> by arg(ARG_INITIAL_SELECTION)

    /**
     * Used only in bind, to build the icon state for Philips Hue lamps.
     */
    @Inject lateinit var hueDataProvider: HueLampDataProvider
    private val binding: FragmentSelectGroupItemsBinding by viewBinding(FragmentSelectGroupItemsBinding::bind)
    /**
     * The ViewModel is keyed by the group type name, so device and scene selections under the same
     * parent never share state. Scoping it to the parent fragment, when there is one, keeps the
     * selection across this fragment's view recreations. Lazy, so the argument is read on first
     * use rather than at construction.
     */
    private val stateVM: StateViewModel by lazy {
        ViewModelProviders.of(parentFragment ?: this)
            .get(argGroupType.name, StateViewModel::class.java)
    }

    lateinit var adapter: TypedViewHolderAdapter<GroupItemDTO>

    /**
     * Both start as empty disposables so the dispose() calls in the subscribe methods and
     * onDestroyView work before any subscription exists.
     */
    private var loadItemsDsp: Disposable = Disposables.empty()
    private var refreshItemsDsp: Disposable = Disposables.empty()

    internal class StateViewModel : ViewModel() {

        // Maps item id to DTO. It stays null until the first successful load; while it is null,
        // every checkbox shows unchecked and toggles are dropped.
        var selectedItems: SparseArray<GroupItemDTO>? = null
            private set

        /**
         * Updates selected items, works only once (on fragment start). Uses DTOs provided by all available items
         *
         * @param selectedIdList   pre-select by IDs
         * @param availableItems   list of all available items (DTO)
         */
        @UiThread
        fun updateSelection(selectedIdList: List<Int>, availableItems: List<GroupItemDTO>) {
            // stop updating changes on current selection from available items list
            if (selectedItems != null)
                // Later reloads, such as a swipe refresh, keep the user's edits instead of
                // resetting them to the initial IDs.
                return

            // Example: initial IDs [3, 7, 9] with available ids 3, 5 and 7 give the selection {3,
            // 7}. Id 9 is dropped because it is not available, and duplicate IDs collapse in the
            // hash set.
            selectedItems = SparseArray<GroupItemDTO>().apply {
                val selectedIds = selectedIdList.toHashSet()
                availableItems.forEach {
                    if (it.id in selectedIds)
                        put(it.id, it)
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The filter must be set before the forced poll; subscribeRefreshItems sets it again so a
        // refresh uses the same filter.
        resetPollFilter()

        // start loading items from server
        subscribeLoadItems()
        // A pull-to-refresh runs the full poll-then-load path, not just a reload.
        binding.uiSwipeRefresh.setOnRefreshListener { subscribeRefreshItems() }

        // prepare recycler view with adapter
        adapter = TypedViewHolderAdapter.Builder<GroupItemDTO>()
            .addFactory(
                object : TypedViewHolderFactory<GroupItemDTO, LiDeviceSelectBinding>(GroupItemDTO::class.java) {

                    override fun build(parent: ViewGroup): TypedViewHolder<GroupItemDTO, LiDeviceSelectBinding> {
                        return object : TypedViewHolder<GroupItemDTO, LiDeviceSelectBinding>(
                            LiDeviceSelectBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
                        ) {
                            override fun bind(
                                item: GroupItemDTO,
                                position: Int,
                                @Suppress("UNUSED_PARAMETER") dragListener: OnDragListener?
                            ): Unit = with(binding) {
                                uiContainer.contentDescription = argGroupType.groupChooseItemContentDescription(item.id)
                                // The old listener is removed before isChecked is set, because a
                                // recycled holder's listener still refers to its previous item.
                                // Setting the state with that listener attached would change the
                                // selection for the wrong id.
                                uiTargetSelectedCheckbox.setOnCheckedChangeListener(null)

                                uiTargetTitle.text = item.name
                                uiTargetDescription.text = item.description

                                uiTargetSelectedCheckbox.contentDescription = argGroupType.groupChooseItemToggleContentDescription(item.id, layoutPosition)
                                // The checked state always comes from the shared selection, not
                                // from the view, so it stays correct after scrolling recycles
                                // rows.
                                uiTargetSelectedCheckbox.isChecked = stateVM.selectedItems?.get(item.id) != null

                                // listen to changes in checked state
                                uiTargetSelectedCheckbox.setOnCheckedChangeListener { _, isChecked ->
                                    val currentSelection = stateVM.selectedItems
                                    // The item is captured per bind, so each listener edits only
                                    // the id of the row it was bound to.
                                    if (isChecked)
                                        currentSelection?.put(item.id, item)
                                    else
                                        currentSelection?.delete(item.id)
                                }
                                //click on the container inverse checked state
                                binding.setOnClickListener { binding.uiTargetSelectedCheckbox.toggle() }

                                // Hue lamp rendering applies only in device groups. The
                                // brightness!! calls require such items to carry a brightness; a
                                // null one throws.
                                if (DeviceType.isPhilipsHueLamp(item.deviceType) &&
                                    item.groupType == GroupType.DEVICE_GROUP) {
                                    // Each branch shows one icon container and hides the other,
                                    // because a recycled row may have shown the other kind last
                                    // time.
                                    binding.root.findViewById<android.view.View>(R.id.uiHueLampIconContainer).visibleView()
                                    val iconContainer: HueLampListIcon =
                                        binding.root.findViewById(R.id.uiHueLampListIcon)
                                    iconContainer.initialize(
                                        hueDataProvider.getLightIsOnState(item.brightness!!),
                                        hueDataProvider.getHueColorValue(
                                            item.colorMode,
                                            item.brightness!!,
                                            item.colorTemperature?.let {
                                                it.temperatureColor()
                                            },
                                            item.rgb?.let { it.rgbColor() }),
                                        HueLampListIcon.IconTheme.BLUE,
                                    )

                                    // This is the counterpart to the visibleView call in the else
                                    // branch.
                                    binding.root.findViewById<android.view.View>(R.id.uiIconContainer).goneView()
                                } else {
                                    val itemIconView = binding.root.findViewById<ImageView>(R.id.uiItemIcon)
                                    binding.root.findViewById<android.view.View>(R.id.uiHueLampIconContainer).goneView()
                                    // first clean
                                    itemIconView.clearColorFilter()
                                    // The filter and drawable are cleared first so a recycled row
                                    // does not show the old item's icon while the new one loads.
                                    itemIconView.setImageDrawable(null)
                                    // load and apply icon
                                    item.iconProducer.loadDeviceIconInto(
                                        itemIconView,
                                        DisplayUtils.dpDimenToPixel(R.dimen.device_list_icon_width, context),
                                        RdmIconTheme.BLUE
                                    )
                                    // Hides the warning icon or sets the item's warning image
                                    // resource.
                                    binding.root.findViewById<ImageView>(R.id.uiItemWarningIcon).invisibleOrImageRes(item.warningIconRes)
                                    binding.root.findViewById<android.view.View>(R.id.uiIconContainer).visibleView()
                                }
                            }
                        }
                    }
                }
            ).build()

        binding.uiRecyclerView.adapter = adapter

        // start loading items from server
        subscribeRefreshItems()
    }

    override fun onResume() {
        super.onResume()
        // Only device and scene groups have a title; any other type is logged and the current
        // title is kept.
        val titleRes = when (argGroupType) {
            GroupType.DEVICE_GROUP -> R.string.group_device_select_title
            GroupType.SCENE_GROUP -> R.string.group_scene_select_title
            else -> {
                loge("Unsupported groupType= $argGroupType")
                null
            }
        }
        titleRes?.let { activity?.setTitle(it) }
    }

    /**
     * Sends the current selection to the target fragment, even when it is empty, as a list in
     * EXTRA_SELECTED_GROUP_ITEMS. The result code is RESULT_CANCELED in every case. Returning
     * false lets normal back navigation continue. If no load has succeeded yet, the selection is
     * null and no result is sent.
     */
    override fun onBackPressed(): Boolean {
        // share selected devices
        getSelectedItems()?.let { selectedItems ->
            val intent = Intent().withExtras(
                EXTRA_SELECTED_GROUP_ITEMS to selectedItems
            )
            // The target fragment is called directly; with no target fragment set, nothing is
            // delivered.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, intent)
        }
        return false
    }

    /**
     * Disposing here stops pending callbacks from touching the binding after the view is gone.
     */
    override fun onDestroyView() {
        loadItemsDsp.dispose()
        refreshItemsDsp.dispose()
        super.onDestroyView()
    }

    /**
     * SparseArray keeps keys sorted, so the list is ordered by ascending id, not by name. Example:
     * selected ids 7 and 3 come back as [item 3, item 7].
     */
    private fun getSelectedItems(): List<GroupItemDTO>? {
        val selectedItems = stateVM.selectedItems ?: return null
        val list = ArrayList<GroupItemDTO>(selectedItems.size())
        for (i in 0 until selectedItems.size()) {
            list.add(selectedItems.valueAt(i))
        }
        return list
    }

    /**
     * Device groups poll actuators with details and scene groups poll scenes. For any other type
     * the poll manager's filter is left unchanged.
     */
    private fun resetPollFilter() {
        val filter: PollFilter? = when (argGroupType) {
            GroupType.DEVICE_GROUP -> PollFilter.Builder()
                .addSubFilter(
                    PollSubFilter.listWithDetails(PollFilter.Type.ACTUATOR, true)
                )
                .build()
            GroupType.SCENE_GROUP -> PollFilter.scenes()
            else -> null
        }
        filter?.let { pollManager.updateFilter(it) }
    }

    /**
     * Flow: the spinner is turned on, the filter is reset, and a poll is forced. When the poll
     * completes, the items are reloaded. On error the spinner stops and a general error toast is
     * shown.
     */
    private fun subscribeRefreshItems() {
        binding.uiSwipeRefresh.isRefreshing = true

        resetPollFilter()

        // Any earlier forced poll is disposed so only the latest one triggers a reload.
        refreshItemsDsp.dispose()
        refreshItemsDsp = pollManager.forcePoll()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // switch to the target list of items
                subscribeLoadItems(showRefresh = false)
            }, { e ->
                binding.uiSwipeRefresh.isRefreshing = false
                loge("error occurred during subscribeRefreshItems()", e)
                errorPresenter.showErrorToast(R.string.all_general_error)
            })
    }

    /**
     * showRefresh=false, passed after a forced poll, turns the spinner off as soon as the load
     * starts.
     */
    @UiThread
    private fun subscribeLoadItems(showRefresh: Boolean = true) {
        binding.uiSwipeRefresh.isRefreshing = showRefresh

        // Any previous load is cancelled so a slower earlier result cannot overwrite newer data.
        loadItemsDsp.dispose()
        // On success, the selection is seeded first, before setData, so the rows bound next show
        // the correct checked state. Names are compared without case, so "lamp", "Alpha", "beta"
        // becomes Alpha, beta, lamp.
        loadItemsDsp = loadGroupItemsToChooseUseCase.execute(argGroupType)
            .ioMain()
            .subscribe({ availableItems ->
                binding.uiSwipeRefresh.isRefreshing = false

                // once loaded, update current selection
                stateVM.updateSelection(argInitialSelectionIds, availableItems)

                // sort items by name, ignore case
                adapter.setData(availableItems.sortedWith(Comparator { o1, o2 -> String.CASE_INSENSITIVE_ORDER.compare(o1.name, o2.name) }))
            }, { e ->
                binding.uiSwipeRefresh.isRefreshing = false
                loge("Error retrieving items list!", e)
                errorPresenter.showErrorToast(R.string.all_general_error)
            })
    }

    /**
     * Types other than device and scene groups get a null content description.
     */
    private fun GroupType.groupChooseItemContentDescription(id: Int) = when (this) {
        GroupType.DEVICE_GROUP -> ContentDescriptions.deviceGroupChooseDeviceItem(id)
        GroupType.SCENE_GROUP -> ContentDescriptions.sceneDl2ChooseSceneItem(id)
        else -> null
    }

    /**
     * The index passed is the row's layout position at bind time.
     */
    private fun GroupType.groupChooseItemToggleContentDescription(id: Int, index: Int) = when (this) {
        GroupType.DEVICE_GROUP -> ContentDescriptions.deviceGroupChooseToggleDeviceItem(id, index)
        GroupType.SCENE_GROUP -> ContentDescriptions.sceneDl2ChooseToggleSceneItem(id, index)
        else -> null
    }

    /**
     * Resolved from hpFoundation on every access rather than stored.
     */
    private val loadGroupItemsToChooseUseCase: LoadGroupItemsToChooseUseCase
        get() = hpFoundation.groupApiModule.loadGroupItemsToChooseUseCase

    private val pollManager: PollManager
        get() = hpFoundation.pollManager

    companion object {

        private const val ARG_GROUP_TYPE = "ARG_GROUP_TYPE"
        private const val ARG_INITIAL_SELECTION = "ARG_INITIAL_SELECTION"

        /**
         * The result intent key under which onBackPressed puts the selected GroupItemDTO list.
         */
        const val EXTRA_SELECTED_GROUP_ITEMS = "EXTRA_SELECTED_GROUP_ITEMS"

        /**
         * The initial selection is a list of item ids; ids that are not among the loaded items are
         * ignored when the selection is seeded.
         */
        fun withSelection(groupType: GroupType, initialSelection: List<Int>) =
            SelectGroupItemsFragment().with(
                ARG_GROUP_TYPE to groupType,
                ARG_INITIAL_SELECTION to initialSelection
            )

    }

}
