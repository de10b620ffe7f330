/*
 * Shows a swipe-refreshable list of targets of one ExecutableType, sorted by name, with a checkbox
 * on each row, and sends the checked targets to the target fragment on back press. On view
 * creation it sets the poll filter, starts a load, builds the adapter and forces a poll; each
 * successful poll reloads the list without showing the spinner again. The selection is a
 * SparseArray in a StateViewModel keyed by the target type's name. It is seeded once from the
 * initial selection ids on the first successful load, and the row checkboxes then write to it
 * directly.
 */
package de.zennetor.ui.target_select.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import de.zennetor.R
import de.zennetor.databinding.FragmentTargetItemSelectBinding
import de.zennetor.databinding.LiDeviceSelectBinding
import de.zennetor.ui.automations.AutomationResProvider
import de.cyvelia.hpuikit.ui.hue.HueLampListIcon
import de.cyvelia.hpuikit.ui.iconproducer.RdmIconTheme
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.hue.rgbColor
import de.telreren.core.model.hue.temperatureColor
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.ui.display.DisplayUtils
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.invisibleOrImageRes
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.testautomation.ContentDescriptions
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.poll.PollManager
import de.telreren.hpfoundation.modules.poll.PollSubFilter
import de.telreren.hpfoundation.modules.target_select.domain.model.ExecutableType
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetContext
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

/**
 * Needs arguments for the target type, the title flag and an initial selection, so create it
 * through withSelection.
 */
class TargetSelectFragment : BaseFragment(R.layout.fragment_target_item_select), BackHandledFragment {

    companion object {

        /**
         * Key under which onBackPressed puts the list of selected TargetDTOs into the result
         * intent.
         */
        const val EXTRA_SELECTED_TARGETS = "EXTRA_SELECTED_TARGETS"

        private const val ARG_TARGET_TYPE = "ARG_TARGET_TYPE"
        private const val ARG_INITIAL_SELECTION_IDS = "ARG_INITIAL_SELECTION_IDS"
        private const val ARG_INITIAL_SELECTION_DTO = "ARG_INITIAL_SELECTION_DTO"
        private const val ARG_TARGET_CONTEXT = "ARG_TARGET_CONTEXT"
        private const val ARG_SET_ACTIVITY_TITLE = "ARG_SET_ACTIVITY_TITLE"

        fun withSelection(
            targetType: ExecutableType,
            initialSelection: List<TargetDTO>,
            flgSetActivityTitle: Boolean = true,
            targetContext: TargetContext? = null
        ): TargetSelectFragment {
            // Only the ids of initialSelection are used later, to decide which loaded targets
            // start out checked; a null targetContext is passed unchanged to the load use case.
            return TargetSelectFragment().with(
                ARG_INITIAL_SELECTION_DTO to initialSelection,
                ARG_TARGET_TYPE to targetType,
                ARG_TARGET_CONTEXT to targetContext,
                ARG_SET_ACTIVITY_TITLE to flgSetActivityTitle
            )
        }
    }

    @Inject
    lateinit var automationResProvider: AutomationResProvider

    @Inject
    lateinit var hueDataProvider: HueLampDataProvider


    /**
     * Assigned in onViewCreated; the load success callback pushes the sorted targets into it.
     */
    lateinit var adapter: TypedViewHolderAdapter<TargetDTO>

    /**
     * Both start as empty disposables so dispose() works before the first subscription; each
     * subscribe call disposes the previous one, so at most one load and one refresh run at a time.
     */
    var loadTargetsDsp: Disposable = Disposables.empty()
    var refreshTargetsDsp: Disposable = Disposables.empty()

    private val argInitialSelectionIds by argOptional<List<Int>>(ARG_INITIAL_SELECTION_IDS)
    private val argInitialSelectionDto by argOptional<List<TargetDTO>>(ARG_INITIAL_SELECTION_DTO)
    /**
     * The ids argument wins over the DTO list, e.g. DTOs with ids 3 and 7 give [3, 7]; with
     * neither present, the first access throws, which happens on the first successful load.
     */
    private val argInitialSelection by lazy<List<Int>> {
        argInitialSelectionIds ?: argInitialSelectionDto?.map { it.id }
       ?: throw IllegalArgumentException("Missing mandatory initial selection!")
    }
    private val argTargetType by arg<ExecutableType>(ARG_TARGET_TYPE)
    private val argTargetContext by argOptional<TargetContext>(ARG_TARGET_CONTEXT)

    /**
     * Read as mandatory; withSelection always sets it, defaulting to true.
     */
    private val argSetActivityTitle by arg<Boolean>(ARG_SET_ACTIVITY_TITLE)

    private val loadTargetsToChooseUseCase get() = hpFoundation.targetSelectApiModule.loadTargetsToChooseUseCase

    val pollManager: PollManager get() = hpFoundation.pollManager

    private val binding by viewBinding(FragmentTargetItemSelectBinding::bind)

    // Shared with the parent fragment (if any), keyed by target type
    private val stateVM: TargetSelectFragment.StateViewModel by lazy {
        // Because the key is the type name, selection fragments of different types under the same
        // parent keep separate selections, while ones of the same type share one.
        ViewModelProviders.of(parentFragment ?: this).get(argTargetType.name, StateViewModel::class.java)
    }


    /**
     * The poll filter is set before anything loads, so the first list and the forced poll both use
     * the filter for this target type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetPollFilter()
        subscribeLoadTargets()
        binding.uiSwipeRefresh.setOnRefreshListener { subscribeRefreshTargets() }
        adapter = TypedViewHolderAdapter.Builder<TargetDTO>()
            .addFactory(object : TypedViewHolderFactory<TargetDTO, LiDeviceSelectBinding>(TargetDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<TargetDTO, LiDeviceSelectBinding> {
                    val itemBinding = LiDeviceSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return object : TypedViewHolder<TargetDTO, LiDeviceSelectBinding>(itemBinding) {
                        override fun bind(dataItem: TargetDTO, position: Int, dragListener: OnDragListener?) {
                            val dto = dataItem
                            // Null for any type other than DEVICE and SCENE.
                            binding.uiContainer.contentDescription = deviceGroupChooseItemContentDescription(argTargetType, dto.id)
                            // Removing the old listener first stops a recycled row's previous
                            // listener from writing to another DTO's entry when isChecked is set
                            // below.
                            binding.uiTargetSelectedCheckbox.setOnCheckedChangeListener(null)

                            binding!!.uiTargetTitle.text = dto.name
                            binding!!.uiTargetDescription.text = dto.description
                            binding!!.uiTargetSelectedCheckbox.contentDescription =
                                deviceGroupChooseItemToggleContentDescription(argTargetType, dto.id,this.position)
                            // A row is checked only if its id is in the selection; before the
                            // first load seeds it, the selection is null, so every row is
                            // unchecked and toggles are not recorded.
                            binding!!.uiTargetSelectedCheckbox.isChecked = stateVM.selectedTargets?.get(dto.id) != null
                            binding!!.uiTargetSelectedCheckbox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                                    if (isChecked) {
                                        // Keyed by id, so checking the same target twice keeps one
                                        // entry.
                                        stateVM.selectedTargets?.put(dto.id, dto)
                                    } else {
                                        stateVM.selectedTargets?.delete(dto.id)
                                    }
                                }
                            })
                            // Tapping anywhere on the row toggles the checkbox, which runs the
                            // listener above, so both paths update the selection the same way.
                            binding.setOnClickListener {
                                binding!!.uiTargetSelectedCheckbox.toggle()
                            }
                            // Hue lamp devices get a HueLampListIcon built from brightness, colour
                            // mode, temperature and RGB; currentBrightness must be non-null here
                            // or the !! throws.
                            if (DeviceType.isPhilipsHueLamp(dto.deviceType)
                                && dto.targetType == ExecutableType.DEVICE
                            ) {
                                binding.root.findViewById<View>(R.id.uiHueLampIconContainer).visibleView()
                                binding.root.findViewById<HueLampListIcon>(
                                    R.id.uiHueLampListIcon
                                ).initialize(
                                    hueDataProvider.getLightIsOnState(
                                        dto.currentBrightness!!
                                    ),
                                   hueDataProvider.getHueColorValue(
                                       dto.currentColorMode,
                                        dto.currentBrightness!!,
                                       dto.currentColorTemperature?.let { it.temperatureColor() },
                                       dto.currentRgb?.let { it.rgbColor() }
                                    ), HueLampListIcon.IconTheme.BLUE
                                )
                                binding.root.findViewById<View>(R.id.uiIconContainer).goneView()
                            } else {
                                val icon = binding.root.findViewById<ImageView>(R.id.uiItemIcon)
                                binding.root.findViewById<View>(R.id.uiHueLampIconContainer).goneView()
                                // Rows are reused, so the old tint and drawable are cleared before
                                // the new icon loads to avoid showing a stale one.
                                icon.clearColorFilter()
                                icon.setImageDrawable(null)


                                // The icon is sized from a dp dimension converted to pixels for
                                // this context.
                                dto.iconProducer.loadDeviceIconInto(
                                    icon,
                                    DisplayUtils.dpDimenToPixel(
                                        R.dimen.device_list_icon_width,
                                        context
                                    ),
                                    RdmIconTheme.BLUE
                                )
                                val warningIcon = binding.root.findViewById<ImageView>(R.id.uiItemWarningIcon)
                                warningIcon.invisibleOrImageRes(dto.warningIconRes)
                                binding.root.findViewById<View>(R.id.uiIconContainer).visibleView()
                            }

                        }
                    }
                }
            })
            .build()
        binding.uiRecyclerView.adapter = adapter
        subscribeRefreshTargets()
    }

    override fun onResume() {
        super.onResume()
        if (argSetActivityTitle) {
            // The when covers every ExecutableType; AUTOMATION and DEVICEGROUP have no title, so
            // they are only logged.
            val titleRes = when (argTargetType) {
                ExecutableType.AUTOMATION -> null
                ExecutableType.DEVICE -> R.string.group_device_select_title
                ExecutableType.DEVICEGROUP -> null

                ExecutableType.SCENE -> R.string.group_scene_select_title
                ExecutableType.SCENE_EXECUTE -> R.string.group_scene_select_title
            }

            if (titleRes != null) {
                activity?.setTitle(titleRes)
            } else {
                loge("Unsupported $argTargetType")
            }
        }
    }

    /**
     * Disposing before super stops pending callbacks from touching the binding after the view is
     * gone.
     */
    override fun onDestroyView() {
        loadTargetsDsp.dispose()
        refreshTargetsDsp.dispose()
        super.onDestroyView()
    }

    /**
     * Sends the selection with RESULT_CANCELED whenever one exists, but nothing if no load has
     * seeded it yet; returning false in all cases leaves back handling to the caller.
     */
    override fun onBackPressed(): Boolean {
        getSelectedTargets()?.let { selectedIds ->
            val resultIntent = Intent().withExtras(EXTRA_SELECTED_TARGETS to selectedIds)
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, resultIntent)
        }

        return false
    }

    /**
     * SparseArray keeps its keys in ascending order, so selecting ids 7 and 3 returns [dto3,
     * dto7]; the result is null before the first load.
     */
    fun getSelectedTargets(): List<TargetDTO>? {
        return stateVM.selectedTargets?.let { deviceDatas ->
            return (0 until deviceDatas.size()).map { deviceDatas.valueAt(it) }
        }
    }

    private fun resetPollFilter() {
        // DEVICE polls actuators with details, and both scene types share the scenes filter.
        val pollFilter = when (argTargetType) {
            ExecutableType.DEVICE -> PollFilter.Builder()
                .addSubFilter(PollSubFilter.listWithDetails(PollFilter.Type.ACTUATOR, true))
                .build()
            ExecutableType.SCENE,
            ExecutableType.SCENE_EXECUTE -> PollFilter.scenes()
            ExecutableType.AUTOMATION -> PollFilter.automations()
            ExecutableType.DEVICEGROUP -> PollFilter.deviceGroups()
        }

        // The filter is passed on only when it is non-null.
        if (pollFilter != null) {
            pollManager.updateFilter(pollFilter)
        }
    }

    private fun subscribeRefreshTargets() {
        // The spinner is turned on here, so the reload after the poll uses showRefresh = false and
        // the spinner stays on until that load ends.
        binding.uiSwipeRefresh.isRefreshing = true
        resetPollFilter()

        refreshTargetsDsp.dispose()
        // A successful forced poll triggers a fresh load; an error only stops the spinner and
        // shows a toast.
        refreshTargetsDsp = pollManager.forcePoll()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ subscribeLoadTargets(false) }, {
                binding.uiSwipeRefresh.isRefreshing = false
                loge("error occured during refreshDeviceGroups()", it)
                errorPresenter.showErrorToast(R.string.all_general_error)
            })
    }

    /**
     * Reloads the targets through the use case on IO and delivers them on the main thread; a
     * failure stops the spinner and shows a generic error toast.
     */
    private fun subscribeLoadTargets(showRefresh: Boolean = true) {
        binding.uiSwipeRefresh.isRefreshing = showRefresh
        loadTargetsDsp.dispose()
        loadTargetsDsp = loadTargetsToChooseUseCase
            .invoke(argTargetType, argTargetContext)
            .ioMain()
            .subscribe({ targets ->
                stateVM.updateSelection(argInitialSelection, targets)
                binding.uiSwipeRefresh.isRefreshing = false
                // Sorted ignoring case, so "b Lamp", "A Lamp", "c" become "A Lamp", "b Lamp", "c".
                adapter.setData(targets.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }))
            }, {
                binding.uiSwipeRefresh.isRefreshing = false
                loge("Error retrieving targets list!", it)
                errorPresenter.showErrorToast(R.string.all_general_error)
        })
    }

    /**
     * Content descriptions exist only for DEVICE and SCENE rows; other types get null.
     */
    private fun deviceGroupChooseItemContentDescription(
        targetType: ExecutableType,
        itemId: Int
    ): String? = when (targetType) {
        ExecutableType.DEVICE -> ContentDescriptions.deviceGroupChooseDeviceItem(itemId)
        ExecutableType.SCENE -> ContentDescriptions.sceneDl2ChooseSceneItem(itemId)
        else -> {
            null
        }
    }

    /**
     * Like the item description, but it also includes the holder's adapter position, so each
     * toggle gets its own label.
     */
    private fun deviceGroupChooseItemToggleContentDescription(
        targetType: ExecutableType,
        itemId: Int,
        itemPosition: Int
    ) = when (targetType) {
        ExecutableType.DEVICE ->
            ContentDescriptions.deviceGroupChooseToggleDeviceItem(itemId, itemPosition)
        ExecutableType.SCENE -> ContentDescriptions.sceneDl2ChooseToggleSceneItem(itemId, itemPosition)
        else -> {
            null
        }
    }

    /**
     * Holds the selection in a ViewModel, so it lasts while the owner (parent fragment or this
     * one) lasts, even when this fragment's view is rebuilt.
     */
    class StateViewModel : ViewModel() {

        private var _selectedTargets: SparseArray<TargetDTO>? = null
        val selectedTargets: SparseArray<TargetDTO>? get() = _selectedTargets


        fun updateSelection(selectedIdList: List<Int>, availableItems: List<TargetDTO>) {
            // The first seeded selection wins, so later reloads and refreshes never reset what the
            // user checked or unchecked.
            if (_selectedTargets != null) {
                //Ensure selection state is reflected until VM is recreated
                return
            }

            val selectedItems = SparseArray<TargetDTO>()
            // Duplicate ids collapse, and ids missing from availableItems are dropped: ids [3, 9]
            // with available ids 3 and 5 give a selection holding only 3.
            val selectedIdSet = HashSet(selectedIdList)
            for (item in availableItems) {
                if (selectedIdSet.contains(item.id)) {
                    selectedItems.put(item.id, item)
                }
            }

            // From here on selectedTargets is non-null, so checkbox changes start being recorded.
            _selectedTargets = selectedItems
        }
    }
}
