/*
 * Lets the user pick which scenes belong to one step of an automation that is being configured,
 * with one checkbox per scene. Scenes come from the scene repository and are turned into TargetDTO
 * rows. The selection is rebuilt from the activity view model's step data and then shown sorted by
 * name. Checking or unchecking a row updates the local State map keyed by scene id and sends the
 * whole selection for this step back to the view model. While started, the fragment swaps the poll
 * filter for a scenes filter and forces a poll that reloads the list; the selection survives
 * recreation through the saved instance state.
 */
package de.zennetor.ui.automations.details

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.Observer
import de.zennetor.R
import de.zennetor.commons.extensions.toFlowable
import de.zennetor.databinding.FragmentAutomationSceneItemSelectBinding
import de.zennetor.databinding.LiDeviceSelectBinding
import de.zennetor.ui.resources.RdmDrawableResourceProvider
import de.zennetor.ui.scenes.details.SceneConfigurationActivity
import de.cyvelia.hpuikit.ui.hue.HueLampListIcon
import de.cyvelia.hpuikit.ui.iconproducer.RdmIconTheme
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.viewBinding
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
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.poll.PollManager
import de.telreren.hpfoundation.modules.scenes.SceneRepository
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetContext
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetSceneDefaultTargetStateUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Build instances with create(stepNumber), which stores the step number under ARG_STEP_NUMBER for
 * the stepNumber delegate to read.
 */
class AutomationSceneSelectFragment : BaseFragment(R.layout.fragment_automation_scene_item_select) {

    @Inject
    lateinit var drawableResourceProvider: RdmDrawableResourceProvider

    @Inject
    lateinit var hueDataProvider: HueLampDataProvider

    /**
     * Assigned in onViewCreated; each completed scene load replaces its content through setData.
     */
    lateinit var adapter: TypedViewHolderAdapter<TargetDTO>

    /**
     * Snapshot of the view model's data state, taken in onCreate and replaced whenever the
     * observer receives a Data state; currentSelection reads the step's scene ids from it.
     */
    private var cachedDataState: AutomationConfigurationState.Data? = null

    /**
     * One-based: currentSelection reads steps[stepNumber - 1], so step 1 maps to index 0.
     */
    private val stepNumber by arg<Int>(ARG_STEP_NUMBER)
    /**
     * Holds the checked scenes keyed by scene id; read by the row binding and replaced by
     * saveSelectedTargetsVmState.
     */
    private lateinit var state: AutomationSceneSelectFragment.State

    private val configurationViewModel by lazy { getActivityViewModel(AutomationConfigurationViewModel::class.java) }

    /**
     * Each subscription handle starts as an empty disposable, so calling dispose before the first
     * subscribe does nothing harmful.
     */
    private var loadTargetsDsp: Disposable = Disposables.empty()

    private var refreshTargetsDsp: Disposable = Disposables.empty()

    private var viewEventsDsp: Disposable = Disposables.empty()

    private val binding: FragmentAutomationSceneItemSelectBinding by viewBinding(FragmentAutomationSceneItemSelectBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigns only when state is still unset, so an instance that already holds a selection
        // keeps it; otherwise the parcel is restored or an empty selection is started.
        if (!::state.isInitialized)
            state =
                savedInstanceState?.getParcelable<AutomationSceneSelectFragment.State>(KEY_INSTANCE_STATE)
                    ?: AutomationSceneSelectFragment.State()

        // Taken here so that currentSelection already has data before the LiveData observer
        // delivers anything.
        cachedDataState = configurationViewModel.dataState
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_INSTANCE_STATE, state)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the first scene load with the spinner shown; onStart later forces a poll and
        // loads again.
        subscribeLoadTargets()

        binding.uiSwipeRefresh.setOnRefreshListener {
            subscribeRefreshTargets()
        }

        adapter = TypedViewHolderAdapter.Builder<TargetDTO>()
            .addFactory(object :
                TypedViewHolderFactory<TargetDTO, LiDeviceSelectBinding>(TargetDTO::class.java) {

                override fun build(parent: ViewGroup): TypedViewHolder<TargetDTO, LiDeviceSelectBinding> {
                    val binding = LiDeviceSelectBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false)
                    return object :
                        TypedViewHolder<TargetDTO, LiDeviceSelectBinding>(binding) {
                        // Rows are recycled, so every visible property and listener is set again
                        // for the new item.
                        override fun bind(dataItem: TargetDTO, position: Int, dragListener: OnDragListener?) {
                            val target = dataItem
                            binding.apply {
                                uiContainer.contentDescription = ContentDescriptions.automationConfigChooseSceneItem(target.id)
                                // Removing the listener first keeps the isChecked assignment below
                                // from calling selectTarget or removeTarget for the item this
                                // holder showed before.
                                uiTargetSelectedCheckbox.setOnCheckedChangeListener(null)
                                uiTargetTitle.text = target.name
                                uiTargetDescription.text = target.description
                                uiTargetSelectedCheckbox.contentDescription  =
                                    ContentDescriptions.automationConfigChooseToggleSceneItem(target.id, position)
                                // The checkbox state comes from the selection map, so it is
                                // correct after scrolling or reloads.
                                uiTargetSelectedCheckbox.isChecked = getTarget(target.id) != null
                                uiTargetSelectedCheckbox.setOnCheckedChangeListener { _, isChecked ->
                                    if (isChecked) selectTarget(target) else removeTarget(target.id)
                                }
                                // A tap on the row toggles the checkbox, which then runs the
                                // checked-change listener above.
                                setOnClickListener {
                                    uiTargetSelectedCheckbox.toggle()
                                }
                            }
                            val iconContainerView = binding.root.findViewById<View>(R.id.uiIconContainer)
                            // Hue lamps get the coloured lamp icon and the generic icon container
                            // is hidden; every other type gets a device icon and an optional
                            // warning icon.
                            if (DeviceType.isPhilipsHueLamp(target.deviceType)) {
                                binding.root.findViewById<View>(R.id.uiHueLampIconContainer).visibleView()
                                val hueIcon =
                                    binding.root.findViewById<HueLampListIcon>(R.id.uiHueLampListIcon)
                                // Hue lamp targets are expected to carry a brightness; the
                                // non-null assertion throws if they do not.
                                val brightness = target.currentBrightness!!
                                val isOn = hueDataProvider.getLightIsOnState(brightness)

                                hueIcon.initialize(
                                    isOn,
                                    hueDataProvider.getHueColorValue(
                                        target.currentColorMode,
                                        brightness,
                                        target.currentColorTemperature?.run { temperatureColor() },
                                        target.currentRgb?.run { rgbColor() }
                                    ),
                                    HueLampListIcon.IconTheme.BLUE)

                                iconContainerView?.goneView()
                            } else {
                                binding.root.findViewById<View>(R.id.uiHueLampIconContainer).goneView()
                                // The icon size is the device_list_icon_width dimension converted
                                // to pixels, which needs the fragment to be attached to a context.
                                target.iconProducer.loadDeviceIconInto(
                                    binding.root.findViewById(R.id.uiItemIcon),
                                    DisplayUtils.dpDimenToPixel(R.dimen.device_list_icon_width, context!!),
                                    RdmIconTheme.BLUE
                                )
                                binding.root.findViewById<ImageView>(R.id.uiItemWarningIcon)
                                    ?.invisibleOrImageRes(target.warningIconRes)

                                iconContainerView.visibleView()
                            }
                        }
                    }
                }
            })
            .build()
        binding.uiRecyclerView.adapter = adapter
    }

    override fun onStart() {
        super.onStart()

        // The current filter is stashed under RESTORE_FILTER_TAG before the scenes filter replaces
        // it, and onStop restores it under the same tag, so the two calls must stay paired.
        pollManager.stashCurrentFilter(RESTORE_FILTER_TAG)
        resetPollFilter()

        reObserveLiveData(configurationViewModel.configurationStateLiveData, configurationStateObserver)
        // The subscription is disposed in onStop, so view events are handled only while the
        // fragment is started.
        viewEventsDsp = configurationViewModel.viewEvents.subscribe(configurationViewEventsConsumer)

        // Runs on every start, so returning to the screen polls again and reloads the scenes.
        subscribeRefreshTargets()
    }

    override fun onStop() {
        viewEventsDsp.dispose()
        pollManager.restoreFilter(RESTORE_FILTER_TAG)
        super.onStop()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        clearToolBarMenuIfNeeded(menu,true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // When isHomePilotAtLeastV5_6() returns true, the add-scene menu is not inflated.
        if (isHomePilotAtLeastV5_6()) return
        inflater.inflate(R.menu.target_select_scenes_menu, menu)
        initMenuContentDescription(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.menu_add_scene -> {
                // Progress and results of the scene creation arrive as view events in
                // configurationViewEventsConsumer.
                configurationViewModel.createAndAddNewScene(resources)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initMenuContentDescription(menu: Menu) {
        val menuItem: MenuItem? = menu.findItem(R.id.menu_add_scene)
        menuItem?.let {
            // Gives the add-scene item a fixed content description that tools can look up.
            MenuItemCompat.setContentDescription(menuItem, "btn_chois_new_scene")
        }
    }

    private fun resetPollFilter() {
        pollManager.updateFilter(PollFilter.scenes())
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle(R.string.group_scene_select_title)
    }

    override fun onDestroyView() {
        // Both subscriptions write to binding in their callbacks, so they end together with the
        // view.
        loadTargetsDsp.dispose()
        refreshTargetsDsp.dispose()
        super.onDestroyView()
    }

    /**
     * Keying by scene id means that selecting the same scene twice replaces its entry instead of
     * adding a second one.
     */
    @Parcelize
    data class State(
        val selectedTargets: SparseArray<TargetDTO> = SparseArray()
    ) : Parcelable

    /**
     * Getters here look the object up from hpFoundation on each access and do not keep it.
     */
    private val sceneDefaultTargetStateUseCase: GetSceneDefaultTargetStateUseCase
        get() = hpFoundation.targetSelectApiModule.getSceneDefaultTargetStateUseCase


    private val scenesRepo: SceneRepository
        get() = hpFoundation.repositoriesFactory.getRepo<SceneRepository>(SceneRepository::class) as SceneRepository

    private val pollManager: PollManager
        get() = hpFoundation.pollManager

    /**
     * Scene ids saved for this step; the result is empty when the cached state, its steps, the
     * step data or its sceneIds is null.
     */
    private val currentSelection: List<Int>
        get() = cachedDataState?.steps?.get(stepNumber - 1)?.stepData?.sceneIds ?: emptyList()

    /**
     * SparseArray values come back in ascending key order, so selecting ids 7 and 3 gives the list
     * [3, 7].
     */
    private val selectedTargets: List<TargetDTO>
        get() = state.selectedTargets.run {
            (0 until size()).map { valueAt(it) }
        }

    /**
     * The map is changed in place and then the whole selection is sent to the view model.
     */
    internal fun selectTarget(target: TargetDTO) {
        state.selectedTargets.put(target.id, target)
        saveSelectedTargetsVmState(state.selectedTargets)
    }

    internal fun removeTarget(targetId: Int) {
        state.selectedTargets.delete(targetId)
        saveSelectedTargetsVmState(state.selectedTargets)
    }

    private fun saveSelectedTargetsVmState(newTargets: SparseArray<TargetDTO>) {
        // Replaces state with a copy holding the given map, then sends the entire list converted
        // to automation scenes for this step.
        state = state.copy(selectedTargets = newTargets)
        configurationViewModel.updateSceneList(selectedTargets.map { it.toAutomationScene() }, stepNumber)
    }

    /**
     * A Data state hides the loading overlay and refreshes the cache used by currentSelection; an
     * Empty state changes nothing.
     */
    private val configurationStateObserver = Observer<AutomationConfigurationState>{ newState ->
        when (newState) {
            is AutomationConfigurationState.Data -> {
                binding.uiLoadingLayout.show = false
                cachedDataState = newState
            }
            is AutomationConfigurationState.Empty -> {}
        }
    }

    private val configurationViewEventsConsumer = Consumer<AutomationConfigurationViewEvent> {
        when (it) {
            is AutomationConfigurationViewEvent.Loading -> binding.uiLoadingLayout.show = true
            is AutomationConfigurationViewEvent.Success -> binding.uiLoadingLayout.show = false
            is AutomationConfigurationViewEvent.Error -> {
                binding.uiLoadingLayout.show = false
                // When saving failed for a newly created scene, the scene editor opens for that
                // scene, and the generic error toast is still shown.
                if (it.error is AutomationConfigurationError.FailedToSaveAutomationOnNewCreatedScene) {
                    context?.let { ctx ->
                        ctx.startActivity(SceneConfigurationActivity.editSceneFromAutmationConfig(ctx,
                            it.error.sceneId))
                    }
                }
                errorPresenter.showUndefinedErrorToast()

            }
            is AutomationConfigurationViewEvent.OpenScene -> {
                // Opens the scene editor for the scene named in the event.
                context?.let { ctx ->
                    ctx.startActivity(SceneConfigurationActivity.editSceneFromAutmationConfig(ctx, it.sceneId))
                }
            }
            else -> {
                // Any other event type is only logged.
                loge("Unsupported view event= $it")
            }
        }
    }

    /**
     * Returns null when the id is not selected, which the binding reads as unchecked.
     */
    internal fun getTarget(targetId: Int) = state.selectedTargets.get(targetId)

    /**
     * Keeps only the loaded scenes whose ids are in the view model's step selection, using the
     * freshly loaded DTOs. Example: step ids [2, 5] and loaded scenes 1, 2, 3 give {2}, and the
     * view model is then sent only scene 2. Boxes checked locally but missing from the step data
     * are dropped.
     */
    private fun refreshSelection(availableItems: List<TargetDTO>) {
        val refreshedSelection = SparseArray<TargetDTO>()
        val idsToRetain = HashSet(currentSelection)
        availableItems.forEach { item ->
            if (idsToRetain.contains(item.id)) {
                refreshedSelection.put(item.id, item)
            }
        }
        saveSelectedTargetsVmState(refreshedSelection)
    }

    private fun subscribeRefreshTargets() {
        binding.uiSwipeRefresh.isRefreshing = true
        // Cancels a refresh still in flight, so repeated swipes do not stack polls.
        refreshTargetsDsp.dispose()
        // After a successful poll the scenes are reloaded with showRefresh false, which turns the
        // spinner off as the load begins.
        refreshTargetsDsp = pollManager.forcePoll()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { subscribeLoadTargets(false) }
            ) { e ->
                binding.uiSwipeRefresh.isRefreshing = false
                // A failed poll stops the spinner, logs the error and shows a general error toast;
                // the list is not reloaded.
                loge("error occured during refreshDeviceGroups()", e)
                errorPresenter.showErrorToast(R.string.all_general_error)
            }
    }

    private fun subscribeLoadTargets(showRefresh: Boolean = true) {
        binding.uiSwipeRefresh.isRefreshing = showRefresh
        // Cancels any earlier load so only the newest result reaches the adapter.
        loadTargetsDsp.dispose()
        // take(1) uses only the first emitted scene list; later repository changes show up only
        // after the next refresh or start.
        loadTargetsDsp = scenesRepo.getScenes()
            .toFlowable(this)
                .map { sceneList ->
                    sceneList.map { scene ->
                        TargetDTO.from(scene,
                            sceneDefaultTargetStateUseCase.invoke(scene, TargetContext.SCENE_CONFIG),
                            drawableResourceProvider)
                    }
                }
                .take(1)
            .ioMain()
                .subscribe(
                    { data ->
                        refreshSelection(data)
                        // The selection is rebuilt before setData, so rows bound from the new data
                        // show the updated checks.
                        binding.uiSwipeRefresh.isRefreshing = false
                        // Sorted by name ignoring case, so "beta" and "Alpha" are shown as
                        // "Alpha", "beta".
                        adapter.setData(data.sortedWith(Comparator {
                            o1, o2 -> String.CASE_INSENSITIVE_ORDER.compare(o1.name, o2.name)
                        }))
                    }   ,
                    {
                        // A failed load stops the spinner and shows a general error toast; the
                        // adapter keeps its previous data.
                        binding.uiSwipeRefresh.isRefreshing = false
                        loge("Error retrieving device list!", it)
                        errorPresenter.showErrorToast(R.string.all_general_error)
                    }
                )
    }

    companion object {
        private const val ARG_STEP_NUMBER = "ARG_STEP_NUMBER"

        private const val KEY_INSTANCE_STATE = "KEY_INSTANCE_STATE_AutomationSceneSelectFragment"

        /**
         * Tag under which onStart stashes and onStop restores the poll filter.
         */
        private val RESTORE_FILTER_TAG = AutomationSceneSelectFragment::class.java.simpleName

        fun create(stepNumber: Int) = AutomationSceneSelectFragment()
            .with(ARG_STEP_NUMBER to stepNumber)
    }
}
