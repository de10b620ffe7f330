/*
 * Shows a checkable list of devices, scenes or automations, chosen by the target type argument,
 * and hands the checked items back to the target fragment on back press. On view creation it sets
 * the poll filter for that type and reads the cached repository data. It then forces a poll and
 * reads again once the poll finishes. Each read takes only the first emission, seeds the selection
 * once from the initial ids, and shows the items sorted by name. The checked items live in a
 * ViewModel's SparseArray keyed by item id, which bind reads and the checkbox listeners write.
 */
package de.zennetor.ui.target_select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import de.zennetor.R
import de.zennetor.base.BaseFragment
import de.zennetor.commons.extensions.toDeviceItem
import de.zennetor.commons.extensions.toFlowable
import de.zennetor.hpcommons.extensions.argOptional
import de.zennetor.hpcommons.extensions.arg
import de.zennetor.hpcommons.extensions.with
import de.zennetor.hpcommons.extensions.withExtras
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.ioMain
import de.zennetor.hpcommons.extensions.visibleView
import de.zennetor.hpcommons.extensions.goneView
import de.zennetor.hpcommons.extensions.invisibleOrImageRes
import de.zennetor.hpcommons.testautomation.ContentDescriptions
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderAdapter
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.dragdrop.OnDragListener
import de.zennetor.hpcommons.utils.DisplayUtils
import de.zennetor.hpfoundation.modules.automations.AutomationRepository
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.rgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.temperatureColor
import de.zennetor.hpfoundation.modules.network.generators.ApiGenerator
import de.zennetor.hpfoundation.modules.poll.PollFilter
import de.zennetor.hpfoundation.modules.poll.PollManager
import de.zennetor.hpfoundation.modules.poll.PollSubFilter
import de.zennetor.hpfoundation.modules.scenes.SceneRepository
import de.zennetor.hpuikit.ui.BackHandledFragment
import de.zennetor.hpuikit.ui.DeviceIconProducer
import de.zennetor.hpuikit.ui.hue.HueLampListIcon
import de.zennetor.ui.automations.AutomationResProvider
import de.zennetor.ui.hue.HueLampDataProvider

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables


import javax.inject.Inject
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Each access runs findViewById again, and requireView throws when no view exists, so these may
 * only be used while the fragment has a view.
 */
private val Fragment.uiSwipeRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.uiSwipeRefresh)
private val Fragment.uiRecyclerView: RecyclerView get() = requireView().findViewById(R.id.uiRecyclerView)
private val View.uiContainer: LinearLayout get() = findViewById(R.id.uiContainer)
private val View.uiTargetDescription: TextView get() = findViewById(R.id.uiTargetDescription)
private val View.uiTargetSelectedCheckbox: CheckBox get() = findViewById(R.id.uiTargetSelectedCheckbox)
private val View.uiTargetTitle: TextView get() = findViewById(R.id.uiTargetTitle)
private val View.uiHueIconContainer: View get() = findViewById(R.id.uiHueIconContainer)
private val View.uiHueIcon: HueLampListIcon get() = findViewById(R.id.uiHueIcon)
private val View.uiIconContainer: View get() = findViewById(R.id.uiIconContainer)
private val View.uiItemIcon: ImageView get() = findViewById(R.id.uiItemIcon)
private val View.uiItemWarningIcon: ImageView get() = findViewById(R.id.uiItemWarningIcon)

/**
 * Fragment which displays a selectable [TargetDTO] list.
 */
class TargetSelectFragment : BaseFragment(R.layout.fragment_group_item_select), BackHandledFragment {

  @Inject lateinit var eventGroupDisplayResProvider: AutomationResProvider
  @Inject lateinit var hueDataProvider: HueLampDataProvider

  // Scoped to this fragment and keyed by the target type name, so the selection survives
  // recreation of the view and of the fragment on configuration change.
  val stateVM: StateViewModel by lazy { ViewModelProviders.of(this).get(argTargetType.name, StateViewModel::class.java) }
  val argInitialSelectionIds: List<Int>? by argOptional(ARG_INITIAL_SELECTION_IDS)
  val argInitialSelectionDto: List<TargetDTO>? by argOptional(ARG_INITIAL_SELECTION_DTO)
  // Ids take precedence over the DTO list, from which only ids are kept. If neither argument was
  // given, this throws on first access, which is the first successful load.
  val argInitialSelection: List<Int> by lazy { argInitialSelectionIds ?: argInitialSelectionDto?.map { it.id } ?: throw IllegalArgumentException("Missing mandatory initial selection!") }
  val argTargetType: TargetType by arg(ARG_TARGET_TYPE)
  val argSetActivityTitle: Boolean by arg(ARG_SET_ACTIVITY_TITLE)

  // Assigned in onViewCreated after subscribeLoadTargets has already been called, so the load's
  // success callback must run after onViewCreated returns.
  lateinit var adapter: TypedViewHolderAdapter<TargetDTO>
  private val apiGenerator: ApiGenerator by lazy { hpFoundation.apiGenerator }

  // Each subscribe method disposes the previous disposable before replacing it, so at most one
  // load and one refresh are active. Both are disposed in onDestroyView.
  var loadTargetsDsp: Disposable = Disposables.empty()
  var refreshTargetsDsp: Disposable = Disposables.empty()

  // These getters look the repository up again on every access instead of caching it.
  val actuatorRepo: ActuatorRepository get() = hpFoundation.repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class)
  val scenesRepo: SceneRepository get() = hpFoundation.repositoriesFactory.getRepo<SceneRepository>(SceneRepository::class)
  val automationRepo: AutomationRepository get() = hpFoundation.repositoriesFactory.getRepo<AutomationRepository>(AutomationRepository::class)
  val pollManager: PollManager get() = hpFoundation.pollManager

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The filter is set before the first read so that the cached data and later polls match the
    // target type.
    resetPollFilter()

    subscribeLoadTargets()

    uiSwipeRefresh.setOnRefreshListener { subscribeRefreshTargets() }

    adapter = TypedViewHolderAdapter.Builder<TargetDTO>()
      .addFactory(object : TypedViewHolderFactory<TargetDTO>(TargetDTO::class.java) {
        override fun build(parent: ViewGroup) = object : TypedViewHolder<TargetDTO>(R.layout.li_device_select, parent) {
          override fun bind(dataItem: TargetDTO, pos: Int, dragListener: OnDragListener?) {
            // Automation items get a null description because the helper only covers devices and
            // scenes.
            itemView.uiContainer.contentDescription = deviceGroupChooseItemContentDescription(argTargetType, dataItem.id)

            with(itemView.uiTargetSelectedCheckbox) {
              // Recycled holders still carry the previous item's listener. Without clearing it,
              // setting isChecked below would put or delete the old item's id.
              setOnCheckedChangeListener(null)

              itemView.uiTargetTitle.text = dataItem.name
              itemView.uiTargetDescription.text = dataItem.description

              contentDescription = deviceGroupChooseItemToggleContentDescription(argTargetType, dataItem.id, pos)

              // Before the first load completes, selectedTargets is null. The box is then
              // unchecked, and the listener's put and delete do nothing.
              isChecked = stateVM.selectedTargets?.get(dataItem.id) != null

              setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) stateVM.selectedTargets?.put(dataItem.id, dataItem)
                else stateVM.selectedTargets?.delete(dataItem.id)
              }
            }

            // Tapping the row toggles the checkbox, which fires the listener above, so row and box
            // update the selection the same way.
            itemView.setOnClickListener { itemView.uiTargetSelectedCheckbox.toggle() }

            when {
              // Hue lamps must have a non-null currentBrightness, otherwise the !! throws inside
              // bind.
              DeviceType.isPhilipsHueLamp(dataItem.deviceType) -> {
                itemView.uiHueIconContainer.visibleView()
                itemView.uiHueIcon.initialize(
                  hueDataProvider.getLightIsOnState(dataItem.currentBrightness!!),
                  hueDataProvider.getHueColorValue(
                    dataItem.currentColorMode,
                    dataItem.currentBrightness!!,
                    dataItem.currentColorTemperature?.temperatureColor(),
                    dataItem.currentRgb?.rgbColor()),
                  HueLampListIcon.IconTheme.BLUE)
                itemView.uiIconContainer.goneView()
              }
              else -> {
                itemView.uiHueIconContainer.goneView()
                // The filter and drawable are cleared first so a recycled row never shows the
                // previous item's icon while the new one loads.
                itemView.uiItemIcon.clearColorFilter()
                itemView.uiItemIcon.setImageDrawable(null)

                dataItem.iconProducer.loadDeviceIconInto(
                  itemView.uiItemIcon,
                  DisplayUtils.dpDimenToPixel(R.dimen.device_list_icon_width, itemView.context),
                  DeviceIconProducer.IconTheme.BLUE)

                // The warning icon is shown or hidden per item, because the holder may be recycled
                // from an item that had one.
                itemView.uiItemWarningIcon.invisibleOrImageRes(dataItem.warningIconRes)

                itemView.uiIconContainer.visibleView()
              }
            }
          }
        }
      })
      .build()

    uiRecyclerView.layoutManager = LinearLayoutManager(view.context)
    uiRecyclerView.adapter = adapter

    subscribeRefreshTargets()
  }

  override fun onResume() {
    super.onResume()
    // Only devices and scenes have a title. Any other type is logged and the activity title stays
    // unchanged.
    if (argSetActivityTitle) {
      when (argTargetType) {
        TargetType.DEVICE -> R.string.group_device_select_title
        TargetType.SCENE -> R.string.group_scene_select_title
        else -> {
          loge("Unsupported $argTargetType")
          null
        }
      }?.let { resId -> activity?.setTitle(resId) }
    }
  }

  override fun onDestroyView() {
    loadTargetsDsp.dispose()
    refreshTargetsDsp.dispose()
    super.onDestroyView()
  }

  override fun onBackPressed(): Boolean {
    // If no load has succeeded, the selection is null and nothing is sent. Otherwise the list is
    // delivered under EXTRA_SELECTED_TARGETS with the RESULT_CANCELED code, so the receiver must
    // read the extra rather than rely on the code.
    getSelectedTargets()?.let { it ->
      val intent = Intent().withExtras(EXTRA_SELECTED_TARGETS to it)
      targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, intent)
    }

    // Returning false does not report the back press as consumed.
    return false
  }

  // SparseArray keeps its keys sorted, so the list comes out in ascending id order. For example,
  // checking id 7 and then id 3 returns the items for 3 and 7 in that order.
  fun getSelectedTargets(): List<TargetDTO>? {
    val targets = stateVM.selectedTargets ?: return null
    return (0 until targets.size()).map { targets.valueAt(it) }
  }

  private fun resetPollFilter() {
    // The when covers all three target types, and devices poll the actuator list with details
    // enabled.
    when (argTargetType) {
      TargetType.DEVICE -> {
        pollManager.updateFilter(
          PollFilter.Builder()
            .addSubFilter(PollSubFilter.listWithDetails(PollFilter.Type.ACTUATOR, true))
            .build())
      }
      TargetType.SCENE -> {
        pollManager.updateFilter(
          newFilter = PollFilter.scenes())
      }
      TargetType.AUTOMATION -> {
        pollManager.updateFilter(
          newFilter = PollFilter.automations())
      }
    }
  }

  // Reapplies the filter in case the shared poll manager's filter was changed elsewhere, then
  // forces a poll. On success it reloads without touching the spinner, which is already showing.
  // On error it hides the spinner.
  private fun subscribeRefreshTargets() {
    uiSwipeRefresh.isRefreshing = true
    resetPollFilter()
    refreshTargetsDsp.dispose()
    refreshTargetsDsp = pollManager.forcePoll()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { subscribeLoadTargets(showRefresh = false) },
        {
          uiSwipeRefresh.isRefreshing = false
          loge("error occured during refreshDeviceGroups()", it)
          errorPresenter.showErrorToast(R.string.all_general_error)
        })
  }

  // With showRefresh false, the spinner state set by the caller is left as it is. The success and
  // error callbacks hide it either way.
  fun subscribeLoadTargets(showRefresh: Boolean = true) {
    uiSwipeRefresh.isRefreshing = showRefresh

    val targetDtoSource = when (argTargetType) {
      TargetType.DEVICE -> actuatorRepo.getActuators().toFlowable(this)
        .map { it.map { it.toDeviceItem() } }
        .map { it.map { TargetDTO.from(it, hueDataProvider, requireContext()) } }
      TargetType.SCENE -> scenesRepo.getScenes().toFlowable(this)
        .map { it.map { TargetDTO.from(it) } }
      TargetType.AUTOMATION -> automationRepo.getAutomationList().toFlowable(this)
        .flatMap { automationList ->
          when {
            // An empty cached automation list triggers a network refresh with retry, followed by a
            // second repository read. If that read is still empty, an empty list is shown.
            automationList.isEmpty() -> apiGenerator.performFlowableWithRetry { automationRepo.refreshAutomationList(it) }
              .flatMap { automationRepo.getAutomationList().toFlowable(this) }
            else -> Flowable.just(automationList)
          }
        }
        .map { it.map { TargetDTO.from(it, eventGroupDisplayResProvider) } }
    }

    loadTargetsDsp.dispose()
    loadTargetsDsp = targetDtoSource
      .take(1) // only the first emitted result
      .ioMain()
      .subscribe(
        {
          // updateSelection only acts the first time, so reloads keep the user's choices,
          // including items that are missing from a later result.
          stateVM.updateSelection(argInitialSelection, it)

          uiSwipeRefresh.isRefreshing = false

          // Sorting ignores case, so "lamp" and "Kitchen" are shown as Kitchen, lamp.
          adapter.setData(it.sortedWith(Comparator { o1, o2 -> String.CASE_INSENSITIVE_ORDER.compare(o1.name, o2.name) }))
        },
        {
          uiSwipeRefresh.isRefreshing = false

          loge("Error retrieving device list!", it)
          errorPresenter.showErrorToast(R.string.all_general_error)
        })
  }

  private fun deviceGroupChooseItemContentDescription(targetType: TargetType, id: Int) = when (targetType) {
    TargetType.DEVICE -> ContentDescriptions.deviceGroupChooseDeviceItem(id)
    TargetType.SCENE -> ContentDescriptions.sceneDl2ChooseSceneItem(id)
    else -> null
  }

  private fun deviceGroupChooseItemToggleContentDescription(targetType: TargetType, id: Int, pos: Int) = when (targetType) {
    TargetType.DEVICE -> ContentDescriptions.deviceGroupChooseToggleDeviceItem(id, pos)
    TargetType.SCENE -> ContentDescriptions.sceneDl2ChooseToggleSceneItem(id, pos)
    else -> null
  }

  /**
   * Simple state view model.
   */
  class StateViewModel : ViewModel() {
    var selectedTargets: SparseArray<TargetDTO>? = null
      private set

    fun updateSelection(selectedIdList: List<Int>, availableItems: List<TargetDTO>) {
      // The selection is created at most once per ViewModel lifetime, and later calls return
      // without any change.
      if (selectedTargets != null) return

      selectedTargets = SparseArray()

      // Filter all initial selected dto ids which are available and put them into the sparse array of state vm!
      val initialSelectionSet = HashSet<Int>(selectedIdList)
      // Initial ids without a matching available item are dropped. For example, ids [1, 5] with
      // items 1 and 2 available leave only item 1 selected.
      availableItems
        .filter { initialSelectionSet.contains(it.id) }
        .forEach { selectedTargets!!.put(it.id, it) }
    }
  }

  companion object {
    const val EXTRA_SELECTED_TARGETS = "EXTRA_SELECTED_TARGETS"

    private const val ARG_INITIAL_SELECTION_IDS = "ARG_INITIAL_SELECTION_IDS"
    private const val ARG_INITIAL_SELECTION_DTO = "ARG_INITIAL_SELECTION_DTO"
    private const val ARG_TARGET_TYPE = "ARG_TARGET_TYPE"
    private const val ARG_SET_ACTIVITY_TITLE = "ARG_SET_ACTIVITY_TITLE"

    /**
     * Both factories set the target type and title flag. They differ only in whether the initial
     * selection is passed as ids or as DTOs.
     */
    fun withSelectionIds(targetType: TargetType, initialSelection: List<Int>, flgSetActivityTitle: Boolean = true) = TargetSelectFragment().with(
      ARG_INITIAL_SELECTION_IDS to initialSelection,
      ARG_TARGET_TYPE to targetType,
      ARG_SET_ACTIVITY_TITLE to flgSetActivityTitle)

    fun withSelectionDto(targetType: TargetType, initialSelection: List<TargetDTO>, flgSetActivityTitle: Boolean = true) = TargetSelectFragment().with(
      ARG_INITIAL_SELECTION_DTO to initialSelection,
      ARG_TARGET_TYPE to targetType,
      ARG_SET_ACTIVITY_TITLE to flgSetActivityTitle)
  }
}
