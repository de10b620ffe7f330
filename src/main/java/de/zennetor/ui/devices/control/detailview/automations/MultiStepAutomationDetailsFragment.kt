/*
 * Shows the details of a multi-step automation: a header, a list with one card per step, a step
 * indicator and a swipe slider that starts or stops the automation. updateContent fills the main
 * list through MultiStepAutomationDataProvider and sets up the slider from the automation's manual
 * execution status. Each step card draws its own inner list with an adapter cached by step index.
 * Swiping the slider calls the view model's start or stop, while the slider's second callback and
 * a completed auto config dialog both reload the details. Tapping a target inside a step opens
 * that target's own detail view in a SwipeDismissDialog; device targets are first looked up in the
 * actuator repository off the current call. updateContent relies on initContent having run first,
 * because the adapter and step indicator are lateinit and are set there.
 */
package de.zennetor.ui.devices.control.detailview.automations

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import de.zennetor.R
import de.zennetor.commons.eventbus.model.DL1ClosedEvent
import de.zennetor.commons.utils.getDetailFragment
import de.zennetor.databinding.FragmentMultistepAutomationDetailsBinding
import de.zennetor.databinding.LiAutomationDetailsDaysItemBinding
import de.zennetor.databinding.LiAutomationDetailsItemBinding
import de.zennetor.databinding.LiAutomationDetailsSectionBinding
import de.zennetor.databinding.LiAutomationDetailsStepViewBinding
import de.zennetor.databinding.LiTargetItemBinding
import de.zennetor.ui.automations.AutomationFragmentsProvider
import de.zennetor.ui.automations.AutomationResProvider
import de.zennetor.ui.automations.MultiStepAutomationDataProvider
import de.zennetor.ui.automations.details.AutomationAutoConfigDialogFragment
import de.zennetor.ui.automations.details.AutomationDetailsListElement
import de.zennetor.ui.automations.details.MultiStepAutomationDetailsListElement
import de.zennetor.ui.automations.details.MultiStepData
import de.zennetor.ui.devices.control.detailview.scenes.SceneDetailsFragment
import de.zennetor.ui.groups.device.detailsview.GroupDetailsFragment
import de.zennetor.ui.resources.RdmStringsResourceProvider
import de.zennetor.ui.target_select.presentation.TargetViewHolder
import de.cyvelia.hpuikit.ui.ActiveStepIndicatorView
import de.cyvelia.hpuikit.ui.buttons.DebouncedSwitchMaterial
import de.cyvelia.hpuikit.ui.buttons.SwipeableButton
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogCallback
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.model.automations.ConditionWeekDay
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BaseActivity
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationConfigWithTargetInfos
import de.telreren.hpfoundation.modules.automations.domain.model.MultiStepAutomation
import de.telreren.hpfoundation.modules.automations.domain.model.currentStepNumber
import de.telreren.hpfoundation.modules.automations.domain.model.stepsCount
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.devices.core.domain.toDeviceItem
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.target_select.domain.model.ExecutableType
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetTargetStateValueUseCase
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

/**
 * Inflates fragment_multistep_automation_details through the base class and hands it this layout's
 * dialog container, active switch, switch title and progress bar through the overridden
 * properties.
 */
class MultiStepAutomationDetailsFragment :
    BaseAutomationDetailsFragment(R.layout.fragment_multistep_automation_details) {

    companion object {

        /**
         * Puts the automation id and the optional close event into the arguments under ARG_ITEM_ID
         * and ARG_CLOSE_DETAILS_EVENT, then casts the result to BaseFragment for callers.
         */
        fun create(automationId: Int, closeDetailsEvent: DL1ClosedEvent?): BaseFragment =
            MultiStepAutomationDetailsFragment().with("ARG_ITEM_ID" to automationId, "ARG_CLOSE_DETAILS_EVENT" to closeDetailsEvent) as BaseFragment
        /**
         * Request code passed to the auto config dialog in onShowAutoConfiguration and checked in
         * onActivityResult. Both places must use this same constant, or a completed dialog no
         * longer triggers a reload.
         */
        private const val REQ_AUTO_CONFIG = 123321
    }

    /**
     * Used only in updateContent, where it turns the loaded config into the list of step items.
     */
    @Inject
    lateinit var automationDataProvider: MultiStepAutomationDataProvider

    /**
     * Used only for AUTOMATION targets, to build their detail-level-one fragment.
     */
    @Inject
    lateinit var automationFragmentsProvider: AutomationFragmentsProvider

    /**
     * Passed on to each TargetViewHolder built in createStepAdapter.
     */
    @Inject
    lateinit var automationResProvider: AutomationResProvider

    /**
     * Passed on to each TargetViewHolder built in createStepAdapter.
     */
    @Inject
    lateinit var hueLampDataProvider: HueLampDataProvider

    /**
     * Resolved from the repository factory on first use, which is the first device target opened.
     * Later lookups reuse the same instance.
     */
    private val actuatorRepository: ActuatorRepository by lazy { hpFoundation.repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class) }
    override val binding: FragmentMultistepAutomationDetailsBinding by viewBinding(FragmentMultistepAutomationDetailsBinding::bind)

    /**
     * Set in initContent; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mainContentAdapter: TypedViewHolderAdapter<MultiStepAutomationDetailsListElement>
    /**
     * Created in initContent and attached as the slider's suffix view. updateContent writes the
     * current and total step counts into it.
     */
    private lateinit var stepIndicatorView: ActiveStepIndicatorView

    /**
     * Holds one inner adapter per step index. It is created on a step's first bind and reused on
     * later binds, so rebinding a step only swaps that adapter's data. This class never removes
     * entries.
     */
    private val stepsContentAdapterMap = hashMapOf<Int, TypedViewHolderAdapter<Any>>()

    /**
     * Supplies the weekday abbreviations joined into the days item's subtitle.
     */
    @Inject
    lateinit var stringsResourceProvider: RdmStringsResourceProvider

    /**
     * Holds the latest device-target lookup. It starts as an empty disposable, so dispose can be
     * called before any lookup has run.
     */
    private var showTargetDetailsDisposable: Disposable = Disposables.empty()

    /**
     * A getter, not a stored field, so the use case is read from hpFoundation again each time a
     * target view holder is built.
     */
    private val getTargetStateValueUseCase: GetTargetStateValueUseCase
        get() = hpFoundation.targetSelectApiModule.getTargetStateValueUseCase

    /**
     * Maps the views the base class works with onto this layout's ids.
     */
    override val dialogContainer: View get() = binding.uiDetailLevel1Container
    override val setActiveSwitch: DebouncedSwitchMaterial get() = binding.uiSwitchInput
    override val setActiveSwitchTitle: TextView get() = binding.uiSwitchInputTitle
    override val progressBar: View get() = binding.uiDetailsProgressBar

    /**
     * Creates the step indicator and the main adapter, which has one factory for MultiStepData,
     * then wires both into the layout. It must run before updateContent uses them.
     */
    override fun initContent() {
        stepIndicatorView = ActiveStepIndicatorView(requireContext())
        mainContentAdapter = TypedViewHolderAdapter.Builder<MultiStepAutomationDetailsListElement>().apply {
            addFactory(object : TypedViewHolderFactory<MultiStepData, LiAutomationDetailsStepViewBinding>(MultiStepData::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<MultiStepData, LiAutomationDetailsStepViewBinding> =
                    object : TypedViewHolder<MultiStepData, LiAutomationDetailsStepViewBinding>(
                        LiAutomationDetailsStepViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ) {
                        // Inside this holder, binding means the step card's
                        // LiAutomationDetailsStepViewBinding, not the fragment's. A new layout
                        // manager is attached on every bind, while the inner adapter comes from
                        // stepsContentAdapterMap.
                        override fun bind(dataItem: MultiStepData, position: Int, dragListener: OnDragListener?) {
                            val payload = dataItem
                            val stepIndex = payload.stepIndex
                            // On the first bind of a step index a new adapter is built and stored.
                            // Any later bind of that index gets the stored one back.
                            val adapter = if (stepsContentAdapterMap.containsKey(stepIndex)) {
                                stepsContentAdapterMap[stepIndex]!!
                            } else {
                                createStepAdapter().also { stepsContentAdapterMap[stepIndex] = it }
                            }

                            binding.uiStepRecyclerView.adapter = adapter
                            binding.uiStepRecyclerView.layoutManager = object : LinearLayoutManager(activity) {
                                override fun canScrollVertically(): Boolean = false // Disable NestedScrolling
                            }

                            // Replaces the inner list with this step's items. Because the adapter
                            // is shared per index, the last bound content for an index is what it
                            // shows.
                            adapter.setData(payload.content)
                            // For the current step the active frame is shown and the inactive
                            // frame hidden; every other step gets the reverse.
                            binding.uiStepActiveFrame.visibleIf(payload.isCurrentStep)
                            binding.uiStepInactiveFrame.goneIf(payload.isCurrentStep)
                        }
                    }
            })
        }.build()

        // Also turns off nested scrolling on the outer scroll view, matching the inner lists that
        // do not scroll vertically.
        binding.apply {
            uiMainContentRecyclerView.adapter = mainContentAdapter
            uiSwipeableBtn.suffixView = stepIndicatorView
            uiMainScrollView.isNestedScrollingEnabled = false
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener is set here and cleared in onStop, so swipes only act while the fragment is
        // started. The first lambda runs on a completed swipe; the second reloads the details.
        binding.uiSwipeableBtn.onButtonFilledListener = (SwipeableButton.OnButtonSwipedWithHostScrollDisableListener(
            binding.uiMainScrollView,
            {
                val automation = cachedAutomation
                // Throws IllegalArgumentException if the cached automation is null or is not
                // multi-step.
                require(automation is MultiStepAutomation)
                // Start when the slider offers a start (as the dashboard's button does), otherwise the swipe stops it
                if (automation.manualExecutionStatus == Automation.ManualExecutionStatus.STARTABLE) {
                    automationsViewModel.startAutomation(automation.id)
                } else {
                    // Every status other than STARTABLE reaches this branch, including both
                    // STOPPABLE values.
                    automationsViewModel.stopAutomation(automation.id)
                }
            },
            {
                // Uses the same reload call as a completed auto config result.
                subscribeLoadAutomationDetails(argAutomationId, true)
            }
        ))
    }

    override fun onStop() {
        // Disposing here, before the listener is cleared and super runs, keeps a pending device
        // lookup from opening a dialog after the fragment has stopped.
        showTargetDetailsDisposable.dispose()
        binding.uiSwipeableBtn.onButtonFilledListener = null
        super.onStop()
    }

    /**
     * Calls super first. It then requires a MultiStepAutomation, or throws
     * IllegalArgumentException, and fills the header, the step list, the indicator and the slider.
     */
    override fun updateContent(automationConfigWithTargetInfos: AutomationConfigWithTargetInfos) {
        super.updateContent(automationConfigWithTargetInfos)
        val automation = automationConfigWithTargetInfos.automationWithExtraData.automation
        require(automation is MultiStepAutomation)

        detailsHeaderBinding.apply {
            // The alarm message is always hidden. The alarm container and icon appear only while
            // an auto config is pending, and tapping the icon opens the auto config dialog.
            uiDetailsAlarmMessage.goneView()
            uiAlarmModeContainer.visibleIf(automation.hasPendingAutoConfig)
            uiDetailsAlarmIcon.visibleIf(automation.hasPendingAutoConfig)
            uiDetailsAlarmIcon.setOnClickListener { onShowAutoConfiguration() }

            uiDetailsAlarmIcon.setImageResource(R.drawable.ic_device_error_alert)
        }

        binding.apply {
            uiTopSeparator.visibleView()

            // Each MultiStepData item in this list later feeds its own cached inner adapter when
            // its card is bound.
            mainContentAdapter.setData(automationDataProvider.getDataDL1(automationConfigWithTargetInfos))
            uiMainContentRecyclerView.visibleView()

            stepIndicatorView.apply {
                // Both numbers come from the extension properties currentStepNumber and stepsCount
                // on the automation.
                currentStep = automation.currentStepNumber
                totalSteps = automation.stepsCount
            }

            // Covers all four statuses. The two stoppable statuses share one slider setup, and
            // NOT_EXECUTABLE disables swiping.
            when (automation.manualExecutionStatus) {
                Automation.ManualExecutionStatus.STARTABLE -> setSliderAsStartable()
                Automation.ManualExecutionStatus.STOPPABLE_FROM_MANUAL_EVENT,
                Automation.ManualExecutionStatus.STOPPABLE_FROM_NON_MANUAL_EVENT -> setSliderAsStoppable()
                Automation.ManualExecutionStatus.NOT_EXECUTABLE -> setSliderAsNotExecutable()
            }

            // The slider container becomes visible only after the slider has been set up for the
            // current status.
            uiSwipeableBtnContainer.visibleView()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a complete result for the auto config request triggers a reload; any other
        // result is ignored.
        if (resultCode == AutomationAutoConfigDialogFragment.RESULT_CODE_COMPLETE && requestCode == REQ_AUTO_CONFIG) {
            subscribeLoadAutomationDetails(argAutomationId, true)
        }
    }

    /**
     * Returns without changes while the slider is full, so its current icon and labels stay in
     * place.
     */
    private fun setSliderAsStartable() {
        if (binding.uiSwipeableBtn.isButtonFull) return
        with(binding.uiSwipeableBtn) {
            swipeIconDrawableRes = R.drawable.ic_play_arrow_white_24dp
            executionLabelResId = R.string.detaillevelone_automation_slider_started
            enabledLabelResId = R.string.detaillevelone_automation_slider_startable
            isSwipeEnabled = true
        }
    }

    /**
     * Has the same full-slider guard as setSliderAsStartable. Swiping is allowed only if the
     * button itself is enabled.
     */
    private fun setSliderAsStoppable() {
        if (binding.uiSwipeableBtn.isButtonFull) return
        with(binding.uiSwipeableBtn) {
            swipeIconDrawableRes = R.drawable.ic_stop
            executionLabelResId = R.string.detaillevelone_automation_slider_stopped
            enabledLabelResId = R.string.detaillevelone_automation_slider_stoppable
            isSwipeEnabled = isEnabled
        }
    }

    /**
     * Has no isButtonFull guard, so it applies even while the slider is full. Only the disabled
     * label is set here.
     */
    private fun setSliderAsNotExecutable() {
        with(binding.uiSwipeableBtn) {
            swipeIconDrawableRes = R.drawable.ic_play_arrow_white_24dp
            disabledLabelResId = R.string.detaillevelone_automation_slider_not_executable
            isSwipeEnabled = false
        }
    }

    /**
     * Builds a new inner adapter for one step. Each factory is registered for one item class:
     * three section titles, days, empty, element and target.
     */
    private fun createStepAdapter(): TypedViewHolderAdapter<Any> =
        TypedViewHolderAdapter.Builder<Any>().apply {

            addFactory(object : TypedViewHolderFactory<AutomationDetailsListElement.SectionIfDTO, LiAutomationDetailsSectionBinding>(AutomationDetailsListElement.SectionIfDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.SectionIfDTO, LiAutomationDetailsSectionBinding> =
                    object : TypedViewHolder<AutomationDetailsListElement.SectionIfDTO, LiAutomationDetailsSectionBinding>(
                        LiAutomationDetailsSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ) {
                        override fun bind(dataItem: AutomationDetailsListElement.SectionIfDTO, position: Int, dragListener: OnDragListener?) {
                            binding.uiSectionTitle.setText(R.string.automation_details_if_section_title)
                        }
                    }
            })

            addFactory(object : TypedViewHolderFactory<AutomationDetailsListElement.SectionWaitForDTO, LiAutomationDetailsSectionBinding>(AutomationDetailsListElement.SectionWaitForDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.SectionWaitForDTO, LiAutomationDetailsSectionBinding> =
                    object : TypedViewHolder<AutomationDetailsListElement.SectionWaitForDTO, LiAutomationDetailsSectionBinding>(
                        LiAutomationDetailsSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ) {
                        override fun bind(dataItem: AutomationDetailsListElement.SectionWaitForDTO, position: Int, dragListener: OnDragListener?) {
                            binding.uiSectionTitle.setText(R.string.automation_details_wait_for_section_title)
                        }
                    }
            })

            addFactory(object : TypedViewHolderFactory<AutomationDetailsListElement.SectionThenStepDTO, LiAutomationDetailsSectionBinding>(AutomationDetailsListElement.SectionThenStepDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.SectionThenStepDTO, LiAutomationDetailsSectionBinding> =
                    object : TypedViewHolder<AutomationDetailsListElement.SectionThenStepDTO, LiAutomationDetailsSectionBinding>(
                        LiAutomationDetailsSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ) {
                        override fun bind(dataItem: AutomationDetailsListElement.SectionThenStepDTO, position: Int, dragListener: OnDragListener?) {
                            // The step number fills the string's format argument. For example,
                            // stepNumber 3 gives the then-step title for step 3.
                            binding.uiSectionTitle.text = getString(R.string.automation_details_then_step_section_title, dataItem.stepNumber)
                        }
                    }
            })

            addFactory(object : TypedViewHolderFactory<AutomationDetailsListElement.ElementDaysDTO, LiAutomationDetailsDaysItemBinding>(AutomationDetailsListElement.ElementDaysDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.ElementDaysDTO, LiAutomationDetailsDaysItemBinding> =
                    object : TypedViewHolder<AutomationDetailsListElement.ElementDaysDTO, LiAutomationDetailsDaysItemBinding>(
                        LiAutomationDetailsDaysItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ) {
                        override fun bind(dataItem: AutomationDetailsListElement.ElementDaysDTO, position: Int, dragListener: OnDragListener?) {
                            val payload = dataItem
                            // Returns the filled icon for an active day and the empty icon
                            // otherwise.
                            fun getDayIconRes(active: Boolean): Int =
                                when (active) {
                                    true -> R.drawable.ic_sensor_automation_days_filled
                                    false -> R.drawable.ic_sensor_automation_days_empty
                                }

                            // Each weekday gets its own check. With daysOfWeek holding MON and
                            // FRI, only Monday and Friday show filled icons and the other five
                            // show empty ones.
                            binding.uiAutomationDayMon.setImageResource(getDayIconRes(payload.daysOfWeek.contains(ConditionWeekDay.MON)))
                            binding.uiAutomationDayTue.setImageResource(getDayIconRes(payload.daysOfWeek.contains(ConditionWeekDay.TUE)))
                            binding.uiAutomationDayWed.setImageResource(getDayIconRes(payload.daysOfWeek.contains(ConditionWeekDay.WED)))
                            binding.uiAutomationDayThu.setImageResource(getDayIconRes(payload.daysOfWeek.contains(ConditionWeekDay.THU)))
                            binding.uiAutomationDayFri.setImageResource(getDayIconRes(payload.daysOfWeek.contains(ConditionWeekDay.FRI)))
                            binding.uiAutomationDaySat.setImageResource(getDayIconRes(payload.daysOfWeek.contains(ConditionWeekDay.SAT)))
                            binding.uiAutomationDaySun.setImageResource(getDayIconRes(payload.daysOfWeek.contains(ConditionWeekDay.SUN)))
                            // joinToString uses its default ", " separator and keeps the list's
                            // order, so MON and FRI give the two abbreviations separated by a
                            // comma.
                            binding.uiDaysSubTitle.text = payload.daysOfWeek.joinToString { stringsResourceProvider.getWeekDayAbbreviationName(it) }
                        }
                    }
            })

            addFactory(object : TypedViewHolderFactory<AutomationDetailsListElement.EmptyDTO, LiAutomationDetailsItemBinding>(AutomationDetailsListElement.EmptyDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.EmptyDTO, LiAutomationDetailsItemBinding> =
                    object : TypedViewHolder<AutomationDetailsListElement.EmptyDTO, LiAutomationDetailsItemBinding>(
                        LiAutomationDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ) {
                        // Used as a placeholder. Only the title from textRes is shown; the icon
                        // and subtitle are hidden.
                        override fun bind(dataItem: AutomationDetailsListElement.EmptyDTO, position: Int, dragListener: OnDragListener?) {
                            binding.apply {
                                uiIcon.goneView()
                                uiTitle.setText(dataItem.textRes)
                                uiSubTitle.goneView()
                                uiItemContainer.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_square_surface)
                            }
                        }
                    }
            })

            addFactory(object : TypedViewHolderFactory<AutomationDetailsListElement.ElementDTO, LiAutomationDetailsItemBinding>(AutomationDetailsListElement.ElementDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.ElementDTO, LiAutomationDetailsItemBinding> =
                    object : TypedViewHolder<AutomationDetailsListElement.ElementDTO, LiAutomationDetailsItemBinding>(
                        LiAutomationDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ) {
                        override fun bind(dataItem: AutomationDetailsListElement.ElementDTO, position: Int, dragListener: OnDragListener?) {
                            val payload = dataItem
                            binding.apply {
                                // Clears the click listener and sets every field on each bind, so
                                // a recycled holder carries nothing over from its previous item.
                                root.setOnClickListener(null)
                                uiIcon.visibleView()
                                uiIcon.setImageResource(payload.iconRes)
                                uiTitle.text = payload.title
                                uiSubTitle.text = payload.subtitle
                                uiStatus.goneOrText(payload.status)
                                uiItemContainer.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_square_surface)
                            }
                        }
                    }
            })

            // A tap on a target card passes that card's TargetDTO to onShowTargetDetails.
            addFactory(object : TypedViewHolderFactory<TargetDTO, LiTargetItemBinding>(TargetDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<TargetDTO, LiTargetItemBinding> =
                    TargetViewHolder(parent, hueLampDataProvider, automationResProvider, getTargetStateValueUseCase) {
                        onShowTargetDetails(it)
                    }
            })
        }.build()

    /**
     * setTargetFragment sends the dialog's result to this fragment's onActivityResult with
     * REQ_AUTO_CONFIG. The dialog is shown in the parent fragment manager under the tag
     * fragment_auto_conf.
     */
    private fun onShowAutoConfiguration() {
        AutomationAutoConfigDialogFragment.create(argAutomationId).apply {
            setTargetFragment(this@MultiStepAutomationDetailsFragment, REQ_AUTO_CONFIG)
        }.show(parentFragmentManager, "fragment_auto_conf")
    }

    /**
     * Chooses the detail fragment by target type, with a close event built from this fragment.
     * Scene, group and automation targets are shown right away; device targets are shown later by
     * subscribeShowActuatorTarget.
     */
    private fun onShowTargetDetails(targetDTO: TargetDTO) {
        val closeEvent = DL1ClosedEvent.createFrom(this)
        val targetId = targetDTO.id
        val fragment: Fragment? = when (targetDTO.targetType) {
            ExecutableType.SCENE,
            ExecutableType.SCENE_EXECUTE -> {
                SceneDetailsFragment.create(targetId, false, closeEvent)
            }
            ExecutableType.DEVICE -> {
                // The device has to be loaded first, so null is returned here and nothing is shown
                // in this call.
                subscribeShowActuatorTarget(targetId, closeEvent)
                null
            }
            ExecutableType.DEVICEGROUP -> {
                GroupDetailsFragment().with("ARG_ITEM_ID" to targetId, "ARG_CLOSE_DETAILS_EVENT" to closeEvent)
            }
            ExecutableType.AUTOMATION -> { // shown DL1 style
                automationFragmentsProvider.getDl1Fragment(targetId, closeEvent)
            }
        }

        // A fragment is shown only if it also implements SwipeDismissDialogCallback, in which case
        // it serves as both content and callback. Any other fragment is dropped without being
        // shown.
        if (fragment is SwipeDismissDialogCallback) {
            SwipeDismissDialog.show(
                requireContext(),
                requireActivity() as BaseActivity<*>,
                requireActivity().window.decorView.findViewById(android.R.id.content),
                fragment,
                parentFragmentManager,
                fragment,
                this
            )
        }
    }

    /**
     * Disposes any earlier lookup first, so only the most recently tapped device can open a
     * dialog.
     */
    private fun subscribeShowActuatorTarget(actuatorId: Int, closeDetailsEvent: DL1ClosedEvent) {
        showTargetDetailsDisposable.dispose()
        // fromCallable turns a thrown exception into an error signal. A missing actuator, caught
        // by the !! check, or an item that is not a FavoriteItem therefore ends in the error
        // callback.
        showTargetDetailsDisposable = Single.fromCallable { actuatorRepository.getActuatorRaw(actuatorId)!!.toDeviceItem() as FavoriteItem }
            .ioMain()
            .subscribe({ item ->
                val detailFragment = item.getDetailFragment(closeDetailsEvent)
                // Returns without showing anything when the device's detail fragment does not
                // implement SwipeDismissDialogCallback.
                val callback = detailFragment as? SwipeDismissDialogCallback ?: return@subscribe
                SwipeDismissDialog.show(
                    requireContext(),
                    requireActivity() as BaseActivity<*>,
                    requireActivity().window.decorView.findViewById(android.R.id.content),
                    detailFragment,
                    parentFragmentManager,
                    callback,
                    this@MultiStepAutomationDetailsFragment
                )
            }, {
                // A failed or missing actuator lookup opens no detail view.
            })
    }
}
